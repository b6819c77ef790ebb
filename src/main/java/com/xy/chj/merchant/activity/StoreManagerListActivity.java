/*
 * Shows the current shop's administrators in a list and reloads them from the server. initWidget
 * builds the screen, attaches an empty StoreManagerAdapter and then calls getShopAdmin, which
 * sends the stored shop id and hands the returned entries to the adapter. The title bar's right
 * button opens AddManagerActivity for a result, and any RESULT_OK coming back calls getShopAdmin
 * again, so the list is fetched anew rather than patched locally. The ButterKnife binding made in
 * initWidget is released in onDestroy.
 */
package com.xy.chj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.StoreManagerAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.ShopAdminModel;
import com.xy.chj.merchant.interf.OnItemClickListener;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;
import com.xy.chj.merchant.weight.refreshview.CustomRefreshView;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreManagerListActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.recyclerview)
    CustomRefreshView mRecyclerview;

    /**
     * Created in initWidget with an empty list and filled only by the getShopAdmin callback.
     */
    private StoreManagerAdapter mStoreManagerAdapter;
    /**
     * Handle returned by ButterKnife.bind in initWidget; onDestroy calls unbind on it, and the
     * binding class throws IllegalStateException on a second unbind.
     */
    private Unbinder unbind;

    @Override
    public void initWidget() {
        setContentLayout(R.layout.activity_recycler);
        // Binding has to follow setContentLayout, because the recyclerview id is looked up as a
        // required view in the window that layout fills.
        unbind = ButterKnife.bind(this);
        setTitle("店铺管理员");
        setrightTitle("添加");

        networkEnable();

        //列表配置
        mStoreManagerAdapter = new StoreManagerAdapter(this, new ArrayList());
        mRecyclerview.setAdapter(mStoreManagerAdapter);
        mStoreManagerAdapter.setOnItemClickListener(this);
        // Draws a divider 1dp thick, converted to pixels with dip2px, in the grey_line colour
        // between rows.
        mRecyclerview.getRecyclerView().addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(this, 1), getResources().getColor(R.color.grey_line)));
        // Paging and pull-to-refresh are both off, so the list only reloads through
        // onActivityResult.
        mRecyclerview.setLoadMoreEnable(false);
        mRecyclerview.setRefreshEnable(false);

        // Runs after the adapter is attached, since the callback writes straight into
        // mStoreManagerAdapter.
        getShopAdmin();
    }


    @Override
    public void reload() {
        super.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any child that finishes with RESULT_OK, such as
        // AddManagerActivity started with code 1001, triggers a full reload.
        if (resultCode == RESULT_OK) {
            getShopAdmin();
        }
    }


    private void getShopAdmin() {
        //获取店铺管理员
        ClientApplication.getInstance().showProgressDialog(this);

        // Shop id comes from SharedPreferences and is an empty string when none was stored.
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().getShopAdmin(treeMap).enqueue(new Callback<ShopAdminModel>() {
            @Override
            public void onResponse(Call<ShopAdminModel> call, Response<ShopAdminModel> response) {
                // Three outcomes: a successful body fills the list, a body marked unsuccessful
                // shows the server's message, and a missing body shows the network error text.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // addlist replaces the adapter's list, so reloading after an add shows
                        // each administrator once.
                        mStoreManagerAdapter.addlist(response.body().getInfo());
                        mStoreManagerAdapter.notifyDataSetChanged();
                    } else {
                        Toast toast = Toast.makeText(StoreManagerListActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                } else {
                    Toast toast = Toast.makeText(StoreManagerListActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
                // Dismisses the dialog opened at the start of getShopAdmin after whichever branch
                // ran; onFailure does the same.
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ShopAdminModel> call, Throwable t) {
                Toast toast = Toast.makeText(StoreManagerListActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and returns false, reporting the event as not consumed;
        // every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onClick(int position) {

    }

    @Override
    public void btnleftOnclick() {
        finish();

    }

    @Override
    public void btnrightOnclick() {
        // Request code 1001; the result comes back through onActivityResult, which reloads the
        // list on RESULT_OK.
        startActivityForResult(new Intent(this, AddManagerActivity.class), 1001);
    }

}
