/*
 * Changes the merchant's password using a code sent by the server. Both the get-code view and the
 * submit view go through editPwd: btype 1 asks for a code, and btype 2 sends the new password
 * together with the code. A successful code request starts the TimeCount countdown, which keeps
 * the get-code view blocked until it ends. The flag extra, read once in onCreate, decides whether
 * the merchant is named by a typed phone number or by the adminid saved in preferences.
 */
package com.xy.chj.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.constant.SJBConstants;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.StringUtil;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码
 */
public class EditPwdActivity extends BaseActivity {
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.tv_getcode)
    TextView mTvGetcode;
    @BindView(R.id.tv_issue)
    TextView mTvIssue;

    /**
     * Copy of the flag extra. A value of 1 shows the phone field and makes editPwd send tel
     * instead of adminid.
     */
    private int flag;
    /**
     * Created in onCreate and cancelled in onDestroy, so that it stops updating mTvGetcode once
     * the screen is gone.
     */
    private TimeCount time;
    /**
     * Static handle to the live screen. It is set in onCreate, cleared in onDestroy, and null
     * whenever no instance is alive.
     */
    public static Context mContext;

    @Override
    public void btnleftOnclick() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getCurrentFocus().
                            getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }

    @Override
    public void btnrightOnclick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_edit_pwd);
        ButterKnife.bind(this);
        setTitle("修改密码");
        // flag 1 (忘记密码 on the login screen): the phone identifies the merchant.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 1) {
            mEtTel.setVisibility(View.VISIBLE);
        }
        // Runs for 60000 ms, with onTick firing at the SJBConstants.CODE_TIME_MIN interval.
        time = new TimeCount(60000, SJBConstants.CODE_TIME_MIN);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
        mContext = null;
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getCurrentFocus().
                            getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getCurrentFocus() != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(getCurrentFocus().
                                getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initWidget() {
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it, but flag was read in onCreate and is not
        // read again here.
        setIntent(intent);
    }

    @OnClick({R.id.tv_issue,R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                // Requests a code with no input checks, so empty fields are sent as typed.
                editPwd(1);
                break;
            case R.id.tv_issue:
                // The trimmed password is checked before the code, so when both fail only the
                // password prompt appears.
                if (StringUtil.isNullString(mEtPwd.getText().toString().trim())) {
                    ToastUtil.showMyToast(Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG));
                } else if (StringUtil.isNullString(mEtCode.getText().toString().trim())) {
                    ToastUtil.showMyToast(Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG));
                } else {
                    editPwd(2);
                }
                break;
        }
    }

    /**
     * Drives the get-code view. While running, the view cannot be clicked and shows the seconds
     * left; at the end it becomes clickable again with a retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTvGetcode.setClickable(true);
            mTvGetcode.setText("重新获取");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvGetcode.setClickable(false);
            // Integer division truncates the seconds: 59400 ms left shows as "59秒".
            mTvGetcode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    private void editPwd(int btype) {
        ClientApplication.getInstance().showProgressDialog(this);
        // A TreeMap sends the keys in sorted order: adminid (tel with flag 1), btype, code, pwdnew.
        Map<String, String> map = new TreeMap<>();
        map.put("pwdnew", mEtPwd.getText().toString().trim());
        map.put("code", mEtCode.getText().toString().trim());
        map.put("btype", btype + "");
        // With flag 1 the phone alone names the merchant, even when another one's session is saved.
        if (flag == 1) {
            map.put("tel", mEtTel.getText().toString().trim());
        } else {
            map.put("adminid", (String) SharedPreferencesUtils.getParam(this, "adminid", ""));
        }
        Call<BaseModel> call = RetrofitUtil.createHttpApiInstance().editPwd(map);
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(EditPwdActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast = null;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // The countdown starts only after the server accepts the code request, so
                        // a failed request leaves the button clickable. A successful password
                        // change closes the screen. A screen left before the answer gets no
                        // countdown.
                        if (btype == 1) {
                            if (!isDestroyed()) time.start();
                        } else
                            finish();
                    }
                    // The server message is shown whether or not the request succeeded, including
                    // after finish on a password change.
                    toast = Toast.makeText(EditPwdActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(EditPwdActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                }
                ToastUtil.showMyToast(toast);
            }
        });
    }
}
