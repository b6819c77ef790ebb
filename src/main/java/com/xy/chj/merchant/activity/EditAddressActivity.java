/*
 * Edits a shop address. onCreate fills the name, phone, detailed address and region fields from
 * the AddressModel passed as the "item" extra, focuses the name field and asks for the keyboard
 * 300 ms later. Tapping the region text opens a province/city/district picker; its choice is
 * stored in regionParts and shown in that text. The right title button, labelled save, validates
 * the fields, then addAdress posts them with the stored shopid. On success the screen returns
 * RESULT_OK and closes; otherwise a toast explains what went wrong.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.AddressModel;
import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.StringUtil;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAddressActivity extends BaseActivity {

    private Unbinder unbinder;
    /**
     * Runs the delayed keyboard request; onDestroy cancels it so a pending task does not run after
     * the screen is gone.
     */
    private final Timer timer = new Timer();
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.txt_ssq)
    TextView mTxtSsq;
    @BindView(R.id.et_detail)
    EditText mEtDetail;
    /**
     * The address being edited; its ssq is sent back unchanged when no new region is picked.
     */
    private AddressModel item;


    @Override
    public void initWidget() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_edit_address);
        unbinder = ButterKnife.bind(this);
        networkEnable();
        setTitle("修改店铺地址");
        // The title bar's right button is the save that btnrightOnclick handles.
        setrightTitle("保存");
        // The caller must pass the address as a Parcelable "item" extra, because its fields are
        // read right away.
        item = getIntent().getParcelableExtra("item");
        mEtName.setText(item.getName());
        mEtPhone.setText(item.getTel());
        mEtDetail.setText(item.getAddress());
        mTxtSsq.setText(item.getSsq());

        mEtName.setFocusable(true);
        mEtName.setFocusableInTouchMode(true);
        mEtName.requestFocus();
        // Asks for the soft keyboard on the name field 300 ms later, on the Timer's own thread
        // rather than the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mEtName.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEtName, 0);
            }
        }, 300);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        unbinder.unbind();
    }

    /**
     * Hides the keyboard first when some view has focus, then closes without saving.
     */
    @Override
    public void btnleftOnclick() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }

    /**
     * Checks the fields in a fixed order and reports only the first problem: empty name, empty
     * phone, phone rejected by StringUtil.isPhone, empty detail address, then empty region. For
     * example, a blank name together with a bad phone shows only the name message. Nothing is sent
     * unless msg stays empty.
     */
    @Override
    public void btnrightOnclick() {

        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        String msg = "";

        if (mEtName.getText().toString().trim().equals("") || mEtName.getText().toString().trim().length() < 1) {
            msg = "收货人姓名不能为空";
        } else if (mEtPhone.getText().toString().trim().equals("") || mEtPhone.getText().toString().trim().length() < 1) {
            msg = "手机号码不能为空";
        } else if (!StringUtil.isPhone(mEtPhone.getText().toString().trim())) {
            msg = "手机号码格式不正确";
        } else if (mEtDetail.getText().toString().trim().equals("") || mEtDetail.getText().toString().trim().length() < 1) {
            msg = "详细地址不能为空";
        } else if (mTxtSsq.getText().toString().trim().equals("") || mTxtSsq.getText().toString().trim().length() < 1) {
            msg = "请选择省份、城市、区县";
        }


        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showMyToast(Toast.makeText(EditAddressActivity.this, msg, Toast.LENGTH_LONG));
            return;
        }

        addAdress();


    }

    /**
     * Posts tel, ssq, address, name and the stored shopid to the addAddresss endpoint. The text is
     * sent as typed, without the trimming used during validation.
     */
    private void addAdress() {

        ClientApplication.getInstance().showProgressDialog(this);
        final Map<String, String> params = new HashMap<>();
        params.put("tel", mEtPhone.getText().toString());
        // Keep the loaded region when the user did not pick a new one
        if (regionParts != null) {
            // A picked region is sent comma-joined: parts A, B and C become "A,B,C", while the
            // displayed text joins them with no separator.
            params.put("ssq", regionParts[0] + "," + regionParts[1] + "," + regionParts[2]);
        } else {
            params.put("ssq", item.getSsq());
        }
        params.put("address", mEtDetail.getText().toString());
        params.put("name", mEtName.getText().toString());
        params.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));


        RetrofitUtil.createHttpApiInstance().addAddresss(params).enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(EditAddressActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));

                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Dismissed before the body is checked, so it closes on both the success and the
                // error path.
                ClientApplication.getInstance().dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        Toast.makeText(EditAddressActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent();
                        // Signals success to the starting activity; the result intent carries no
                        // data.
                        setResult(RESULT_OK, i);
                        EditAddressActivity.this.finish();
                    } else {
                        ToastUtil.showMyToast(Toast.makeText(EditAddressActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                    }

                } else {
                    ToastUtil.showMyToast(Toast.makeText(EditAddressActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }


            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }


    @Override
    public void reload() {
        super.reload();

    }


    /**
     * Null until the picker reports a choice. After that it holds the picker's strings, whose
     * first three are read as province, city and district.
     */
    String[] regionParts;

    private void selectAddress() {
        InputMethodManager imm= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // The province wheel wraps around, the city and district wheels do not, and 7 rows are
        // visible at a time.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        //显示
        cityPicker.show();
        //监听选择点
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {

                // Stored whole so that addAdress can send the first three parts when saving.
                regionParts = citySelected;
                String province = citySelected[0];
                String city = citySelected[1];
                String district = citySelected[2];
                String code = citySelected[3];
                mTxtSsq.setText(province.trim() + city.trim() + district.trim());

            }

        });
    }


    /**
     * Only txt_ssq is routed here by the binding, and it opens the region picker.
     */
    @OnClick(R.id.txt_ssq)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_ssq:
                selectAddress();
                break;
        }
    }
}
