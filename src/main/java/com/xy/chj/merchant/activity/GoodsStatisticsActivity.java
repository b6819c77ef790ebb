/*
 * Loads the shop's goods statistics once, from onCreate, by posting the stored shopid to
 * getGoodsStatistics with the progress dialog up, then writes the four returned values into the
 * four text views. A reply with a body whose success flag is false shows the server's msg. A
 * missing body or a network failure shows the fixed load-failure text. The dialog is dismissed on
 * every path. The back key and the left title button both just finish.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.GoodsStatisticsModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：商品统计，商品总数、在售商品、销量和销售额
 */
public class GoodsStatisticsActivity extends BaseActivity {
    @BindView(R.id.tv_goods)
    TextView mTvGoods;
    @BindView(R.id.tv_goods2)
    TextView mTvGoods2;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total2)
    TextView mTvTotal2;
    private Unbinder unbind;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_goods_statistics);
        // Binding must come before getGoodsStatistics, whose callback writes to the bound text
        // views.
        unbind = ButterKnife.bind(this);
        setTitle("商品统计");
        getGoodsStatistics();
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after finish() reports the back key as not handled; the activity is
        // finishing either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取商品统计数据
     */
    private void getGoodsStatistics() {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> map = new TreeMap<String, String>();
        // If no shopid was saved, the empty default is sent.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().getGoodsStatistics(map).enqueue(new Callback<GoodsStatisticsModel>() {
            @Override
            public void onResponse(Call<GoodsStatisticsModel> call, Response<GoodsStatisticsModel> response) {
                // The dialog is dismissed first so that it closes whichever branch runs below.
                ClientApplication.getInstance().dismissProgressDialog();
                if (response != null && response.body() != null) {
                    // isSuccess is the server's own flag inside the body. It is separate from the
                    // HTTP status, which had to be 2xx for body() to be non-null.
                    if (response.body().isSuccess()) {
                        GoodsStatisticsModel item = response.body();
                        mTvGoods.setText(item.getGoods());
                        mTvGoods2.setText(item.getGoods2());
                        mTvTotal.setText(item.getTotal());
                        mTvTotal2.setText(item.getTotal2());
                    } else {
                        ToastUtil.showMyToast(Toast.makeText(GoodsStatisticsActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                    }
                } else {
                    ToastUtil.showMyToast(Toast.makeText(GoodsStatisticsActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }

            @Override
            public void onFailure(Call<GoodsStatisticsModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(GoodsStatisticsActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }
}
