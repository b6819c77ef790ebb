/*
 * Hides the shared title bar and runs the screen from its own back arrow and two links, all routed
 * through one ButterKnife click handler. The number is checked before any request is sent. The
 * request only shows a toast, and the progress dialog stays up until the reply. Nothing from the
 * reply is stored or used to move on. Views are bound in onCreate and released in onDestroy.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.LoginModel;
import com.xy.chj.merchant.util.StringUtil;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 验证码登录: asks for a login code for a phone number (tv_issue), as LoginByPhoneActivity's
 * 获取验证码 does; tv_phone goes to the phone and password login.
 */
public class LoginByCodeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.tv_issue)
    TextView mTvIssue;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    private Unbinder unbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_login_code);
        unbind = ButterKnife.bind(this);
        // The layout supplies its own back arrow and title, so the shared title bar is hidden.
        hideTitleView();
    }

    /**
     * One method serves all three ids. The switch on getId picks the action, and an id that is not
     * listed does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_issue, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The keyboard is hidden only when some view has focus, because getCurrentFocus()
                // can be null and calling getWindowToken on null would throw.
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.tv_issue:
                // The check runs on the raw text, while getCode sends the trimmed text.
                if (StringUtil.isMobile(mEtNumber.getText().toString()))
                    getCode();
                else
                    Toast.makeText(this, "电话号码格式错误", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_phone:
                // finish() follows the start so that the back key in the phone login does not
                // return to this screen.
                startActivity(new Intent(this, LoginByPhoneActivity.class));
                finish();
                break;
        }
    }

    /**
     * login with types 1 sends a code to tel; the server's message is shown either way.
     */
    private void getCode() {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> map = new TreeMap<>();
        map.put("tel", mEtNumber.getText().toString().trim());
        map.put("types", "1");
        RetrofitUtil.createHttpApiInstance().login(map).enqueue(new Callback<LoginModel>() {
            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                ClientApplication.getInstance().dismissProgressDialog();
                ToastUtil.showMyToast(Toast.makeText(LoginByCodeActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
            }

            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                // A null body, as for a non-2xx reply, falls back to the fixed failure text. A
                // body whose success flag is false still shows its msg.
                String msg = response.body() != null ? response.body().getMsg() : "加载失败，请检查网络，稍后再试";
                ToastUtil.showMyToast(Toast.makeText(LoginByCodeActivity.this, msg, Toast.LENGTH_LONG));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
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

    @Override
    public void initWidget() {
    }
}
