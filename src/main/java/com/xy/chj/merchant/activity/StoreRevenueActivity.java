/*
 * Shows a shop's revenue totals and a bar chart of revenue entries for a chosen month. onCreate
 * sets the month label to the current year and month, then starts two requests: getShopRevenue
 * fills five total fields, while getShopRevenueList sends the label text as the month and passes
 * its result to initBarChart and pointdata. Picking another month in the year-and-month picker
 * rewrites the label and repeats only the list request. Returning with RESULT_OK from any child
 * screen repeats both requests, and the click handler also opens the withdrawal and
 * earnings-detail screens.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.ShopRevenueListModel;
import com.xy.chj.merchant.http.model.ShopRevenueModel;
import com.xy.chj.merchant.util.DateUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreRevenueActivity extends BaseActivity implements OnChartValueSelectedListener {

    public static Activity mActivity;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price1)
    TextView mTvPrice1;
    @BindView(R.id.tv_price2)
    TextView mTvPrice2;
    @BindView(R.id.tv_price3)
    TextView mTvPrice3;
    @BindView(R.id.tv_price4)
    TextView mTvPrice4;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.mBarChart)
    BarChart mMBarChart;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.placeholder)
    View mPlaceholder;
    @BindView(R.id.ll_bill_detail)
    LinearLayout mLlBillDetail;
    @BindView(R.id.ll_withdrawals_record)
    LinearLayout mLlWithdrawalsRecord;
    /**
     * Date the picker starts on; set to the current moment in onCreate and read only when the
     * picker is first built.
     */
    Calendar selectedDate;
    /**
     * Lower and upper bounds of the picker's selectable range, set in onCreate.
     */
    Calendar rangeStartDate = Calendar.getInstance();
    Calendar rangeEndDate = Calendar.getInstance();

    List<BarEntry> barEntries;
    public TimePickerView pvTime;
    /**
     * Latest successful responses; revenueListModel must be assigned before pointdata runs,
     * because pointdata reads it.
     */
    private ShopRevenueModel revenueModel;
    private ShopRevenueListModel revenueListModel;
    private Unbinder unbind;
    /**
     * View the picker writes its result into; kept in a field because the listener is built once
     * and must use whichever view the latest initTimePicker call passed.
     */
    private TextView timeTargetView;


    /**
     * Left empty; all setup for this screen happens in onCreate.
     */
    @Override
    public void initWidget() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code is not checked, so the withdrawal screen started with 1001 or any other
        // child returning RESULT_OK refreshes both the chart and the totals.
        if (resultCode == RESULT_OK) {
            getShopRevenueList();
            getShopRevenue();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_store_revenue);

        unbind = ButterKnife.bind(this);
        setTitle("店铺营收");

        //初始化时间选择器
        rangeStartDate.set(2010, 1, 1);
        rangeEndDate.set(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDay());
        selectedDate = Calendar.getInstance();
        // Must run before getShopRevenueList, which reads this label as the month parameter; the
        // text has the form year-month with a two-digit month.
        mTvTime.setText(DateUtil.getNowTimeStr("yyyy-MM"));

        getShopRevenueList();
        getShopRevenue();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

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


    //获取营收列表数据
    private void getShopRevenueList() {

        // Both requests on this screen show the progress dialog, and each dismisses it in its own
        // callbacks.
        ClientApplication.getInstance().showProgressDialog(this);

        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        treeMap.put("nianyue", mTvTime.getText().toString());
        RetrofitUtil.createHttpApiInstance().getShopRevenueList(treeMap).enqueue(new Callback<ShopRevenueListModel>() {
            @Override
            public void onResponse(Call<ShopRevenueListModel> call, Response<ShopRevenueListModel> response) {
                // Dismissal comes before the isDestroyed check so the dialog is closed even when
                // the screen is gone; after onDestroy the bound views are null, so nothing below
                // may run then.
                ClientApplication.getInstance().dismissProgressDialog();
                if (isDestroyed()) return;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // Order matters: the model is stored first, the chart is configured, then
                        // pointdata builds bars from revenueListModel.
                        revenueListModel = response.body();
                        initBarChart();//初始化柱状图
                        pointdata();//添加数据
                    } else {
                        Toast toast = Toast.makeText(StoreRevenueActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                } else {
                    Toast toast = Toast.makeText(StoreRevenueActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
            }

            @Override
            public void onFailure(Call<ShopRevenueListModel> call, Throwable t) {
                Toast toast = Toast.makeText(StoreRevenueActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }


    @OnClick({R.id.ll_withdrawals_record,  R.id.ll_bill_detail,R.id.tv_time, R.id.tv_withdraw})
    public void onViewClicked(View v) {

        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_time://选择月份
                // Opens the month picker with an empty title and makes the date label its target.
                initTimePicker("", mTvTime);
                break;
            case R.id.tv_withdraw://提现
                // Started for a result so that a completed withdrawal reloads both requests
                // through onActivityResult.
                startActivityForResult(new Intent(this, WithdrawActivity.class), 1001);
                break;
            case R.id.ll_bill_detail://账单详情
                intent = new Intent(this, EarnDetailActivity.class);
                // EarnDetailActivity is shared by two entries and told which list to show by the
                // type extra: 1 here for bill details, 2 below for withdrawal records.
                startActivity(intent.putExtra("type", 1));
                break;
            case R.id.ll_withdrawals_record://提现记录
                intent = new Intent(this, EarnDetailActivity.class);
                startActivity(intent.putExtra("type", 2));
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    //获取店铺营收数据
    private void getShopRevenue() {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        // Sends only the shop id, so the five totals do not depend on the chosen month and are not
        // refetched when the month changes.
        RetrofitUtil.createHttpApiInstance().getShopRevenue(treeMap).enqueue(new Callback<ShopRevenueModel>() {
            @Override
            public void onResponse(Call<ShopRevenueModel> call, Response<ShopRevenueModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                if (isDestroyed()) return;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        revenueModel = response.body();
                        // The five model fields are written as returned, one per price label.
                        mTvPrice.setText(revenueModel.getTotal());
                        mTvPrice1.setText(revenueModel.getTotal2());
                        mTvPrice2.setText(revenueModel.getTotal3());
                        mTvPrice3.setText(revenueModel.getTotal4());
                        mTvPrice4.setText(revenueModel.getTotal5());
                    } else {
                        Toast toast = Toast.makeText(StoreRevenueActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                } else {
                    Toast toast = Toast.makeText(StoreRevenueActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }

            }

            @Override
            public void onFailure(Call<ShopRevenueModel> call, Throwable t) {
                Toast toast = Toast.makeText(StoreRevenueActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }


    //加载柱状图
    private void initBarChart() {
        // Runs on every successful list load, so the one-second X and two-second Y animation
        // replays each time a month is picked.
        mMBarChart.setDoubleTapToZoomEnabled(false);
        mMBarChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        mMBarChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        mMBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mMBarChart.getXAxis().setDrawGridLines(false);
        mMBarChart.getAxisRight().setEnabled(false);
        // The left axis starts at 0.8 rather than 0.
        mMBarChart.getAxisLeft().setAxisMinValue(0.8f);
        mMBarChart.getAxisLeft().setDrawGridLines(false);
        // Adds one x unit of space after the last bar, so with bars at 1 to 3 the axis reaches 4.
        mMBarChart.getXAxis().setSpaceMax(1);
        mMBarChart.animateXY(1000, 2000);
    }

    //添加柱状图数据
    public synchronized void pointdata() {
        // A fresh list on each call, so bars from the previously chosen month are replaced, not
        // appended.
        barEntries = new ArrayList<>();

        // Every item in info is plotted. X values follow the list index from 1, so bars sit at
        // x = 1, 2, 3 and so on. An empty list produces an empty data set.
        for (int i = 0; i < revenueListModel.getInfo().size(); i++) {
            // Each getTotal must hold a numeric string such as 12.5; anything else makes
            // Float.parseFloat throw inside the response callback.
            float v = Float.parseFloat(revenueListModel.getInfo().get(i).getTotal());//营收总额
            barEntries.add(new BarEntry(i + 1, v));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "店铺每月营收");
        barDataSet.setDrawValues(true);//是否显示柱中数值
        barDataSet.setColor(getResources().getColor(R.color.theme_color));
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);
        BarData data = new BarData(iBarDataSets);
        // Width is in x units: with bars one unit apart, the bar at x = 2 spans 1.875 to 2.125.
        data.setBarWidth(0.25f);//设置每根柱的宽度
        // Setting the new data and then notifying both the data and the chart makes the chart
        // recompute its ranges and redraw with the new month's bars.
        mMBarChart.setData(data);
        mMBarChart.getBarData().notifyDataChanged();
        mMBarChart.notifyDataSetChanged();
    }


    private void initTimePicker(String title, final TextView view) {
        // Updated on every call, even when the picker already exists, so the reused listener
        // writes to the right label.
        this.timeTargetView = view;
        // The picker is built once and reused; later calls only change its title and show it, so
        // the range and start date are fixed at first build.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    // Writes the chosen month as year-month, which getShopRevenueList then reads
                    // from the label as its month parameter.
                    timeTargetView.setText(DateUtil.formatDate("yyyy-MM", date));
                    getShopRevenueList();
                }
            })
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {
                            Log.i("pvTime", "onTimeSelectChanged");
                        }
                    })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .isDialog(true)
                    .setRangDate(rangeStartDate, rangeEndDate)
                    .setDate(selectedDate)
                    .build();

            // Because the picker is built as a dialog, its container is stretched to full width
            // and anchored to the bottom, and the window slides in from the bottom.
            Dialog dialog = pvTime.getDialog();
            if (dialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }


        }
        // An empty title is passed from the click handler and applied on each show.
        pvTime.setTitleText(title);
        pvTime.show();
    }


}
