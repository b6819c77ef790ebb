/*
 * Lets the merchant edit one piece of text and send it to the server, with the mode picked by the
 * integer "type" extra. Types 1 to 4 each edit one shop field, and type 5 writes a reply to the
 * evaluation named by the "evaluateid" extra. onCreate chooses the layout and sets infoKey, the
 * title and the hint. A tap on the issue view sends either saveShopInfo or getEvereply, and both
 * close the screen with RESULT_OK once the server reports success. ButterKnife binds the views in
 * onCreate, and the Unbinder kept from that call releases them in onDestroy.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.HttpUtils;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.http.model.ShopModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 编辑信息
 */
public class EditInfoActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_issue)
    TextView mTvIssue;
    @BindView(R.id.text_length)
    TextView mTextLength;
    @BindView(R.id.length_ll)
    LinearLayout mLengthLl;
    /**
     * Request key under which saveShopInfo sends the text. onCreate sets it for types 1 to 4 only,
     * because type 5 goes through getEvereply, which never reads it.
     */
    private String infoKey;
    private Unbinder unbind;
    /**
     * Mode from the "type" extra, 1 when absent. It decides the layout, the labels, the counter
     * and which request onViewClicked sends.
     */
    private int type;
    private String evaluateid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        evaluateid = getIntent().getStringExtra("evaluateid");
        // Types 4 and 5 use the longer-text layout, and any other value uses the standard one.
        // ButterKnife.bind must come after this call because it looks the views up in the content
        // just set.
        setContentView(type == 4 || type == 5 ? R.layout.activity_edit_info1 : R.layout.activity_edit_info);
        unbind = ButterKnife.bind(this);
        // A type outside 1 to 5 matches no case, leaving the layout's labels and a null infoKey.
        switch (type) {
            case 1:
                infoKey = "goodsmain";
                mTvTitle.setText("主营商品");
                mEtContent.setHint("主营商品");
                break;
            case 2:
                infoKey = "contacts";
                mTvTitle.setText("联系人");
                mEtContent.setHint("联系人姓名");
                break;
            case 3:
                infoKey = "contactstel";
                mTvTitle.setText("手机号");
                mEtContent.setHint("手机号");
                break;
            case 4:
                infoKey = "introduce";
                mTvTitle.setText("商铺简介");
                // Only types 4 and 5 attach the watcher, so the length counter updates only in
                // those modes.
                mEtContent.addTextChangedListener(this);
                mEtContent.setHint("请填写10字以上描述文字");
                mTvIssue.setText("保存");
                break;
            case 5:
                mTvTitle.setText("商家回复");
                mEtContent.addTextChangedListener(this);
                mEtContent.setHint("请输入描述文字");
                mTvIssue.setText("确认并提交");
                break;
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
    public void widgetClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard only when some view still has focus, since the window token comes
        // from that view.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(getCurrentFocus().
                            getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clears the bound fields and click listeners. It must run once per bind, because a second
        // unbind throws.
        unbind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without calling setResult, so the caller gets the default
        // RESULT_CANCELED and nothing is saved.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void saveShopInfo() {
        ClientApplication.getInstance().showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        // The body carries types set to "2", the text under infoKey, and the shopid saved in
        // preferences, which is an empty string when none is stored.
        map.put("types", "2");
        map.put(infoKey, mEtContent.getText().toString());
        map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        // HttpUtils.createRequestBody wraps the map into a request body here, while getEvereply
        // passes its map directly.
        Call<ShopModel> call = RetrofitUtil.createHttpApiInstance().getShopInfoDetail(HttpUtils.createRequestBody(map));
        call.enqueue(new Callback<ShopModel>() {
            @Override
            public void onFailure(Call<ShopModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(EditInfoActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<ShopModel> call, Response<ShopModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast;
                if (response != null && response.body() != null) {
                    // On success the screen closes with RESULT_OK, and the server message is still
                    // toasted. On failure the screen stays open with the message so the user can
                    // try again.
                    if (response.body().isSuccess()) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    toast = Toast.makeText(EditInfoActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(EditInfoActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                }
                ToastUtil.showMyToast(toast);
            }
        });
    }

    private void getEvereply() {
        ClientApplication.getInstance().showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("text1", mEtContent.getText().toString());
        map.put("evaluateid", evaluateid);
        Call<BaseModel> call = RetrofitUtil.createHttpApiInstance().getEvereply(map);
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(EditInfoActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    toast = Toast.makeText(EditInfoActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(EditInfoActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                }
                ToastUtil.showMyToast(toast);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_issue:
                // Type 5 posts a reply and every other type saves a shop field. No length check
                // runs here, so short or empty text is sent as typed.
                if (type == 5) {
                    getEvereply();
                } else {
                    saveShopInfo();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = mEtContent.getText().toString();
        // Caps the shown count at 100. For example, 37 characters give "37/100" and 120 give
        // "100/100".
        if (text.length() > 0 && text.length() >= 100) {
            mTextLength.setText("100/100");
        } else
            mTextLength.setText(text.length() + "/100");
    }
}
