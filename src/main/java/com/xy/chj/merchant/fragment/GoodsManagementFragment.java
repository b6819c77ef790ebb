/*
 * Shows the goods of one shelf state for the stored shop in a swipeable list, and sends delete,
 * shelf-toggle and edit actions to the server. Building the page waits on two signals.
 * onLazyCreate sets the layout and marks contentCreated, and setUserVisibleHint records
 * visibility, so initView runs only once both hold. initView reads type from the arguments, makes
 * a fresh adapter, registers this fragment as the adapter's item listener and loads the list.
 * Swipe callbacks then arrive here by row position. Each request shows the shared progress dialog
 * and each callback dismisses it; shelf changes and a successful edit reload the list, while a
 * delete drops one row in place.
 */
package com.xy.chj.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipe;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.GoodsAddEditActivity;
import com.xy.chj.merchant.adapters.GoodsManagementAdapter;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.http.model.GoodsListModel;
import com.xy.chj.merchant.util.CommonUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.RecycleViewDivider;
import com.xy.chj.merchant.weight.tablayout.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsManagementFragment extends LazyFragment implements GoodsManagementAdapter.DeletedItemListener {
    /**
     * Taken from the "type" argument in initView and sent as leixing type + 1, so type 0 asks for
     * leixing "1" and type 1 asks for "2".
     */
    private int type;
    RecyclerView recyclerView;
    GoodsManagementAdapter adapter;
    public int page = 1; //当前第几页

    public void refresh() {

    }

    /**
     * The layout must be set before initView, because its findViewById searches inside it. If the
     * page is already visible here it is built at once; otherwise contentCreated lets a later
     * setUserVisibleHint build it.
     */
    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentView(R.layout.fragment_inventory_management);
        if (userVisible) {
            initView();
            viewInitialized = true;
        }
        contentCreated = true;
    }

    /**
     * Set true only when onLazyCreate builds the page because it was already visible at creation.
     */
    protected boolean viewInitialized;
    /**
     * Mirrors getUserVisibleHint after each hint change.
     */
    protected boolean userVisible;
    /**
     * True once the layout is set, so a visibility hint that arrives earlier cannot run initView
     * against an empty content view.
     */
    protected boolean contentCreated;

    /**
     * Until initView runs, type keeps its default 0. So the first branch runs on every visibility
     * change after the view is built and rebuilds it, reloading the list. The second branch builds
     * it when the page becomes visible after content creation; it leaves viewInitialized false, so
     * each later showing of that page rebuilds it too.
     */
    protected void initViewIfReady() {
        if (type == 0 && viewInitialized) {
            initView();
        } else if (userVisible && !viewInitialized && contentCreated) {
            initView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("ssss", "setUserVisibleHint---" + isVisibleToUser + "----" + type);
        // initViewIfReady runs on every hint change, hidden ones included, and its first branch
        // does not look at userVisible.
        userVisible = getUserVisibleHint();
        initViewIfReady();
    }

    public void initView() {
        // The fragment needs arguments here. A missing "type" key reads as 0, the same value the
        // first page uses.
        type = getArguments().getInt("type");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A rebuild reuses the list, which keeps the divider it was given first.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.c_grey_bg)));
        // Each build makes a new, empty adapter, so rows from an earlier load are dropped before
        // the reload below fills it.
        adapter = new GoodsManagementAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Swipe-menu actions on a row come back through deleted, offShelf and edit, each with that
        // row's position.
        adapter.setDelectedItemListener(this);
        // The swipe helper is attached on each build and handed to the new adapter.
        WeSwipe weSwipe = WeSwipe.attach(recyclerView).setType(2);
        adapter.setWeSwipe(weSwipe);
        // Loading needs both type and the adapter in place, so it comes last.
        getGoodsList();
    }

    /**
     * Loads goods for the stored shop id with an empty search term. Results replace what the
     * adapter holds.
     */
    private void getGoodsList() {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        // TreeMap keeps the parameters in key order: leixing, shopid, sousuo.
        Map<String, String> map = new TreeMap<>();
        map.put("leixing", (type + 1) + "");// 1上架，2下架
        map.put("sousuo", "");
        // Falls back to an empty string when no shop id has been saved.
        map.put("shopid", (String) SharedPreferencesUtils.getParam(getActivity(), "shopid", ""));
        RetrofitUtil.createHttpApiInstance()
                .getGoodsList(map)
                .enqueue(new Callback<GoodsListModel>() {
                    @Override
                    public void onResponse(Call<GoodsListModel> call, Response<GoodsListModel> response) {
                        // The dialog closes before the detach check, so it does not stay up after
                        // the fragment has left its activity.
                        ClientApplication.getInstance().dismissProgressDialog();
                        // A detached fragment has no activity to build toasts from, so the
                        // response is dropped.
                        if (getActivity() == null) return;
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                if (adapter != null) {
                                    // Replaces the rows, so calling this again on the same adapter
                                    // shows the list once.
                                    adapter.addItems(response.body().getInfo());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                            }
                        } else {
                            // Retrofit leaves the body null for non-2xx responses, so HTTP errors
                            // land here with the generic message.
                            ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        }
                    }

                    @Override
                    public void onFailure(Call<GoodsListModel> call, Throwable t) {
                        if (getActivity() == null) return;
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        ClientApplication.getInstance().dismissProgressDialog();
                    }
                });
    }

    @Override
    public void deleted(int position) {
        delete(position);
    }

    /**
     * Deletes the goods behind the swiped row for the stored shop. On success the row is removed
     * from the adapter at the same position, with no reload.
     */
    private void delete(int position) {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        Map<String, String> map = new TreeMap<>();
        map.put("all", "1");
        map.put("goodid", adapter.getItemStrId(position));
        map.put("shopid", (String) SharedPreferencesUtils.getParam(getActivity(), "shopid", ""));
        RetrofitUtil.createHttpApiInstance()
                .deleteGoods(map)
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        ClientApplication.getInstance().dismissProgressDialog();
                        if (getActivity() == null) return;
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                // Uses the position captured when the row was swiped.
                                adapter.removeDataByPosition(position);
                            } else {
                                ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                            }
                        } else {
                            ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        if (getActivity() == null) return;
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        ClientApplication.getInstance().dismissProgressDialog();
                    }
                });
    }

    @Override
    public void offShelf(int position) {
        // An item whose leixing is "1" goes through xiajia, which calls offShelf. Any other value,
        // "2" included, goes through shangjia and putShelf, so the same swipe action toggles the
        // state either way.
        if (adapter.getItem(position).getLeixing().equals("1")) {
            xiajia(position);
        } else {
            shangjia(position);
        }
    }

    @Override
    public void edit(int position) {
        // Opens the editor with the item's string id under request code 1001; onActivityResult
        // reloads when the editor returns RESULT_OK.
        startActivityForResult(new Intent(getActivity(), GoodsAddEditActivity.class).putExtra("itemId", adapter.getItemStrId(position)), 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child started for a result that returns
        // RESULT_OK triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            getGoodsList();
        }
    }

    /**
     * Sends only the goods id, with no shopid, and reloads the list after the server accepts.
     */
    private void shangjia(int position) {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        Map<String, String> map = new TreeMap<>();
        map.put("goodid", adapter.getItemStrId(position));
        RetrofitUtil.createHttpApiInstance()
                .putShelf(map)
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        ClientApplication.getInstance().dismissProgressDialog();
                        if (getActivity() == null) return;
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                // The reload replaces the rows, so the item leaves this list.
                                getGoodsList();
                                // The toast shows right after the reload is queued, before the
                                // reload answers.
                                Toast.makeText(getActivity(), "上架成功", Toast.LENGTH_SHORT).show();
                            } else {
                                ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                            }
                        } else {
                            ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        if (getActivity() == null) return;
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        ClientApplication.getInstance().dismissProgressDialog();
                    }
                });
    }

    /**
     * Mirrors shangjia through the offShelf endpoint. Here the toast comes before the reload.
     */
    private void xiajia(int position) {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        Map<String, String> map = new TreeMap<>();
        map.put("goodid", adapter.getItemStrId(position));
        RetrofitUtil.createHttpApiInstance()
                .offShelf(map)
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        ClientApplication.getInstance().dismissProgressDialog();
                        if (getActivity() == null) return;
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                Toast.makeText(getActivity(), "下架成功", Toast.LENGTH_SHORT).show();
                                getGoodsList();
                            } else {
                                ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                            }
                        } else {
                            ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        if (getActivity() == null) return;
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                        ClientApplication.getInstance().dismissProgressDialog();
                    }
                });
    }

}
