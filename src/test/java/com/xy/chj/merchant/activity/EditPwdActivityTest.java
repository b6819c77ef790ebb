/*
 * Robolectric tests of the password screen against the test server. setPassword drives the
 * request-code-then-submit flow, typing the code the server issued for the phone. logsIn checks a
 * password by trying it on the login screen and reporting whether that screen finishes. The tests
 * cover a change while logged in, the refusal of empty fields before any request, and the
 * forgotten-password path from the login screen. That path shows a phone field and resets only
 * that phone's merchant.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class EditPwdActivityTest extends ServerTest {

    private static final String TEL = "13800138000";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs posted main-thread work, so toasts and UI changes from the click are visible to the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks a code, then sets the password with the code sent to tel; the screen closes. */
    private void setPassword(EditPwdActivity activity, String tel, String pwd) {
        type(activity, R.id.et_pwd, pwd);
        click(activity, R.id.tv_getcode);
        TextView getCode = activity.findViewById(R.id.tv_getcode);
        // Waits for the countdown text ending in 秒 before reading the code from the server.
        await(() -> getCode.getText().toString().endsWith("秒"));
        type(activity, R.id.et_code, server.codeFor(tel));
        click(activity, R.id.tv_issue);
        // The screen finishing is the sign that the change was accepted.
        await(activity::isFinishing);
    }

    /** Logs in with the name and password on the login screen; true if it opens the main screen. */
    private boolean logsIn(String name, String pwd) {
        // Sets isFirstIn to false in first_pref before the login screen is built, as for a repeat
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", 0).edit().putBoolean("isFirstIn", false).commit();
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        type(login, R.id.et_number, name);
        type(login, R.id.et_code, pwd);
        // Reset so that the wait below sees only the toast this login produces.
        ShadowToast.reset();
        click(login, R.id.btn_login);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Read once a toast has appeared, so a failed login has had its answer before false is
        // returned.
        return login.isFinishing();
    }

    @Test
    public void changeWithTheCodeThenOnlyTheNewPasswordLogsIn() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
        setPassword(Robolectric.buildActivity(EditPwdActivity.class).setup().get(), TEL, "new456");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The old password must now fail and the new one succeed.
        assertFalse(logsIn("lihua", "abc123"));
        assertTrue(logsIn("lihua", "new456"));
    }

    @Test
    public void emptyPasswordOrCodeIsRefusedBeforeAnyRequest() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
        EditPwdActivity activity = Robolectric.buildActivity(EditPwdActivity.class).setup().get();
        click(activity, R.id.tv_issue);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_pwd, "new456");
        click(activity, R.id.tv_issue);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Waits out any request, so the unchanged toast shows that none was answered.
        settle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgottenPasswordResetsOnlyTheMerchantOfThePhoneWhileASessionIsSaved() {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "adminid", "7");
        RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", 0).edit().putBoolean("isFirstIn", false).commit();
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        click(login, R.id.tv_forgetPwd);
        // The intent the forgot link started is reused to build the password screen in the mode it
        // asks for.
        Intent forget = shadowOf(login).getNextStartedActivity();

        EditPwdActivity activity = Robolectric.buildActivity(EditPwdActivity.class, forget).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_tel).getVisibility());
        type(activity, R.id.et_tel, "13700137000");
        setPassword(activity, "13700137000", "reset789");
        assertTrue(logsIn("wangfang", "reset789"));
        // lihua keeps abc123, so the reset changed only the merchant of 13700137000, even with
        // adminid 7 saved.
        assertTrue(logsIn("lihua", "abc123"));
    }
}
