/*
 * Loads the stored shop's details into the data-bound layout as soon as the screen opens. Tapping
 * one of the four editable rows opens EditInfoActivity with a field type. When that editor returns
 * RESULT_OK, the details are fetched again and RESULT_OK is passed up to the caller. A progress
 * dialog covers each request and is dismissed on every outcome.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.databinding.ActivityStoreInfoBinding;
import com.xy.chj.merchant.http.HttpUtils;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.ShopModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 店铺信息: the shop's name, image, hours, main goods, introduction, contact and phone. Four rows
 * open EditInfoActivity with the type of their field; a saved field is reloaded here and handed
 * on as RESULT_OK.
 */
public class StoreInfoActivity extends BaseActivity {

    /**
     * Holds the inflated layout. Its ShopInfo variable is replaced with each successful response,
     * which refreshes all bound fields at once.
     */
    private ActivityStoreInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has its own header, so it replaces the base title bar.
        binding = ActivityStoreInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These five views are exactly the ids widgetClick tells apart.
        binding.ivBack.setOnClickListener(this);
        binding.llGoods.setOnClickListener(this);
        binding.llContactPerson.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.llIntroduction.setOnClickListener(this);
        // Fires the first load. onActivityResult repeats the same call after a successful edit.
        getShopInfo();
    }

    /**
     * Reads the stored shop's info: getShopInfoDetail with types 1 (types 2 saves a field).
     */
    private void getShopInfo() {
        // Shown before the request starts. Both callbacks dismiss it, so it never stays up after a
        // reply or a failure.
        ClientApplication.getInstance().showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "1");
        // The shop id comes from preferences and defaults to "". The cast assumes it was stored as
        // a String.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        // The parameters are wrapped by HttpUtils.createRequestBody and sent as a request body,
        // unlike the plain map that getHome takes.
        RetrofitUtil.createHttpApiInstance().getShopInfoDetail(HttpUtils.createRequestBody(map)).enqueue(new Callback<ShopModel>() {
            @Override
            public void onResponse(Call<ShopModel> call, Response<ShopModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                // A missing response or body gets the network message. A body whose isSuccess is
                // false shows the server's own msg instead, and the layout keeps what it had.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess())
                        binding.setShopInfo(response.body());
                    else
                        ToastUtil.showMyToast(Toast.makeText(StoreInfoActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                } else {
                    ToastUtil.showMyToast(Toast.makeText(StoreInfoActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }

            @Override
            public void onFailure(Call<ShopModel> call, Throwable t) {
                // Covers transport errors such as no connection. The same message is used as for
                // an empty body.
                ToastUtil.showMyToast(Toast.makeText(StoreInfoActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * The type is EditInfoActivity's: 1 主营商品, 2 联系人, 3 手机号, 4 商铺简介.
     */
    @Override
    public void widgetClick(View v) {
        // Assigned in every branch that goes on to open the editor; the back branch returns early
        // instead.
        int type;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.ll_goods:
                type = 1;
                break;
            case R.id.ll_contact_person:
                type = 2;
                break;
            case R.id.ll_phone:
                type = 3;
                break;
            // This branch catches any id not listed above. ll_introduction therefore maps to 4,
            // and so would any other view routed here.
            default://ll_introduction
                type = 4;
                break;
        }
        Intent intent = new Intent(this, EditInfoActivity.class);
        intent.putExtra("type", type);
        // The result handler does not check the request code, so only resultCode decides whether
        // to reload.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor changes nothing. A save marks this screen's own result as OK, so its
        // caller reloads too, and then the details are fetched again.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            getShopInfo();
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
}
