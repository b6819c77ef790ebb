/*
 * Lists the messages for the stored shop and opens an order or refund detail page for the one
 * tapped. The inflated view is kept across view recreation. ButterKnife binds mRecyclerview in
 * each onCreateView and unbinds it in onDestroyView. Each onCreateView also makes a new adapter
 * and an empty newsList before getNews fills both. Taps index newsList by position, which matches
 * the rows because the loaded list is the same one handed to the adapter.
 */
package com.xy.chj.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.OrderDetailActivity;
import com.xy.chj.merchant.activity.RefundOrderDetailActivity;
import com.xy.chj.merchant.adapters.MessageAdapter;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.NewsModel;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends Fragment implements OnItemClickListener {

    /**
     * Inflated only on the first onCreateView and reused afterwards.
     */
    private View view;
    /**
     * Holds the rows last loaded; onItemClick reads tapped positions from it.
     */
    List<NewsModel.InfoBean> newsList;

    @BindView(R.id.recyclerview)
    CustomRefreshView mRecyclerview;
    private Unbinder unbinder;
    private MessageAdapter mMessageAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null)
            view = inflater.inflate(R.layout.fragment_message, container, false);
        // Each bind pairs with the unbind in onDestroyView, which sets mRecyclerview back to null.
        unbinder = ButterKnife.bind(this, view);

        newsList = new ArrayList<>();
        mMessageAdapter = new MessageAdapter(getActivity(), new ArrayList<>());
        mRecyclerview.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener(this);
        // The kept view keeps the divider it was given first.
        if (mRecyclerview.getRecyclerView().getItemDecorationCount() == 0)
            mRecyclerview.getRecyclerView().addItemDecoration(new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(getActivity(), 10), getResources().getColor(R.color.c_f4)));
        // All messages come in one request, so load-more is off. Refreshing is cleared before the
        // load starts.
        mRecyclerview.setLoadMoreEnable(false);
        mRecyclerview.setRefreshing(false);
        getNews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept view from its old parent, unless the fragment manager has already
        // taken it out, so the next onCreateView can attach it to a new container.
        if (view != null && view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        unbinder.unbind();
    }

    private void getNews() {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        Map<String, String> map = new TreeMap<>();
        map.put("shopid", (String) SharedPreferencesUtils.getParam(getActivity(), "shopid", ""));
        RetrofitUtil.createHttpApiInstance()
                .getNews(map)
                .enqueue(new Callback<NewsModel>() {
                    @Override
                    public void onResponse(Call<NewsModel> call, Response<NewsModel> response) {
                        ClientApplication.getInstance().dismissProgressDialog();
                        // getView is null after onDestroyView, when unbind has already nulled
                        // mRecyclerview, so the check keeps the callback away from that field. The
                        // dialog is dismissed first so it never stays up.
                        if (getView() == null) return;
                        mRecyclerview.setRefreshing(false);
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                newsList = response.body().getInfo();
                                // An empty list shows the empty view with its message and icon,
                                // and the adapter is left unchanged.
                                if (newsList.size() == 0) {
                                    mRecyclerview.setEmptyView("暂无相关订单", R.mipmap.no_order);
                                    mRecyclerview.complete();
                                } else {
                                    // Everything arrived in one response, so paging is closed and
                                    // marked as having no more.
                                    mRecyclerview.stopLoadingMore();
                                    mRecyclerview.onNoMore();
                                    mMessageAdapter.setlist(newsList);
                                    mMessageAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A failure reported by the server shows the error view and the
                                // server's message. A missing body, handled below, only gets the
                                // generic toast.
                                mRecyclerview.setErrorView();
                                mRecyclerview.complete();
                                ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                            }
                        } else {
                            ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        }
                    }

                    @Override
                    public void onFailure(Call<NewsModel> call, Throwable t) {
                        if (getView() == null) return;
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        ClientApplication.getInstance().dismissProgressDialog();
                        mRecyclerview.setRefreshing(false);
                    }
                });
    }


    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        Intent intent;
        // A message whose types is "1" opens the order detail; any other value opens the refund
        // detail. Both receive the message's order id under "orderId".
        if (newsList.get(position).getTypes().equals("1"))
            intent = new Intent(getActivity(), OrderDetailActivity.class);
        else
            intent = new Intent(getActivity(), RefundOrderDetailActivity.class);
        startActivity(intent.putExtra("orderId", newsList.get(position).getOrderid()));
    }

    @Override
    public void onClick(int position) {

    }

    @Override
    public void onLongClick(int position) {

    }
}
