/*
 * Runs a sign-in screen with two modes, password login and SMS-code login, switched by the
 * login-type view. onViewClicked dispatches each tap. login builds a key-sorted parameter map for
 * one of three request types and sends it asynchronously. Its callback either starts the 60-second
 * resend countdown, or stores shopid, adminid and state, opens MainActivity and finishes. A text
 * watcher and the TimeCount timer both drive the get-code view. On first launch, setGuided shows a
 * policy dialog: agreeing is persisted, and declining exits the process.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.constant.SJBConstants;
import com.xy.chj.merchant.http.Constant;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.LoginModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.StringUtil;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginByPhoneActivity extends BaseActivity {

    /**
     * Preferences file that holds the isFirstIn flag; setGuided reads it and the dialog's agree
     * button clears it.
     */
    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    /**
     * The first-run policy dialog, set only when setGuided decides to show it.
     */
    private Dialog dialog;
    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbind;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_getcode)
    TextView mTvGetcode;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.tv_forgetPwd)
    TextView mTvForgetPwd;
    @BindView(R.id.tv_login_type)
    TextView mTvLoginType;
    @BindView(R.id.tv_pwd_title)
    TextView mTvPwdTitle;

    /**
     * Resend countdown: created in onCreate, started after a successful code request and cancelled
     * in onDestroy.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_login_phone);
        // Must run after the layout is set, because binding looks the views up in it. Every
        // @BindView field is null before this call.
        unbind = ButterKnife.bind(this);
        hideTitleView();

        // Total 60000 ms. The tick interval is SJBConstants.CODE_TIME_MIN milliseconds, and each
        // tick rewrites the get-code label.
        time = new TimeCount(60000, SJBConstants.CODE_TIME_MIN);

        // Runs on every creation but shows the dialog only while the stored first-run flag is
        // still true.
        setGuided();

        mEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables get-code only when the trimmed number has exactly 11 characters and the
                // label shows one of the two idle texts. During a countdown the label reads like
                // 42秒, so editing the number cannot re-enable the view mid-countdown. Any other
                // length disables it and removes its background.
                if (mEtNumber.getText().toString().trim().length() == 11 && (mTvGetcode.getText().toString().trim().equals("重新获取") || mTvGetcode.getText().toString().trim().equals("获取验证码"))) {
                    mTvGetcode.setClickable(true);
                    mTvGetcode.setBackground(getResources().getDrawable(R.drawable.bg_theme_5));
                    mTvGetcode.setTextColor(getResources().getColor(R.color.white));
                } else {
                    mTvGetcode.setClickable(false);
                    mTvGetcode.setBackground(null);
                    mTvGetcode.setTextColor(getResources().getColor(R.color.c_bf));
                }
            }
        });
    }

    /**
     * False at start, which makes btn_login send a password login. True while the code-login
     * controls are showing.
     */
    private boolean loginType;

    @Override
    public void widgetClick(View view) {
    }

    @OnClick({R.id.iv_back, R.id.tv_getcode, R.id.btn_login, R.id.tv_forgetPwd,R.id.tv_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // getCurrentFocus is null when no view has focus, and then there is no window
                // token to pass.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.tv_login_type:
                // True means code mode is showing, so this branch switches to password mode: the
                // get-code view is hidden and the input masks its text.
                if(loginType){
                    mTvGetcode.setVisibility(View.GONE);
                    mTvLoginType.setText("验证码登录");
                    mEtCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEtCode.setHint("请输入密码");
                    mTvPwdTitle.setText("密码");
                }else {
                    mTvGetcode.setVisibility(View.VISIBLE);
                    mTvLoginType.setText("密码登录");
                    mEtCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mEtCode.setHint("请输入验证码");
                    mTvPwdTitle.setText("验证码");
                }
                // Flipped after the branch, so the flag always names the mode now shown. Example:
                // from the start state, one tap shows code mode and sets the flag to true.
                loginType=!loginType;
                break;
            case R.id.tv_getcode:
                // A number that fails the check only raises a toast; no request is sent.
                if(StringUtil.isMobile(mEtNumber.getText().toString()))
                login(1);
                else
                    Toast.makeText(this,"电话号码格式错误",Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_login:
                // Type 2 sends the number and the code. Type 3 sends the same two inputs as name
                // and pwd.
                if(loginType)
                    login(2);
                else login(3);
                break;
            case R.id.tv_forgetPwd:
                // Opens the password-edit screen with flag 1; this activity stays open beneath it.
                startActivity(new Intent(LoginByPhoneActivity.this,EditPwdActivity.class).putExtra("flag",1));
                break;
        }
    }

    private void login(final int type) {
        // The progress dialog is dismissed in both the failure and the response callback.
        ClientApplication.getInstance().showProgressDialog(LoginByPhoneActivity.this);
        // TreeMap keeps the parameters ordered by key, so for type 2 the map iterates tel, types,
        // yzm.
        Map<String, String> map = new TreeMap<>();

        // A type outside 1 to 3 would send only the types entry.
        switch (type){
            case 1:
                map.put("tel", mEtNumber.getText().toString().trim());
                break;
            case 2:
                map.put("tel", mEtNumber.getText().toString().trim());
                map.put("yzm", mEtCode.getText().toString().trim());
                break;
            case 3:
                map.put("name", mEtNumber.getText().toString().trim());
                map.put("pwd", mEtCode.getText().toString().trim());
                break;
        }
        map.put("types", "" + type);//1获取验证码 2验证码登录 3密码登录
        // Retrofit on Android delivers these callbacks on the main thread, which lets them touch
        // views and start activities directly.
        RetrofitUtil.createHttpApiInstance().login(map).enqueue(new Callback<LoginModel>() {
            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(LoginByPhoneActivity.this,"加载失败，请检查网络，稍后再试",Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast;
                // A null body, as Retrofit gives for a non-2xx status, falls through to the
                // generic network-failure toast.
                if (null != response && null != response.body()) {
                    if (response.body().isSuccess()) {
                        // For a code request success only starts the countdown; the activity stays
                        // open. A screen left before the answer gets no countdown.
                        if (type == 1) {
                            if (!isDestroyed()) time.start();
                        } else {
                            // Types 2 and 3 share this path: open the main screen, save the three
                            // response values under keys of the same names, then close this
                            // screen.
                            startActivity(new Intent(LoginByPhoneActivity.this, MainActivity.class));
                            SharedPreferencesUtils.setParam(LoginByPhoneActivity.this, "shopid", response.body().getShopid());
                            SharedPreferencesUtils.setParam(LoginByPhoneActivity.this, "adminid", response.body().getAdminid());
                            SharedPreferencesUtils.setParam(LoginByPhoneActivity.this, "state", response.body().getState());
                            finish();
                        }
                    }
                    // The server message is shown for success and failure alike, including a
                    // successful code request.
                    toast = Toast.makeText(LoginByPhoneActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                } else
                    toast = Toast.makeText(LoginByPhoneActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
            }
        });
    }

    private void setGuided() {
        SharedPreferences settings = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        //首次运行时显示隐私政策对话框
        boolean isFirstRun = settings.getBoolean("isFirstIn", true);
        if (isFirstRun) {
            dialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_text, null);
            dialog.setContentView(contentView);
            // Touching outside dismisses the dialog without agreeing. The flag stays true, so the
            // dialog returns the next time this activity is created.
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            TextView textView = contentView.findViewById(R.id.tv_content);
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());

            // Built from the layout's own text so the spans can be placed by searching it.
            SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());

            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(LoginByPhoneActivity.this, WebviewActivity.class).putExtra("title", "《隐私权政策》").putExtra("context", Constant.onApiHost("http://merchant.example/privacy.aspx")));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Uses the link colour with no underline. A ForegroundColorSpan is also added
                    // below over the same range.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(LoginByPhoneActivity.this, WebviewActivity.class).putExtra("title", "《用户服务协议》").putExtra("context", Constant.onApiHost("http://merchant.example/support.aspx")));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            // Each span covers the length of the bracketed title searched for (six and eight
            // characters). If the dialog text lacks that exact title, indexOf returns -1 and setSpan
            // throws.
            builder.setSpan(privacySpan, textView.getText().toString().indexOf("《隐私政策》"), textView.getText().toString().indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_nine1)), textView.getText().toString().indexOf("《隐私政策》"), textView.getText().toString().indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(agreementSpan, textView.getText().toString().indexOf("《用户服务协议》"), textView.getText().toString().indexOf("《用户服务协议》") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_nine1)), textView.getText().toString().indexOf("《用户服务协议》"), textView.getText().toString().indexOf("《用户服务协议》") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod replaces the scrolling method set earlier. It still scrolls and
            // also routes taps to the ClickableSpans, which would not fire without it.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);

            contentView.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                    // Declining ends the whole process and leaves the flag true, so the dialog
                    // shows again on the next launch.
                    System.exit(0);
                }
            });
            contentView.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editor.putBoolean("isFirstIn", false);
                    // commit writes synchronously, so the flag is stored before the dialog closes.
                    editor.commit();
                    dialog.cancel();
                }
            });

            dialog.show();
        }
    }


    /**
     * Non-static so its callbacks can reach the activity's views; it holds a reference to the
     * activity until cancelled.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores clickability and sets the 重新获取 label, which the text watcher also treats as
            // idle.
            mTvGetcode.setClickable(true);
            mTvGetcode.setText("重新获取");
            mTvGetcode.setTextColor(getResources().getColor(R.color.theme_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvGetcode.setClickable(false);
            // Integer division truncates: 42999 ms left shows 42秒.
            mTvGetcode.setText(millisUntilFinished / 1000 + "秒");
            mTvGetcode.setTextColor(getResources().getColor(R.color.white));

        }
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
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
        // Cancelling stops any further ticks once the screen is destroyed.
        time.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and returns false, so the key never reaches the superclass
        // handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
