/*
 * Shows a shop's goods in a RecyclerView and lets the merchant add items, edit them, change their
 * shelf state and delete them over HTTP. onCreate binds the views, wires an initially empty
 * adapter with swipe support, and loads the list through getGoodsList using the shopid stored in
 * SharedPreferences. The adapter reports row actions back through DeletedItemListener into
 * offShelf, edit and deleted. The add buttons and edit open GoodsAddEditActivity for a result, and
 * any RESULT_OK reloads the list. Shelf changes refetch the whole list on success, while a delete
 * only removes the one row locally.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.we.swipe.helper.WeSwipe;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.InventoryManagementAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.http.model.GoodsListModel;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's DeletedItemListener so that row actions are handled here with the row
 * position, which indexes into the adapter's current items.
 */
public class InventoryManagementActivity extends BaseActivity implements InventoryManagementAdapter.DeletedItemListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_add1)
    TextView mTvAdd1;
    @BindView(R.id.tv_add2)
    TextView mTvAdd2;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    /**
     * Holds the handle returned by ButterKnife.bind in onCreate. onDestroy releases it so the
     * bound view fields do not outlive the views.
     */
    private Unbinder unbind;
    InventoryManagementAdapter adapter;
    /**
     * Holds a static reference to the live instance. It is set in onCreate and cleared in
     * onDestroy.
     */
    public static Activity mActivity;

    @Override
    public void initWidget() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because the binding looks the views
        // up under the window's decor view and throws if a required id is missing.
        setContentLayout(R.layout.fragment_inventory_management);
        unbind = ButterKnife.bind(this);
        setTitle("库存管理");
        mActivity=this;
        mLlBtn.setVisibility(View.VISIBLE);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 1dp, converted to pixels for this screen's density, and drawn in the grey
        // background colour.
        mRecyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(this, 1f), getResources().getColor(
                R.color.c_grey_bg)));
        // The adapter starts with an empty list and is filled when the first getGoodsList response
        // arrives.
        adapter = new InventoryManagementAdapter(this, new ArrayList<>());
        mRecyclerview.setAdapter(adapter);
        adapter.setDelectedItemListener(this);
        // The same WeSwipe instance attached to the RecyclerView is handed to the adapter, so the
        // adapter works with the helper that is bound to this list.
        WeSwipe swipe = WeSwipe.attach(mRecyclerview).setType(2);
        adapter.setWeSwipe(swipe);
        getGoodsList();
    }
    /**
     * Fetches the goods list asynchronously. The params are leixing "0", an empty sousuo and the
     * saved shopid, or "" if none is saved. The cast to String assumes the stored shopid is a
     * String. Both callbacks dismiss the progress dialog shown at the start.
     */
    private void getGoodsList(){
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> params = new TreeMap<>();
        params.put("leixing", "0");
        params.put("sousuo", "");
        params.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        // enqueue returns at once. On Android, Retrofit delivers the callbacks on the main thread,
        // so they can touch the adapter and show toasts directly.
        RetrofitUtil.createHttpApiInstance().getGoodsList(params).enqueue(new Callback<GoodsListModel>() {
            @Override
            public void onFailure(Call<GoodsListModel> call, Throwable t) {
                Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
            @Override
            public void onResponse(Call<GoodsListModel> call, Response<GoodsListModel> response) {
                // Dismissing before any branch closes the dialog on success, on a server error and
                // on an empty body alike.
                ClientApplication.getInstance().dismissProgressDialog();
                // Retrofit leaves body() null for non-2xx HTTP responses, so that case falls
                // through to the generic failure toast.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // Items are replaced, so every refresh after an add, edit or shelf change
                        // shows the fetched list alone.
                        adapter.addItems(response.body().getInfo());
                        adapter.notifyDataSetChanged();
                    }else{
                        // The request reached the server but was rejected, so the server's own
                        // message is shown instead of the network error text.
                        Toast toast = Toast.makeText(InventoryManagementActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                }else{
                    Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
            }
        });
    }
    /**
     * Both buttons open the same add screen. They differ only in the sphh extra ("1" or "2") and
     * in the request codes 1001 and 1002.
     */
    @OnClick({R.id.tv_add1, R.id.tv_add2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add1:
                startActivityForResult(new Intent(InventoryManagementActivity.this, GoodsAddEditActivity.class).putExtra("sphh","1"),1001);
                break;
            case R.id.tv_add2:
                startActivityForResult(new Intent(InventoryManagementActivity.this,GoodsAddEditActivity.class).putExtra("sphh","2"),1002);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK){
            getGoodsList();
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
    public void widgetClick(View v) {

    }

    /**
     * The order matters: unbind clears the bound view fields and click listeners, and mActivity is
     * nulled so the static field stops pointing at a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbind.unbind();
        mActivity = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls finish directly and skips super, so the default back handling never runs for
        // this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The action follows the row's current leixing. "1" sends the row to xiajia and any other
     * value sends it to shangjia. getLeixing must not return null, or equals throws.
     */
    @Override
    public void offShelf(int position) {//上下架
        if (adapter.getItem(position).getLeixing().equals("1")) {
            xiajia(position);
        } else {
            shangjia(position);
        }
    }

    @Override
    public void edit(int position) {
        // Editing passes the row's id as itemId and reuses request code 1001. onActivityResult
        // treats it the same as an add.
        startActivityForResult(new Intent(InventoryManagementActivity.this, GoodsAddEditActivity.class).putExtra("itemId",adapter.getItemStrId(position)),1001);
    }

    @Override
    public void deleted(int position) {
        delete(position);
    }

    /**
     * Sends only the row's goodid to putShelf. On success the whole list is refetched rather than
     * one row being patched, so the row's new state comes from the server.
     */
    private void shangjia(final int position) {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> params = new TreeMap<>();
        params.put("goodid", adapter.getItemStrId(position));
        RetrofitUtil.createHttpApiInstance().putShelf(params).enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        getGoodsList();
                        Toast.makeText(InventoryManagementActivity.this, "上架成功", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast toast = Toast.makeText(InventoryManagementActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                }else{
                    Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
            }
        });
    }

    /**
     * This mirrors shangjia but calls the offShelf endpoint, and it also refetches the full list
     * on success.
     */
    private void xiajia(final int position) {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> params = new TreeMap<>();
        params.put("goodid", adapter.getItemStrId(position));
        RetrofitUtil.createHttpApiInstance().offShelf(params).enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        getGoodsList();
                        Toast.makeText(InventoryManagementActivity.this, "下架成功", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast toast = Toast.makeText(InventoryManagementActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                }else{
                    Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
            }
        });

    }
    /**
     * Sends all "1", the row's goodid and the saved shopid to deleteGoods. On success only this
     * row is removed locally, with no refetch.
     */
    private void delete(final int position) {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> params = new TreeMap<>();
        params.put("all", "1");
        params.put("goodid", adapter.getItemStrId(position));
        params.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().deleteGoods(params).enqueue(new Callback<BaseModel>() {
            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                ToastUtil.showMyToast(toast);
                ClientApplication.getInstance().dismissProgressDialog();
            }
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        Toast.makeText(InventoryManagementActivity.this, "删除成功",Toast.LENGTH_SHORT).show();
                        // The position is the one captured when the request was sent. The row is
                        // dropped from the adapter after the success toast is shown.
                        adapter.removeDataByPosition(position);
                    }else{
                        Toast toast = Toast.makeText(InventoryManagementActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }
                }else{
                    Toast toast = Toast.makeText(InventoryManagementActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }
            }
        });
    }

}
