/*
 * Exercises the phone login screen: the privacy dialog on first start and its two policy links,
 * password login, code login with a code the server issued, switching between the two modes,
 * number checking, and the code countdown when the screen goes away. startAgreed clears the
 * first-start flag in first_pref so no dialog appears, while start leaves the flag as it is. A
 * successful login finishes the screen, starts MainActivity and stores the shop id and other
 * account values in preferences.
 */
package com.xy.chj.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.ServerTest;
import com.xy.chj.merchant.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LoginByPhoneActivityTest extends ServerTest {

    private static final String TEL = "13800138000";

    private LoginByPhoneActivity start() {
        return Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
    }

    private LoginByPhoneActivity startAgreed() {
        // Committed synchronously before the screen is built, so the flag is already false when
        // the screen starts.
        context().getSharedPreferences("first_pref", 0).edit().putBoolean("isFirstIn", false).commit();
        return start();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static void type(LoginByPhoneActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper after the click so toasts and text changes are visible to the next
     * check.
     */
    private static void click(LoginByPhoneActivity activity, int id) {
        activity.findViewById(id).performClick();
        settleClick();
    }

    private static void settleClick() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartShowsPrivacyDialogUntilAgreedAndItsLinksOpenTheirPages() throws Exception {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The dialog text holds two clickable spans, taken in text order; each pair gives the
        // span's visible label and the title that both the web intent and the loaded page must
        // carry.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] links = {{"《隐私政策》", "《隐私权政策》"}, {"《用户服务协议》", "《用户服务协议》"}};
        for (int i = 0; i < links.length; i++) {
            assertEquals(links[i][0], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            spans[i].onClick(content);
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(links[i][1], web.getStringExtra("title"));
            WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            // The WebView's last loaded URL is fetched over java.net.URL, so the real page body
            // must contain the expected title.
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(links[i][1]));
            }
        }

        // Agreeing closes the dialog and writes isFirstIn false; after resetting the dialog
        // record, a second start shows no dialog at all.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(context().getSharedPreferences("first_pref", 0).getBoolean("isFirstIn", true));

        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void passwordLoginOpensMainAndStoresTheShop() {
        LoginByPhoneActivity activity = startAgreed();
        // lihua with abc123 is the account that logs in to shop 3 and admin 7.
        type(activity, R.id.et_number, "lihua");
        type(activity, R.id.et_code, "abc123");
        click(activity, R.id.btn_login);

        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", SharedPreferencesUtils.getParam(activity, "shopid", ""));
        assertEquals("7", SharedPreferencesUtils.getParam(activity, "adminid", ""));
        assertEquals("1", SharedPreferencesUtils.getParam(activity, "state", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginByPhoneActivity activity = startAgreed();
        type(activity, R.id.et_number, "lihua");
        type(activity, R.id.et_code, "wrong");
        click(activity, R.id.btn_login);

        // A wrong password keeps the screen open with the server's message, starts nothing and
        // stores no shop id.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtils.getParam(activity, "shopid", ""));
    }

    @Test
    public void codeLoginWithTheIssuedCode() {
        LoginByPhoneActivity activity = startAgreed();
        TextView getCode = activity.findViewById(R.id.tv_getcode);
        // Switching to code mode shows the get-code button and relabels the second field 验证码.
        click(activity, R.id.tv_login_type);
        assertEquals(View.VISIBLE, getCode.getVisibility());
        assertEquals("验证码", ((TextView) activity.findViewById(R.id.tv_pwd_title)).getText().toString());

        // Ten digits leave the button unclickable; the eleven-digit TEL makes it clickable.
        type(activity, R.id.et_number, "1380013800");
        assertFalse(getCode.isClickable());
        type(activity, R.id.et_number, TEL);
        assertTrue(getCode.isClickable());
        click(activity, R.id.tv_getcode);
        // Once a code is requested the button counts down with text ending in 秒 and stays
        // unclickable.
        await(() -> getCode.getText().toString().endsWith("秒"));
        assertFalse(getCode.isClickable());
        String code = server.codeFor(TEL);
        assertNotNull(code);

        // Picks a code sure to be wrong: 000000, unless that happens to be the issued one, in
        // which case 111111.
        type(activity, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(activity, R.id.btn_login);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // The second code is issued directly on the server, since the button is still counting
        // down and cannot be tapped.
        server.issueCode(TEL);
        type(activity, R.id.et_code, server.codeFor(TEL));
        click(activity, R.id.btn_login);
        await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", SharedPreferencesUtils.getParam(activity, "shopid", ""));
    }

    @Test
    public void passwordIsMaskedAfterSwitchingTheModeTwice() {
        LoginByPhoneActivity activity = startAgreed();
        // Two switches return to password mode, where the field must be masked again.
        click(activity, R.id.tv_login_type);
        click(activity, R.id.tv_login_type);
        EditText pwd = activity.findViewById(R.id.et_code);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void malformedNumberSendsNoCode() {
        LoginByPhoneActivity activity = startAgreed();
        click(activity, R.id.tv_login_type);
        // This eleven-digit number is refused: the toast shows, the server holds no code for it
        // and the button keeps its first label.
        type(activity, R.id.et_number, "12345678901");
        click(activity, R.id.tv_getcode);
        assertEquals("电话号码格式错误", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.codeFor("12345678901"));
        assertEquals("获取验证码", ((TextView) activity.findViewById(R.id.tv_getcode)).getText().toString());
    }

    @Test
    public void leavingBeforeOrDuringTheCountdownStopsIt() {
        context().getSharedPreferences("first_pref", 0).edit().putBoolean("isFirstIn", false).commit();
        ActivityController<LoginByPhoneActivity> screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup();
        LoginByPhoneActivity activity = screen.get();
        TextView getCode = activity.findViewById(R.id.tv_getcode);
        click(activity, R.id.tv_login_type);
        type(activity, R.id.et_number, TEL);
        click(activity, R.id.tv_getcode);
        await(() -> getCode.getText().toString().endsWith("秒"));

        // No assertion follows: this part passes if advancing two seconds over the destroyed
        // screen throws nothing.
        screen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        // Inside the block synchronized on server, the second screen requests a code and is
        // destroyed before the reply can come, so any countdown would start only after the screen
        // is gone.
        synchronized (server) {
            screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup();
            click(screen.get(), R.id.tv_login_type);
            type(screen.get(), R.id.et_number, TEL);
            click(screen.get(), R.id.tv_getcode);
            screen.pause().stop().destroy();
        }
        settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
