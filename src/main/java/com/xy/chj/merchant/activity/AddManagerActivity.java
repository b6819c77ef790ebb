/*
 * Checks the form when the title bar's right button is pressed, then posts name, tel, role state
 * and the stored shopid through addShopAdmin, with the progress dialog shown until the reply. On
 * success it sets RESULT_OK and finishes. Every reply with a body shows the server's msg as a
 * toast. A missing body or a network failure shows the fixed load-failure text. Views are bound in
 * onCreate and released in onDestroy.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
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
 * Adds an administrator to the shop: name, mobile number and role (state "1" 高级管理员, "2"
 * 普通管理员). The title bar's 保存 sends it through addShopAdmin and returns RESULT_OK on success.
 */
public class AddManagerActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.rg_state)
    RadioGroup mRgState;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_add_manager);
        unbinder = ButterKnife.bind(this);
        setTitle("添加管理员");
        setrightTitle("保存");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {
        String msg = "";
        // The name is checked first, after trimming, so an empty name hides a bad phone number;
        // only one message is shown at a time.
        if (mEtName.getText().toString().trim().length() < 1) {
            msg = "管理员姓名不能为空";
        } else if (!StringUtil.isMobile(mEtPhone.getText().toString())) {
            msg = "手机号码格式不正确";
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showMyToast(Toast.makeText(this, msg, Toast.LENGTH_LONG));
            return;
        }
        addShopAdmin();
    }

    private void addShopAdmin() {
        ClientApplication.getInstance().showProgressDialog(this);
        // TreeMap keeps the request parameters sorted by key.
        Map<String, String> map = new TreeMap<>();
        map.put("name", mEtName.getText().toString().trim());
        map.put("tel", mEtPhone.getText().toString().trim());
        // Any checked button other than rb_senior sends "2", and so does no selection at all (id
        // -1).
        map.put("state", mRgState.getCheckedRadioButtonId() == R.id.rb_senior ? "1" : "2");
        // If no shopid was saved, the empty-string default is sent.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().addShopAdmin(map).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                // Retrofit passes a non-null Response here. body() is null for non-2xx replies,
                // and those take the else branch.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        setResult(RESULT_OK);
                        // The toast below still runs after finish(), so the server's message is
                        // shown on success as well.
                        finish();
                    }
                    ToastUtil.showMyToast(Toast.makeText(AddManagerActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                } else {
                    ToastUtil.showMyToast(Toast.makeText(AddManagerActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(AddManagerActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    public void initWidget() {
    }

    @Override
    public void widgetClick(View v) {
    }
}
