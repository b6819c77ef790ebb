/*
 * Shows order statistics for the shop id stored in preferences, over a date range whose start and
 * end both begin as today. onCreate configures a pie chart and makes the first request. Each
 * successful response fills the total, the order and refund counts, and rebuilds the chart from
 * two shares. Tapping either date opens one shared picker, which records which date field it will
 * write to. Choosing a date updates that field and requests the statistics again with whatever
 * both fields then show, so the two date texts are both the on-screen state and the request
 * parameters.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.StatisticsModel;
import com.xy.chj.merchant.util.DateUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderStatisticsActivity extends BaseActivity implements
        OnChartValueSelectedListener {

    /**
     * 统计饼形图
     */
    @BindView(R.id.mPieChart)
    PieChart mMPieChart;

    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_number1)
    TextView mTvNumber1;
    @BindView(R.id.tv_app1)
    TextView mTvApp1;
    @BindView(R.id.tv_face1)
    TextView mTvFace1;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_number2)
    TextView mTvNumber2;
    @BindView(R.id.tv_app2)
    TextView mTvApp2;
    @BindView(R.id.tv_face2)
    TextView mTvFace2;
    @BindView(R.id.view4)
    View mView4;
    private Unbinder unbind;
    @BindView(R.id.ll_time_start)
    LinearLayout mLlTimeStart;
    @BindView(R.id.tv_starttime)
    TextView mTvStarttime;
    @BindView(R.id.placeholder)
    View mPlaceholder;
    @BindView(R.id.tv_endtime)
    TextView mTvEndtime;
    /**
     * Holds the last successful response; it is replaced on every successful reload.
     */
    private StatisticsModel item;

    /**
     * The date field the shared picker writes into; initTimePicker sets it each time the picker is
     * opened.
     */
    private TextView selectedTextView;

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
        setContentLayout(R.layout.activity_order_statistics);
        unbind = ButterKnife.bind(this);
        setTitle("订单统计");
        // Both dates start as today in yyyy-MM-dd form, the same form the picker writes and the
        // request sends.
        mTvStarttime.setText(DateUtil.getNowTimeStr("yyyy-MM-dd"));
        mTvEndtime.setText(DateUtil.getNowTimeStr("yyyy-MM-dd"));
        minDate.set(2010, 1, 1);
        // The picker's upper bound comes from DateUtil's current-day values; minDate and maxDate
        // reach the picker only when it is first built.
        maxDate.set(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDay());
        // Initial picker position, read only when the picker is built.
        selectedDate = Calendar.getInstance();
        // With percent values on, each slice is drawn as its share of the sum of both entries, so
        // scaling every entry by the same factor leaves the drawn split unchanged.
        mMPieChart.setUsePercentValues(true);
        mMPieChart.getDescription().setEnabled(false);
        mMPieChart.setExtraOffsets(5, 10, 5, 5);
        mMPieChart.setDragDecelerationFrictionCoef(0.95f);
        // Hole drawing is off; the hole and transparent-circle settings that follow only take
        // visible effect if it is turned on.
        mMPieChart.setDrawHoleEnabled(false);
        //饼形图中间挖空部分
        mMPieChart.setHoleColor(Color.WHITE);
        mMPieChart.setTransparentCircleColor(Color.WHITE);
        mMPieChart.setTransparentCircleAlpha(110);
        //挖空部分的空心半径
        mMPieChart.setHoleRadius(58f);
        //空心她边的半径
        mMPieChart.setTransparentCircleRadius(61f);
        mMPieChart.setDrawCenterText(true);
        //饼形图在界面上的起始旋转角度
        mMPieChart.setRotationAngle(0);
        // 触摸旋转
        mMPieChart.setRotationEnabled(false);
        // A tap highlights the touched slice and reports it to this activity's listener methods.
        mMPieChart.setHighlightPerTapEnabled(true);
        mMPieChart.setOnChartValueSelectedListener(this);
        getStatisticsDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * 描述：订单统计数据
     */
    private void getStatisticsDate() {
        ClientApplication.getInstance().showProgressDialog(OrderStatisticsActivity.this);
        Map<String, String> map = new TreeMap<>();
        // The shop id is read from preferences and cast to String, and the dates are read back
        // from the two text views, so the request always matches what the screen shows.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(OrderStatisticsActivity.this, "shopid", ""));
        map.put("starttime", mTvStarttime.getText().toString());
        map.put("endtime", mTvEndtime.getText().toString());
        RetrofitUtil.createHttpApiInstance()
                .getStatisticsDate( map)
                .enqueue(new Callback<StatisticsModel>() {
                    @Override
                    public void onResponse(Call<StatisticsModel> call, Response<StatisticsModel> response) {
                        // Dismissed before the isDestroyed check so the dialog closes even if the
                        // screen has gone; the check then keeps the callback away from views that
                        // unbinding cleared.
                        ClientApplication.getInstance().dismissProgressDialog();
                        if (isDestroyed()) return;
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                item = response.body();
                                mTvTotal.setText(item.getTotal());
                                // The chart is rebuilt from total2 and total3 on each success,
                                // replacing the previous data.
                                initData(item.getTotal2(), item.getTotal3());
                                mTvNumber1.setText(item.getNumber());
                                mTvApp1.setText(item.getNumber2());
                                mTvFace1.setText(item.getNumber3());
                                mTvNumber2.setText(item.getTuikuan());
                                mTvApp2.setText(item.getTuikuan2());
                                mTvFace2.setText(item.getTuikuan3());
                            } else {
                                ToastUtil.showMyToast(Toast.makeText(OrderStatisticsActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                            }
                        } else {
                            ToastUtil.showMyToast(Toast.makeText(OrderStatisticsActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        }
                    }

                    @Override
                    public void onFailure(Call<StatisticsModel> call, Throwable t) {
                        // A transport failure shows the same message as a missing response body.
                        ToastUtil.showMyToast(Toast.makeText(OrderStatisticsActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        ClientApplication.getInstance().dismissProgressDialog();
                    }
                });
    }


    /**
     * 初始化数据
     */
    private void initData(String num1, String num2) {
        // Each share string is parsed as a double, multiplied by 100 and truncated to int, so
        // "12.5" and "7.5" become 1250 and 750, which percent mode draws as 62.5% and 37.5%.
        // parseDouble throws on a null or non-numeric string.
        ArrayList<PieEntry> yValues = new ArrayList<>();

        yValues.add(new PieEntry((int) (Double.parseDouble(num1) * 100), "App"));
        yValues.add(new PieEntry((int) (Double.parseDouble(num2) * 100), "当面付"));
        setData(yValues);
        // The slices animate in along the Y axis over 1400 ms each time the data is set.
        mMPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The legend, not slice labels, names the two slices, because entry labels are turned off
        // below.
        Legend l = mMPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // 饼形图的标签
        mMPieChart.setDrawEntryLabels(false);
        mMPieChart.setEntryLabelColor(Color.WHITE);
        mMPieChart.setEntryLabelTextSize(12f);

    }

    private void setData(ArrayList<PieEntry> yValues) {
        PieDataSet dataSet = new PieDataSet(yValues, "");
        // 块之间的空隙大小
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        // Colors are applied to entries by index, so the first color goes to the App slice and the
        // second to the other slice.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(Color.parseColor("#52CCA3"));
        colors.add(Color.parseColor("#2C78FF"));
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);

        // Values are formatted as percentages, but the transparent value text set below keeps them
        // from showing on the slices.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.TRANSPARENT);
        mMPieChart.setData(data);
        // Clears any slice highlighted before the reload; invalidate then redraws the chart with
        // the new data.
        mMPieChart.highlightValues(null);
        mMPieChart.invalidate();
    }

    public static Activity mActivity;
    public TimePickerView pvTime;
    /**
     * Created in onCreate and used only when the picker is first built.
     */
    Calendar selectedDate;
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();


    @OnClick({R.id.tv_starttime, R.id.tv_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_starttime:
                initTimePicker("开始时间", mTvStarttime);
                break;
            case R.id.tv_endtime:
                initTimePicker("结束时间", mTvEndtime);
                break;
        }
    }


    private void initTimePicker(String title, TextView textView) {

        // Recorded before the existing picker is shown, so its single select listener writes into
        // the field that was just tapped.
        this.selectedTextView = textView;

        // The picker is built once and reused; its columns, range and starting position come from
        // that first build only.
        if (pvTime == null) {
            // The builder shows only year, month and day columns, in a dialog, limited to minDate
            // through maxDate and starting at selectedDate.
            pvTime = new TimePickerBuilder(OrderStatisticsActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中事件回调
                    selectedTextView.setText(DateUtil.formatDate("yyyy-MM-dd", date));
                    // Every selection reloads the statistics using both dates as they now appear.
                    getStatisticsDate();
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {//滚动回调
                @Override
                public void onTimeSelectChanged(Date date) {
                    Log.i("pvTime", "onTimeSelectChanged");
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setRangDate(minDate, maxDate)
                    .setDate(selectedDate)
                    .build();

            Dialog dialog = pvTime.getDialog();
            if (dialog != null) {

                // A full-width, content-height layout pinned to the bottom with no side margins
                // places the picker along the bottom edge of its dialog.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    // A slide animation and bottom gravity on the dialog window match the
                    // bottom-anchored content layout.
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }

            }
        }
        // The title is reset on every open because the same picker serves both the start field and
        // the end field.
        pvTime.setTitleText(title);
        pvTime.show();
    }
}
