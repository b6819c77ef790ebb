/*
 * Shows one order's details. onCreate reads the order id from the launching intent, binds the
 * views, sets up an empty coupon list and starts one asynchronous detail request. A successful
 * response is kept in item, and its fields fill the goods image, the texts, the store details and
 * the coupon adapter. The call button reads the store phone from that same item, so it does
 * nothing until a successful response has been stored. onDestroy unbinds the views, and the
 * response callback checks isDestroyed first so it never writes into views that unbinding has
 * cleared.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.OrderCouponAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.OrderDetailModel;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：订单详情
 **/
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tx)
    TextView mTvTx;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_content1)
    TextView mTvContent1;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.view2)
    View mView2;
    private OrderCouponAdapter mOrderCouponAdapter;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    /**
     * Null until the detail request succeeds; the call-button handler reads the shop phone number
     * from it.
     */
    private OrderDetailModel item;
    /**
     * Taken from the "orderId" intent extra and sent as the "orderid" request parameter; it is
     * null if the extra is absent.
     */
    private String orderId;
    private int type = 0;
    private Unbinder unbind;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {

    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_orderdetail);
        // Keeps the Unbinder so onDestroy can release the bound views.
        unbind = ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        setTitle("订单详情");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(this, 1), getResources().getColor(R.color.c_grey_bg)));
        // Starts with an empty list so the recycler has an adapter before any data exists; rows
        // are added only after a successful detail response.
        mOrderCouponAdapter = new OrderCouponAdapter(this, new ArrayList<>());
        mRecyclerview.setAdapter(mOrderCouponAdapter);
        getOrderDetail();//订单详情
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the view fields, which is why the network callback
        // returns early once isDestroyed is true.
        unbind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen directly and returning false leaves the event unconsumed;
            // every other key falls through to the default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 描述：订单详情
     */
    private void getOrderDetail() {

        // The dialog is dismissed in both callback paths, including when the screen is already
        // gone.
        ClientApplication.getInstance().showProgressDialog(OrderDetailActivity.this);
        // TreeMap keeps the parameter keys in sorted order; only the order id is sent here.
        Map<String, String> map = new TreeMap<>();
        map.put("orderid", orderId);
        RetrofitUtil.createHttpApiInstance()
                .getOrderDetail(map)
                .enqueue(new Callback<OrderDetailModel>() {
                    @Override
                    public void onResponse(Call<OrderDetailModel> call, Response<OrderDetailModel> response) {
                        // Dismissed before the destroyed check so the dialog never outlives a
                        // closed screen.
                        ClientApplication.getInstance().dismissProgressDialog();
                        if (isDestroyed()) return;
                        // A missing response or body gets the same message as a network failure,
                        // while a body whose success flag is false shows its own message instead.
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                item = response.body();
                                Glide.with(OrderDetailActivity.this)
                                        .load(item.getGoodimg())
                                        .error(getResources().getDrawable(R.mipmap.icon_default))
                                        .into(mIvGoods);
                                mTvTitle.setText(item.getGoodname());
                                mTvTx.setText(item.getGoodtx());
                                // Prefixes the full-width currency sign to the total exactly as
                                // returned, so "88.00" shows as ￥88.00; no number formatting is
                                // done.
                                mTvPrice.setText("￥" + item.getGoodtotal());
                                mTvStoreName.setText(item.getShopname());
                                mTvStoreAddress.setText(item.getShopaddress());
                                // The coupon state is set before the list is added, and
                                // notifyDataSetChanged then redraws the rows with both.
                                mOrderCouponAdapter.setState(response.body().getGoodqmstate());
                                mOrderCouponAdapter.addlist(response.body().getGoodqm());
                                mOrderCouponAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showMyToast(Toast.makeText(OrderDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                            }
                        } else {
                            ToastUtil.showMyToast(Toast.makeText(OrderDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailModel> call, Throwable t) {
                        ToastUtil.showMyToast(Toast.makeText(OrderDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        ClientApplication.getInstance().dismissProgressDialog();
                    }
                });
    }

    @OnClick(R.id.tv_call)
    public void onViewClicked() {
        // order details not loaded yet, no phone number to dial
        if (item == null) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + item.getShoptel()));
        startActivity(intent);
    }
}
