/*
 * Tests the withdrawal screen while logged in as shop 3. One test starts from the revenue screen's
 * withdraw button and fills and sends the form. It returns RESULT_OK to the revenue screen, then
 * checks the lowered balance and the new first rows of the withdrawals and bill lists. Another
 * types an empty, a zero and a non-numeric amount and expects the same refusal toast each time and
 * no new withdrawal row. The last test leaves before the card answer arrives.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WithdrawActivityTest extends ServerTest {

    @Before
    public void logIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "shopid", "3");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns only once the balance line reads 331.00, the shop's balance before any withdrawal in
     * these tests.
     */
    private static WithdrawActivity open(Intent intent) {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        await(() -> text(activity.getWindow().getDecorView(), R.id.tv_yue).equals("可提现余额：331.00元"));
        return activity;
    }

    /** The list's first row as "title|amount|state", once it holds the rows. */
    private static String firstRow(Activity revenue, int id, int rows) {
        revenue.findViewById(id).performClick();
        EarnDetailActivity detail = Robolectric.buildActivity(EarnDetailActivity.class, shadowOf(revenue).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.getChildAt(0);
        return text(row, R.id.tv_title) + "|" + text(row, R.id.tv_price) + "|" + text(row, R.id.tv_state);
    }

    @Test
    public void withdrawalShowsSuccessLowersTheBalanceAndIsListed() {
        StoreRevenueActivity revenue = Robolectric.buildActivity(StoreRevenueActivity.class).setup().get();
        await(() -> text(revenue.getWindow().getDecorView(), R.id.tv_price).equals("331.00"));
        revenue.findViewById(R.id.tv_withdraw).performClick();
        // The intent is kept so it can be handed back to the revenue screen later through
        // receiveResult.
        Intent withdraw = shadowOf(revenue).getNextStartedActivityForResult().intent;

        WithdrawActivity activity = open(withdraw);
        assertEquals("6222020402001234567", text(activity.getWindow().getDecorView(), R.id.et_card_number));
        assertEquals("李华", text(activity.getWindow().getDecorView(), R.id.et_card_name));
        // tv_all fills the amount field with the whole balance, 331.00.
        activity.findViewById(R.id.tv_all).performClick();
        assertEquals("331.00", text(activity.getWindow().getDecorView(), R.id.et_earn));
        ((EditText) activity.findViewById(R.id.et_earn)).setText("100");
        // Runs the pending main-thread work after the text change, before tv_issue is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_issue).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(WithdrawSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The revenue screen gets RESULT_OK for the same intent and shows the new balance: 331.00
        // less the 100 withdrawn gives 231.00.
        shadowOf(revenue).receiveResult(withdraw, Activity.RESULT_OK, new Intent());
        await(() -> text(revenue.getWindow().getDecorView(), R.id.tv_price).equals("231.00"));
        // The withdrawal list then holds 2 rows with the new one first. Its title names the card
        // holder and the card number's last four digits, 4567.
        assertEquals("提现到李华 尾号4567|100.00|处理中", firstRow(revenue, R.id.ll_withdrawals_record, 2));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The bill list holds 7 rows, led by the withdrawal as -100.00 with an empty state.
        assertEquals("提现|-100.00|", firstRow(revenue, R.id.ll_bill_detail, 7));
    }

    @Test
    public void emptyZeroAndNonNumericAmountsAreRefused() {
        WithdrawActivity activity = open(new Intent());
        EditText amount = activity.findViewById(R.id.et_earn);
        // All three inputs must give the same toast. The toast record is reset before each tap, so
        // the await sees this tap's toast and not the one before.
        for (String typed : new String[]{"", "0", "."}) {
            amount.setText(typed);
            ShadowToast.reset();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            activity.findViewById(R.id.tv_issue).performClick();
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
        // The withdrawals table still holds one row after the three taps, so none of the refused
        // amounts added a row.
        assertEquals(1, server.table("withdrawals").size());
    }

    @Test
    public void leavingBeforeTheCardAnswerIsSafe() {
        leaveBeforeAnswer(WithdrawActivity.class, null);
    }
}
