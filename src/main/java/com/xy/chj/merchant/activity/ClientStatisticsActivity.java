/*
 * Shows a pie chart and figures for a shop's customers, split between the App channel and 当面付,
 * over a start and end date. onCreate sets both dates to today, styles the chart and sends the
 * first request. Tapping either date opens one shared picker, and confirming a date writes it into
 * the tapped field and requests the data again. Each successful response fills the text fields and
 * rebuilds the chart through initData and then setData.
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
import com.xy.chj.merchant.http.model.UserStatisticsModel;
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

public class ClientStatisticsActivity extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.mPieChart)
    PieChart mMPieChart;
    @BindView(R.id.tv_starttime)
    TextView mTvStarttime;
    @BindView(R.id.ll_time_start)
    LinearLayout mLlTimeStart;
    @BindView(R.id.tv_endtime)
    TextView mTvEndtime;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_number1)
    TextView mTvNumber1;
    @BindView(R.id.tv_app1)
    TextView mTvApp1;
    @BindView(R.id.tv_face1)
    TextView mTvFace1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_number2)
    TextView mTvNumber2;
    @BindView(R.id.tv_app2)
    TextView mTvApp2;
    @BindView(R.id.tv_face2)
    TextView mTvFace2;
    @BindView(R.id.placeholder)
    View mPlaceholder;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.view4)
    View mView4;

    /**
     * Static and public, so any holder keeps the activity reachable after it finishes.
     */
    public static Activity mActivity;
    private Unbinder unbind;

    /**
     * Passed to the picker once, when it is built.
     */
    Calendar selectedDate;
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();
    public TimePickerView pvTime;
    /**
     * Keeps the body of the last successful response only; failed calls leave it unchanged.
     */
    private UserStatisticsModel item;
    /**
     * Set on every date tap, so the shared picker callback writes into whichever field was tapped
     * last.
     */
    private TextView selectedTextView;

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initWidget() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_client_statistics);


        // Binding must come after setContentLayout so the annotated ids can be found, and before
        // any field below is touched.
        unbind = ButterKnife.bind(this);
        setTitle("客户统计");

        mTvStarttime.setText(DateUtil.getNowTimeStr("yyyy-MM-dd"));
        mTvEndtime.setText(DateUtil.getNowTimeStr("yyyy-MM-dd"));

        // Calendar months start at zero, so month 1 is February and the earliest date the picker
        // allows is 1 February 2010.
        minDate.set(2010, 1, 1);
        maxDate.set(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDay());
        selectedDate = Calendar.getInstance();

        mMPieChart.setUsePercentValues(true);
        mMPieChart.getDescription().setEnabled(false);
        mMPieChart.setExtraOffsets(5, 10, 5, 5);
        mMPieChart.setDragDecelerationFrictionCoef(0.95f);
        mMPieChart.setDrawHoleEnabled(false);
        mMPieChart.setHoleColor(Color.WHITE);
        mMPieChart.setTransparentCircleColor(Color.WHITE);
        mMPieChart.setTransparentCircleAlpha(110);
//        圆形大小
        mMPieChart.setHoleRadius(58f);
//        边缘大小
        mMPieChart.setTransparentCircleRadius(61f);
        mMPieChart.setDrawCenterText(true);
        mMPieChart.setRotationAngle(0);
        mMPieChart.setRotationEnabled(true);
        mMPieChart.setHighlightPerTapEnabled(true);
        mMPieChart.setOnChartValueSelectedListener(this);
        // The first load uses today for both dates, so it asks for one day's figures.
        getStatisticsDate();

    }

    private void getStatisticsDate() {

        ClientApplication.getInstance().showProgressDialog(ClientStatisticsActivity.this);
        // A TreeMap keeps the parameters sorted by key: endtime, shopid, starttime.
        Map<String, String> map = new TreeMap<>();
        // The shop id stored in shared preferences is sent, or an empty string if none has been
        // saved.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(ClientStatisticsActivity.this, "shopid", ""));
        // The dates are read back from the labels, so whatever text a label shows is what the
        // request sends.
        map.put("starttime", mTvStarttime.getText().toString());
        map.put("endtime", mTvEndtime.getText().toString());
        RetrofitUtil.createHttpApiInstance().getUserStatisticsDate(map).enqueue(new Callback<UserStatisticsModel>() {
            @Override
            public void onResponse(Call<UserStatisticsModel> call, Response<UserStatisticsModel> response) {
                // The progress dialog is dismissed before the isDestroyed check, so it is also
                // closed when the activity is already gone.
                ClientApplication.getInstance().dismissProgressDialog();
                if (isDestroyed()) return;
                Toast toast;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        item = response.body();
                        // The total label and the first count label both show the same zkhs value.
                        mTvTotal.setText(item.getZkhs());
                        // getNumber and getNumber2 must hold numeric text, since initData parses
                        // them as doubles.
                        initData(item.getNumber(), item.getNumber2());
                        mTvNumber1.setText(item.getZkhs());
                        mTvApp1.setText(item.getZapp());
                        mTvFace1.setText(item.getZdmf());


                        // The second row shows fgzb, fapp and fdmf in the same positions as the
                        // first row's total, App and 当面付 values.
                        mTvNumber2.setText(item.getFgzb());
                        mTvApp2.setText(item.getFapp());
                        mTvFace2.setText(item.getFdmf());
                    } else {
                        // A response the server marks as unsuccessful shows the server's own
                        // message.
                        toast = Toast.makeText(ClientStatisticsActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                } else {
                    // A missing body, for example from a non-2xx status, gets the same network
                    // message as a transport failure.
                    toast = Toast.makeText(ClientStatisticsActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
            }

            @Override
            public void onFailure(Call<UserStatisticsModel> call, Throwable t) {
                Toast toast = Toast.makeText(ClientStatisticsActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Each share is multiplied by 100 and cut to an int, so "0.625" becomes 62 and "0.375" becomes
     * 37. Because the chart uses percent values, the slices show each entry's share of their sum.
     * Double.parseDouble throws on null or non-numeric text, and here that happens inside the
     * Retrofit callback.
     */
    private void initData(String number, String number2) {
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        yValues.add(new PieEntry((int) (Double.parseDouble(number) * 100), "App"));
        yValues.add(new PieEntry((int) (Double.parseDouble(number2) * 100), "当面付"));
        // The data is set before animateY so the animation runs on the new slices.
        setData(yValues);
        mMPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mMPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // entry label styling
        mMPieChart.setDrawEntryLabels(false);
        mMPieChart.setEntryLabelColor(Color.WHITE);
        mMPieChart.setEntryLabelTextSize(12f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The views are unbound only after super.onDestroy(), so the bound fields are still set
        // while the superclass tears down.
        unbind.unbind();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after finish() means the back key is not treated as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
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
     * One handler serves both date labels, and the view id picks the picker title and the field to
     * update.
     */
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

    private void initTimePicker(String text, TextView textView) {
        selectedTextView = textView;
        // The picker is built only once, on the first tap. Later taps reuse it, and only the title
        // and the target field change, so the date range and the starting date stay as they were
        // at build time.
        if (pvTime == null) {

            pvTime = new TimePickerBuilder(ClientStatisticsActivity.this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    selectedTextView.setText(DateUtil.formatDate("yyyy-MM-dd", date));
                    getStatisticsDate();
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {
                    Log.i("pvTime", "onTimeSelectChanged");
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的parent
                    .setRangDate(minDate, maxDate)
                    .setDate(selectedDate)
                    .build();

            // In dialog mode the picker has a Dialog, and the code below puts its content at the
            // bottom at full width with no side margins.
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
        // The title is set on every call because one picker instance serves both the start date
        // and the end date.
        pvTime.setTitleText(text);
        pvTime.show();

    }

    private void setData(ArrayList<PieEntry> yValues) {
        // The dataset label is empty, so the legend shows only the per-entry labels.
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        // Colours go to the slices in order: green for App and blue for 当面付.
        colors.add(Color.parseColor("#52CCA3"));
        colors.add(Color.parseColor("#2C78FF"));
        colors.add(ColorTemplate.getHoloBlue());
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        // The percentage text is formatted but drawn in transparent colour, so no values show on
        // the slices.
        pieData.setValueTextColor(Color.TRANSPARENT);
        mMPieChart.setData(pieData);
        // Passing null clears any highlighted slice left over from the earlier data before the
        // redraw.
        mMPieChart.highlightValues(null);
        mMPieChart.invalidate();
    }
}
