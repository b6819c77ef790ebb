/*
 * Lists the orders of the shop whose id is stored in shared preferences, either ordinary or refund
 * orders depending on the type argument, filtered by the state argument sent as types.
 * LazyFragment calls initViews to build the list and register a local broadcast receiver, then
 * loadFirstPage to start loading. The list's load listener calls queryMyIndent when type is 1 and
 * queryRefundIndent otherwise. The same reset-and-refresh steps run on first load, on a result
 * with request code 1001 and on each LOCAL_BROADCAST. Rows land in myIndentList, which both the
 * adapter and the click handler read.
 */
package com.xy.chj.merchant.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.OrderDetailActivity;
import com.xy.chj.merchant.activity.RefundOrderDetailActivity;
import com.xy.chj.merchant.adapters.OrderListAdapter;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.Constant;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.OrderListModel;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;
import com.xy.chj.merchant.weight.tablayout.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFragment extends LazyFragment implements OnItemClickListener {

    CustomRefreshView refreshView;
    private int type;
    private int state;
    private OrderListAdapter mAdapter;
    private Dialog dialog;
    /**
     * Handed to the adapter at construction and used by onClick to map a position to an order id,
     * so it must match the rows shown.
     */
    private List<OrderListModel.InfoBean> myIndentList;
    /**
     * Only compared with 1 in the refund error path; every reset sets it to 1 and nothing here
     * raises it.
     */
    public int page = 1;

    /**
     * Any code in the app that sends this action through LocalBroadcastManager makes the list
     * reload.
     */
    public static final String LOCAL_BROADCAST = "com.example.merchant.LOCAL_BROADCAST";
    private LocalBroadcastManager localBroadcastManager;
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.fragment_order);
        refreshView = (CustomRefreshView) findViewById(R.id.refresh_view);

        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localReceiver = new LocalReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(LOCAL_BROADCAST);
        // Stays registered until unregisterLocalReceiver undoes it.
        localBroadcastManager.registerReceiver(localReceiver, intentFilter); // 注册本地广播

        // getArguments must be non-null; a missing int key reads as 0, so a missing type selects
        // the refund list.
        type = getArguments().getInt("type");
        state = getArguments().getInt("state");
        myIndentList = new ArrayList<OrderListModel.InfoBean>();
        mAdapter = new OrderListAdapter(getActivity(), myIndentList, type, state);
        mAdapter.setOnItemClickListener(this);
        refreshView.setAdapter(mAdapter);
        refreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(getActivity(), 10), getResources().getColor(R.color.c_grey_bg)));
        // Pull-to-refresh and paging are both off, so reloads come only from the reset code paths
        // below.
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // type picks the endpoint: 1 means ordinary orders, any other value means refund
                // orders.
                if (OrderFragment.this.type == 1) {
                    queryMyIndent();
                } else {
                    queryRefundIndent();
                }
            }

            @Override
            public void onLoadMore() {
            }
        });
        refreshView.setRefreshing(true);

    }

    public void refresh() {
    }

    /**
     * 获取订单列表
     */
    private void queryMyIndent() {
        // The dialog is dismissed in both onResponse and onFailure, so every outcome closes it.
        ClientApplication.getInstance().showProgressDialog(getActivity());
        Map<String, String> params = new TreeMap<String, String>();
        // A missing shopid is sent as an empty string; state goes as decimal text, e.g. 2 becomes
        // "2".
        params.put("shopid", (String) SharedPreferencesUtils.getParam(getActivity(), "shopid", ""));
        params.put("types", state + "");
        RetrofitUtil.createHttpApiInstance().getOrderList(params).enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                // Dismissing the dialog and stopping the indicator come before any body check, so
                // every response runs them.
                ClientApplication.getInstance().dismissProgressDialog();
                refreshView.setRefreshing(false);
                if (response == null || response.body() == null) {
                    ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                } else {
                    if (response.body().isSuccess()) {
                        mAdapter.setShopInfo(response.body().getShopimg(), response.body().getShopname());
                        List<OrderListModel.InfoBean> rows = response.body().getInfo();
                        // Clearing and refilling in place keeps the list object the adapter and
                        // onClick share.
                        myIndentList.clear();
                        myIndentList.addAll(rows);
                        // An empty result shows the empty view and returns early, skipping the
                        // adapter update below.
                        if (myIndentList.size() == 0) {
                            refreshView.setEmptyView("暂无相关订单", R.mipmap.no_order);
                            refreshView.complete();
                            return;
                        }
                        // This list arrives in one response, so it is marked as having no more
                        // pages without checking the row count.
                        refreshView.stopLoadingMore();
                        refreshView.onNoMore();
                        mAdapter.setData(rows);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A reply that is not a success shows the error view and the server's
                        // message; myIndentList keeps its earlier rows.
                        refreshView.setErrorView();
                        refreshView.complete();
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable throwable) {
                // On failure only the toast, the dialog and the indicator are handled, and the
                // list keeps its earlier rows.
                ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
                refreshView.setRefreshing(false);
            }
        });
    }

    /**
     * 获取退款订单
     */
    private void queryRefundIndent() {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        Map<String, String> params = new TreeMap<String, String>();
        params.put("shopid", (String) SharedPreferencesUtils.getParam(getActivity(), "shopid", ""));
        params.put("types", state + "");
        RetrofitUtil.createHttpApiInstance().getReturnOrderList(params).enqueue(new Callback<OrderListModel>() {
            @Override
            public void onResponse(Call<OrderListModel> call, Response<OrderListModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                refreshView.setRefreshing(false);
                if (response == null || response.body() == null) {
                    ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                } else {
                    if (response.body().isSuccess()) {
                        mAdapter.setShopInfo(response.body().getShopimg(), response.body().getShopname());
                        List<OrderListModel.InfoBean> rows = response.body().getInfo();
                        myIndentList.clear();
                        myIndentList.addAll(rows);
                        if (myIndentList.size() == 0) {
                            refreshView.setEmptyView("暂无相关订单", R.mipmap.no_order);
                            refreshView.complete();
                            return;
                        }
                        // Fewer rows than Constant.ROW marks the end: with a ROW of 10, 7 rows
                        // stop loading more, while exactly 10 leave it open.
                        if (rows.size() < Constant.ROW) {
                            refreshView.stopLoadingMore();
                            refreshView.onNoMore();
                        }
                        mAdapter.setData(rows);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Since every reset sets page to 1, the full error view is the path taken
                        // after any reset.
                        if (1 == page) {
                            refreshView.setErrorView();
                            refreshView.complete();
                        } else {
                            refreshView.onError();
                        }
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderListModel> call, Throwable throwable) {
                ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
                refreshView.setRefreshing(false);
            }
        });
    }

    @Override
    protected void loadFirstPage() {
        super.loadFirstPage();
        // Resetting page and clearing the adapter before the refresh makes each reload start from
        // page 1 on an empty list.
        page = 1;
        mAdapter.clearData();
        refreshView.complete();
        refreshView.setRefreshing(true);
        refreshView.onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result with request code 1001 reloads the list, whatever resultCode holds.
        if (requestCode == 1001) {//刷新列表
            page = 1;
            mAdapter.clearData();
            refreshView.complete();
            refreshView.setRefreshing(true);
            refreshView.onRefresh();
        }
    }

    @Override
    public void onClick(int position) {
        Intent intent;
        if (type == 1) {
            intent = new Intent(getActivity(), OrderDetailActivity.class);
        } else {
            intent = new Intent(getActivity(), RefundOrderDetailActivity.class);
        }
        // position indexes myIndentList, so it must be within the rows shown; the order id goes in
        // the "orderId" extra.
        startActivity(intent
                .putExtra("orderId", myIndentList.get(position).getOrderid()));
    }

    @Override
    public void onLongClick(int position) {
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * 广播接收器
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with any other action are ignored; the reset below matches loadFirstPage
            // without its super call.
            if (!intent.getAction().equals(LOCAL_BROADCAST)) {
                return;
            }
            page = 1;
            mAdapter.clearData();
            refreshView.complete();
            refreshView.setRefreshing(true);
            refreshView.onRefresh();
        }
    }

    /**
     * 注销本地广播
     */
    @Override
    protected void unregisterLocalReceiver() {
        super.unregisterLocalReceiver();
        // Undoes the registration made in initViews.
        localBroadcastManager.unregisterReceiver(localReceiver);// 取消注册广播接收器
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
