/*
 * Screen that loads the shop's saved bank card details and withdrawable amount, then submits a
 * withdrawal request built from those fields. onCreate binds the views and calls getBankCard right
 * away. Its callback stores the response in item and fills the balance label and the four card
 * inputs. Clicks on tv_all and tv_issue both go to onViewClicked: tv_all copies the stored amount
 * into the amount field, and tv_issue checks the inputs in a fixed order before Withdrawalok sends
 * them. A successful withdrawal sets RESULT_OK, opens WithdrawSuccessActivity and finishes this
 * screen. Both requests read shopid from shared preferences and show the shared progress dialog
 * until their callback runs.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.xy.chj.merchant.http.model.BankCardModel;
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
 * 功能描述：提现
 */
public class WithdrawActivity extends BaseActivity {
    @BindView(R.id.tv_yue)
    TextView mTvYue;
    @BindView(R.id.et_earn)
    EditText mEtEarn;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.et_card_number)
    EditText mEtCardNumber;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.et_card_name)
    EditText mEtCardName;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.et_card_phone)
    EditText mEtCardPhone;
    @BindView(R.id.view5)
    View mView5;
    @BindView(R.id.tv_title5)
    TextView mTvTitle5;
    @BindView(R.id.et_card_bank_address)
    EditText mEtCardBankAddress;
    @BindView(R.id.tv_issue)
    TextView mTvIssue;
    /**
     * Last successful bank card response. It stays null until getBankCard succeeds, and while it
     * is null the fill-all button shows an error instead of filling the amount.
     */
    private BankCardModel item;
    /**
     * Handle returned by ButterKnife.bind. onDestroy releases it, which sets the bound view fields
     * back to null.
     */
    private Unbinder unbind;

    @Override
    public void initWidget() {
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_withdraw);
        // Binding has to come after setContentLayout so the annotated fields can find their views
        // in the inflated layout; getBankCard below writes into those fields.
        unbind = ButterKnife.bind(this);
        setTitle("提现");
        getBankCard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
    }

    //获取银行卡信息
    private void getBankCard() {
        ClientApplication.getInstance().showProgressDialog(this);
        // TreeMap keeps the request parameters sorted by key.
        Map<String, String> map = new TreeMap<>();
        // If no shopid is stored, an empty string is used and still sent.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(WithdrawActivity.this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().getBankCard(map).enqueue(new Callback<BankCardModel>() {
            @Override
            public void onResponse(Call<BankCardModel> call, Response<BankCardModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                // The response can arrive after the screen has closed. Returning here avoids
                // writing to view fields that onDestroy has already set to null.
                if (isDestroyed()) return;
                Toast toast;
                // A null body, as Retrofit gives for a non-2xx HTTP status, is reported as a
                // network failure. A body whose isSuccess is false shows the server's own msg
                // instead.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        item = response.body();
                        // earn_yue is a format string filled with getKtq. The tv_all button later
                        // copies that same value into the amount field.
                        mTvYue.setText(String.format(getResources().getString(R.string.earn_yue), item.getKtq()));
                        mEtCardNumber.setText(item.getBankcode());
                        mEtCardName.setText(item.getBankname());
                        mEtCardBankAddress.setText(item.getBankaddress());
                        mEtCardPhone.setText(item.getBanktel());
                    } else {
                        toast = Toast.makeText(WithdrawActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                } else {
                    toast = Toast.makeText(WithdrawActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
            }

            @Override
            public void onFailure(Call<BankCardModel> call, Throwable t) {
                // Runs when the call could not complete at all, for example with no connection. It
                // shows the same message as an empty response.
                ToastUtil.showMyToast(Toast.makeText(WithdrawActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    //提现
    private void Withdrawalok() {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> map = new TreeMap<>();
        map.put("shopid", (String) SharedPreferencesUtils.getParam(WithdrawActivity.this, "shopid", ""));
        // The amount is sent exactly as typed, without trimming. onViewClicked has already checked
        // that it is a positive decimal such as "12.5".
        map.put("total", mEtEarn.getText().toString());
        map.put("bankname", mEtCardName.getText().toString());
        map.put("bankcode", mEtCardNumber.getText().toString());
        map.put("banktel", mEtCardPhone.getText().toString());
        map.put("bankaddress", mEtCardBankAddress.getText().toString());
        RetrofitUtil.createHttpApiInstance().Withdrawalok(map).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        Toast.makeText(WithdrawActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // RESULT_OK lets the calling screen refresh after a successful withdrawal.
                        setResult(RESULT_OK, intent);
                        // The success screen opens before finish, so pressing back there goes past
                        // this screen to its caller, which still receives the result set above.
                        startActivity(new Intent(WithdrawActivity.this, WithdrawSuccessActivity.class));
                        finish();
                    } else {
                        toast = Toast.makeText(WithdrawActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                } else {
                    toast = Toast.makeText(WithdrawActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(WithdrawActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    public void btnleftOnclick() {
        finish();
    }

    @Override
    public void btnrightOnclick() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after finish means the back key is never passed to the superclass
        // handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_all, R.id.tv_issue})
    public void onViewClicked(View view) {
        String msg = "";
        switch (view.getId()) {
            case R.id.tv_all:
                //全部提现
                if (item != null) {
                    // Fills in the withdrawable amount from the last loaded card data; the user
                    // can still edit it afterwards.
                    mEtEarn.setText(item.getKtq());
                } else {
                    msg = "获取用户信息错误，请稍后再试";
                    Toast.makeText(WithdrawActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
                break;
            // The checks run in order, and only the first failure is reported. The trimmed amount
            // must be non-empty and match digits with an optional point: "100", "12.5", "12." and
            // ".5" pass, "1.2.3" fails. It must also parse above zero, so "0" and "0.00" are
            // rejected. The card fields are only tested with StringUtil.isNull, with no trimming
            // or format check.
            case R.id.tv_issue:
                //发起提现
                if (StringUtil.isNull(mEtEarn.getText().toString().trim()) || !mEtEarn.getText().toString().trim().matches("\\d+\\.?\\d*|\\.\\d+")
                        || Double.parseDouble(mEtEarn.getText().toString()) <= 0) {
                    msg = "请输入提现金额";
                } else if (StringUtil.isNull(mEtCardNumber.getText().toString())) {
                    msg = "请输入银行卡号";
                } else if (StringUtil.isNull(mEtCardName.getText().toString())) {
                    msg = "请输入持卡人姓名";
                } else if (StringUtil.isNull(mEtCardPhone.getText().toString())) {
                    msg = "请输入持卡人手机号";
                } else if (StringUtil.isNull(mEtCardBankAddress.getText().toString())) {
                    msg = "请输入开户行地址";
                } else {
                    Withdrawalok();
                    // Leaves the switch before the toast below, so a valid form shows no message
                    // here; the request callbacks report the outcome.
                    break;
                }
                // Reached only when a check fails, with msg set by that branch.
                Toast.makeText(WithdrawActivity.this, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
