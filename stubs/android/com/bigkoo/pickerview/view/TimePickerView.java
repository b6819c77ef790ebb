/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
 * a dialog with a title bar (取消, the title, 确定) over a wheel each for the year, the month and
 * the day, as the type asks. 确定 reports the date on the wheels, kept within the range, and closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    /** The calendar field of each wheel. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};

    private final Dialog dialog;
    private final LinearLayout container;
    private final TextView title;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    private final OnTimeSelectChangeListener changeListener;

    public TimePickerView(Context context, final OnTimeSelectListener selectListener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar start, Calendar end, Calendar date) {
        this.changeListener = changeListener;
        this.date = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
        this.start = start;
        this.end = end;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText(context, "取消", Color.parseColor("#057DFF"));
        title = barText(context, "", Color.BLACK);
        title.setGravity(Gravity.CENTER);
        final TextView confirm = barText(context, "确定", Color.parseColor("#057DFF"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        container.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            if (i < type.length && type[i]) {
                wheels[i] = new NumberPicker(context);
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        fitDays();
                        if (TimePickerView.this.changeListener != null) {
                            TimePickerView.this.changeListener.onTimeSelectChanged(chosen().getTime());
                        }
                    }
                });
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        container.addView(row);
        if (wheels[0] != null) {
            wheels[0].setMinValue(start == null ? 1900 : start.get(Calendar.YEAR));
            wheels[0].setMaxValue(end == null ? 2100 : end.get(Calendar.YEAR));
        }
        if (wheels[1] != null) {
            wheels[1].setMinValue(1);
            wheels[1].setMaxValue(12);
        }
        if (wheels[2] != null) {
            wheels[2].setMinValue(1);
        }
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                fitDays();
                wheels[i].setValue(this.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onTimeSelect(chosen().getTime(), confirm);
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Lets the day wheel go only as far as the chosen month's last day. */
    private void fitDays() {
        if (wheels[2] != null) {
            Calendar month = chosen();
            month.set(Calendar.DAY_OF_MONTH, 1);
            wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    /** The date on the wheels (the start date where a field has no wheel), within the range. */
    private Calendar chosen() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (start != null && c.before(start)) {
            return (Calendar) start.clone();
        }
        if (end != null && c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void show() {
        dialog.show();
    }
}
