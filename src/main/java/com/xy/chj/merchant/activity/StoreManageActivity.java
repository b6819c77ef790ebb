/*
 * Shows the shop's image, name and certification state, loaded with the same request the home
 * screen uses. It routes on to the store info, the list of administrators, and the address editor.
 * The address is fetched first and the editor opens only after a successful reply. A RESULT_OK
 * from the info or address screen reloads this screen and is passed on as this screen's result.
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
import com.xy.chj.merchant.databinding.ActivityStoreManageBinding;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.AddressModel;
import com.xy.chj.merchant.http.model.ShopModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 店铺管理: the shop's image, name and certification state, with rows to the store info, the
 * administrators and the address. Once the info or the address was saved it returns RESULT_OK,
 * so home reloads the shop too.
 */
public class StoreManageActivity extends BaseActivity {

    private ActivityStoreManageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has its own header, so it replaces the base title bar.
        binding = ActivityStoreManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this);
        binding.llStoreinfo.setOnClickListener(this);
        binding.llShopManage.setOnClickListener(this);
        binding.llShopAddress.setOnClickListener(this);
        // Loads the header on open; onActivityResult calls it again after a save.
        getHome();
    }

    /**
     * The same call as home's: shopimg, shopname and shoprz of the stored shop.
     */
    private void getHome() {
        // Dismissed in both callbacks, so a failed load does not leave the dialog up.
        ClientApplication.getInstance().showProgressDialog(this);
        // Keys iterate in sorted order, here shopid before userid.
        Map<String, String> map = new TreeMap<>();
        // The stored admin id is sent under the key "userid". Both values default to "" when
        // nothing is stored.
        map.put("userid", (String) SharedPreferencesUtils.getParam(this, "adminid", ""));
        map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        // Unlike StoreInfoActivity, the map is passed as it is rather than turned into a request
        // body.
        RetrofitUtil.createHttpApiInstance().getHome(map).enqueue(new Callback<ShopModel>() {
            @Override
            public void onResponse(Call<ShopModel> call, Response<ShopModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                // An absent body gets the network message. isSuccess false shows the server's msg
                // and keeps the current header.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess())
                        binding.setShopInfo(response.body());
                    else
                        ToastUtil.showMyToast(Toast.makeText(StoreManageActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                } else {
                    ToastUtil.showMyToast(Toast.makeText(StoreManageActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }

            @Override
            public void onFailure(Call<ShopModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(StoreManageActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the shop's current address and opens it for editing; EditAddressActivity needs it as
     * its "item" extra.
     */
    private void getShopAddress() {
        // The address row gives no feedback until this reply arrives, so the dialog marks the
        // wait.
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> map = new TreeMap<>();
        map.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().getShopAddress(map).enqueue(new Callback<AddressModel>() {
            @Override
            public void onResponse(Call<AddressModel> call, Response<AddressModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                if (response != null && response.body() != null) {
                    // The editor opens only after a successful reply. A failed lookup leaves the
                    // user on this screen with a toast.
                    if (response.body().isSuccess()) {
                        Intent intent = new Intent(StoreManageActivity.this, EditAddressActivity.class);
                        // putExtra with an object requires AddressModel to be Serializable or
                        // Parcelable for the editor to receive it.
                        intent.putExtra("item", response.body());
                        // Request code 1002 goes to the same onActivityResult as 1001, and both
                        // are treated alike.
                        startActivityForResult(intent, 1002);
                    } else
                        ToastUtil.showMyToast(Toast.makeText(StoreManageActivity.this, response.body().getMsg(), Toast.LENGTH_LONG));
                } else {
                    ToastUtil.showMyToast(Toast.makeText(StoreManageActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }

            @Override
            public void onFailure(Call<AddressModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(StoreManageActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_storeinfo://店铺信息
                // Opened for a result because a saved store-info field must refresh this header.
                startActivityForResult(new Intent(this, StoreInfoActivity.class), 1001);
                break;
            case R.id.ll_shop_manage://店铺管理员
                // Opened without a result, so changes to the administrators do not trigger a
                // reload here.
                startActivity(new Intent(this, StoreManagerListActivity.class));
                break;
            case R.id.ll_shop_address://店铺地址
                // Does not open the editor directly: the current address has to be fetched first
                // and handed over.
                getShopAddress();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved change reloads this screen and is handed on to home.
        if (resultCode == RESULT_OK) {
            // Set before reloading, so this screen reports OK even if the reload then fails.
            setResult(RESULT_OK);
            getHome();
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
