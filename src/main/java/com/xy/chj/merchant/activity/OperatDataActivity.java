/*
 * Shows a shop's revenue figures for the day. On creation it inflates the layout, binds the view
 * fields through ButterKnife and sends one asynchronous request keyed by the saved shop id. When
 * the reply arrives on the main thread, getShopDate writes the returned strings into the text
 * views and sets three rounded progress bars, or shows a toast if the reply failed or was
 * unsuccessful. The three "more" links open separate order, goods and customer statistics screens.
 * The request can finish after onDestroy has cleared the bound fields, so the callback checks
 * isDestroyed before it touches any view.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.ShopDateModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述	营业数据页面
 */
public class OperatDataActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Every field from here down is filled by OperatDataActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and set back to null by unbind in onDestroy, so they are usable only
     * between those two calls.
     */
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_more1)
    TextView mTvMore1;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.placeholder)
    View mPlaceholder;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.img2)
    ImageView mImg2;
    @BindView(R.id.tv_p1)
    TextView mTvP1;
    @BindView(R.id.tv_number6)
    TextView mTvNumber6;
    @BindView(R.id.img3)
    ImageView mImg3;
    @BindView(R.id.tv_p2)
    TextView mTvP2;
    @BindView(R.id.view4)
    View mView4;
    @BindView(R.id.tv_more2)
    TextView mTvMore2;
    @BindView(R.id.view5)
    View mView5;
    @BindView(R.id.placeholder1)
    View mPlaceholder1;
    @BindView(R.id.tv_title4)
    TextView mTvTitle4;
    @BindView(R.id.tv_title5)
    TextView mTvTitle5;
    @BindView(R.id.tv_number1)
    TextView mTvNumber1;
    @BindView(R.id.tv_number2)
    TextView mTvNumber2;
    @BindView(R.id.round_pro)
    RoundCornerProgressBar mRoundPro;
    @BindView(R.id.view6)
    View mView6;
    @BindView(R.id.tv_more3)
    TextView mTvMore3;
    @BindView(R.id.view7)
    View mView7;
    @BindView(R.id.tv_title6)
    TextView mTvTitle6;
    @BindView(R.id.tv_number3)
    TextView mTvNumber3;
    @BindView(R.id.view8)
    View mView8;
    @BindView(R.id.placeholder2)
    View mPlaceholder2;
    @BindView(R.id.tv_title7)
    TextView mTvTitle7;
    @BindView(R.id.tv_title8)
    TextView mTvTitle8;
    @BindView(R.id.tv_number4)
    TextView mTvNumber4;
    @BindView(R.id.round_pro1)
    RoundCornerProgressBar mRoundPro1;
    @BindView(R.id.tv_number5)
    TextView mTvNumber5;
    @BindView(R.id.round_pro2)
    RoundCornerProgressBar mRoundPro2;
    /**
     * Handle returned by ButterKnife.bind; onDestroy calls unbind on it once, which nulls every
     * bound view and detaches the click listeners.
     */
    private Unbinder unbind;
  public static   Activity mActivity;
    /**
     * Body of the last reply whose isSuccess was true; it is replaced on each successful load.
     */
    private ShopDateModel item;
    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up every view id and fails
        // on a missing one; binding must in turn come before getShopDate, whose callback writes
        // into the bound fields.
        setContentLayout(R.layout.activity_operatdata);
        unbind = ButterKnife.bind(this);
        setTitle("店铺营收");
        getShopDate();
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
        // Clears the bound views; a request still in flight can complete after this, which is why
        // onResponse checks isDestroyed.
        unbind.unbind();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and reports the key as not consumed, instead of
        // passing it to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Registered for the three "more" links by the view binding; each opens its statistics screen
     * with no extras, and any other id falls through and does nothing.
     */
    @OnClick({R.id.tv_more1, R.id.tv_more2, R.id.tv_more3})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_more1://订单
                intent = new Intent(OperatDataActivity.this, OrderStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_more2://商品
                intent = new Intent(OperatDataActivity.this, GoodsStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_more3://顾客
                intent = new Intent(OperatDataActivity.this, ClientStatisticsActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * 获取店铺当日数据
     */
    private void getShopDate() {
        // The dialog shown here is dismissed in every callback path: success, error body or
        // transport failure.
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> map = new TreeMap<String, String>();
        // The shop id is read from shared preferences, with an empty-string default when none has
        // been saved; it is the only request parameter.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        //创建请求
        RetrofitUtil.createHttpApiInstance().getShopDate(map).enqueue(new Callback<ShopDateModel>() {
            @Override
            public void onResponse(Call<ShopDateModel> call, Response<ShopDateModel> response) {
                // Dismissed before the destroyed check so the dialog never stays up after the
                // screen closes.
                ClientApplication.getInstance().dismissProgressDialog();
                // After onDestroy the view fields are null, so writing to them would throw; the
                // result is dropped instead.
                if (isDestroyed()) return;
                if (response != null && response.body() != null) {
                    // A body can be present yet flag failure; in that case its message is shown
                    // instead of the figures.
                    if (response.body().isSuccess()) {
                        item = response.body();
                        mTvNumber.setText(item.getTotal());
                        mTvP1.setText(item.getZdfd());
                        mTvNumber6.setText(item.getJybs());
                        mTvP2.setText(item.getZdfd2());
                        mTvNumber1.setText(item.getGoods());
                        mTvNumber2.setText(item.getGoods2());
                        // The goods bar uses goods as its maximum and goods2 as its progress, so
                        // goods "200" and goods2 "50" fill it to a quarter; both strings must
                        // parse as floats.
                        mRoundPro.setMax(Float.parseFloat(item.getGoods()));
                        mRoundPro.setProgress(Float.parseFloat(item.getGoods2()));
                        mTvNumber3.setText(item.getNumber());
                        mTvNumber4.setText(item.getNumber2());
                        // The customer bar follows the same pattern: number is the maximum and
                        // number2 the progress.
                        mRoundPro1.setMax(Float.parseFloat(item.getNumber()));
                        mRoundPro1.setProgress(Float.parseFloat(item.getNumber2()));
                        mTvNumber5.setText(item.getZdfd3());
                        // This bar's maximum is fixed at 100, so zdfd3 is read as a percentage:
                        // "35" fills it to 35 percent.
                        mRoundPro2.setMax(100);
                        mRoundPro2.setProgress(Float.parseFloat(item.getZdfd3()));
                    } else {
                        ToastUtil.showMyToast(Toast.makeText(OperatDataActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                    }
                } else {
                    // Reached when the response or its body is null, for example on a non-2xx
                    // reply, for which Retrofit leaves body null. The same text is shown as for a
                    // transport failure.
                    ToastUtil.showMyToast(Toast.makeText(OperatDataActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }

            @Override
            public void onFailure(Call<ShopDateModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(OperatDataActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

}
