package com.xy.chj.merchant;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Works the date picker that the last tap opened, as a merchant would. */
public final class DatePick {

    private DatePick() {
    }

    /**
     * Sets the device clock, which Robolectric starts in 1970, to the real time, so that the
     * pickers' ranges end at today as on a phone. Call it before the screen is created.
     */
    public static void clockToNow() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Turns the wheels to the values (year, month from 1, day) and taps 确定. */
    public static void choose(int... values) {
        // The dialog opened by the last tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        for (View view : views) {
            // Wheels take the values in view-tree order, so values needs an entry for each wheel.
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(values[wheel++]);
            }
        }
        for (View view : views) {
            // Every view showing 确定 is clicked.
            if (view instanceof TextView && "确定".equals(((TextView) view).getText().toString())) {
                view.performClick();
            }
        }
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        // A NumberPicker's own child views are not collected, so each wheel counts once and its
        // inner text is never matched as a button.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
