/*
 * Lets a merchant search goods by keyword and act on each result row. A search runs from the soft
 * keyboard's search action or a tap on tv_search. getGoodsList posts the search text with the shop
 * id stored in SharedPreferences and loads the reply into the GoodsManagementAdapter. The adapter
 * calls back through DeletedItemListener for delete, shelf toggling and edit. Each network action
 * shows the shared progress dialog, dismisses it when the reply arrives, then either updates the
 * list or shows a toast. Views come from ButterKnife, so binding must happen after the layout is
 * set and be undone in onDestroy.
 */
package com.xy.chj.merchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.we.swipe.helper.WeSwipe;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.GoodsManagementAdapter;
import com.xy.chj.merchant.adapters.HeaderAndFooterRecyclerViewAdapter;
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
 * Acts as the adapter's DeletedItemListener, so row actions arrive here as adapter positions.
 */
public class SearchResultActivity extends BaseActivity implements GoodsManagementAdapter.DeletedItemListener{
    private Unbinder unbind;
    @BindView(R.id.tv_close)
    ImageView mTvClose;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll_search_top)
    LinearLayout mLlSearchTop;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    private String type;
    /**
     * Holds the rows shown in the list; the positions passed to deleted, offShelf and edit index
     * into it.
     */
    GoodsManagementAdapter goodsAdapter;
    /**
     * Holds the most recently created instance; assigned in onCreate and cleared in onDestroy.
     */
    public static Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_search_result);
        // Must follow setContentLayout: the binding looks views up in the window, and a missing
        // view makes bind throw.
        unbind = ButterKnife.bind(this);
        setTitle("搜索");
        mActivity = this;
        goodsAdapter = new GoodsManagementAdapter(this, new ArrayList<>());
        // The list shows the adapter wrapped in a header/footer adapter, while row updates go
        // through goodsAdapter directly.
        mRecyclerview.setAdapter(new HeaderAndFooterRecyclerViewAdapter(goodsAdapter));
        // The divider is 5dp converted to pixels for this screen's density, drawn in white.
        mRecyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(this, 5.0F), getResources().getColor(R.color.white)));
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        // Registers this activity as the receiver of row actions; without it deleted, offShelf and
        // edit are never called.
        goodsAdapter.setDelectedItemListener(this);
        WeSwipe weSwipe = WeSwipe.attach(mRecyclerview)
                .setType(2);

        // Hands the WeSwipe instance attached to this list to the adapter.
        goodsAdapter.setWeSwipe(weSwipe);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action: it hides the keyboard, runs the
                // search and returns true to consume the event. Any other action returns false, so
                // the editor's default handling applies.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
                    getGoodsList();
                    return  true;
                }

                return false;
            }
        });
    }


    @Override
    public void initWidget() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the click listeners; a second call would
        // throw, so this must run exactly once.
        unbind.unbind();
        mActivity = null;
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
        // The back key finishes the activity directly and returns false instead of passing the
        // event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void deleted(int pos) {
        delete(pos);
    }

    @Override
    public void offShelf(int pos) {
        // Chooses the endpoint from the row's getLeixing(). A value of "1" calls offShelf through
        // xiajia and removes the row. Any other value calls putShelf through shangjia and reloads
        // the whole search.
        if (goodsAdapter.getItem(pos).getLeixing().equals("1")) {
            xiajia(pos);
        } else {
            shangjia(pos);
        }
    }

    @Override
    public void edit(int pos) {
        // The row id travels as the "itemId" extra. This activity then finishes, so closing the
        // editor does not return to these results.
        startActivity(new Intent(SearchResultActivity.this, GoodsAddEditActivity.class).putExtra("itemId", goodsAdapter.getItemStrId(pos)));
        finish();
    }

    /**
     * Deletes one goods row on the server and, on success, removes the row at the same adapter
     * position.
     */
    private void delete(int pos) {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> param = new TreeMap<>();
        // Sends "all" as "1" along with the row id and the shop id. The shop id falls back to an
        // empty string when none is stored.
        param.put("all", "1");
        param.put("goodid", goodsAdapter.getItemStrId(pos));
        param.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().deleteGoods(param).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // The dialog is dismissed before any branch, so it closes whichever way the reply
                // turns out.
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        Toast.makeText(SearchResultActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        // Only the deleted row is removed locally; the list is not reloaded.
                        goodsAdapter.removeDataByPosition(pos);

                        // The early return skips the shared toast at the end. Success uses a short
                        // plain toast, while failures get a long one through ToastUtil.
                        return;
                    } else {
                        // A reply that has a body but is not a success shows the server's own
                        // message.
                        toast = Toast.makeText(SearchResultActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                    }
                } else {
                    // A reply with no body, such as an HTTP error reply, shows the network
                    // message.
                    toast = Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                }
                ToastUtil.showMyToast(toast);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                // Transport failures, such as no connection, end here with the same network
                // message.
                ToastUtil.showMyToast(Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    private void shangjia(int pos) {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> param = new TreeMap<>();
        param.put("goodid", goodsAdapter.getItemStrId(pos));
        RetrofitUtil.createHttpApiInstance().putShelf(param).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                // After dismissing the dialog, stops if the activity is already destroyed, so no
                // reload or toast is started on it.
                if (isDestroyed()) return;
                Toast toast;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // Reloads the search rather than editing the row, so the list reflects the
                        // server's state after the change.
                        getGoodsList();
                        Toast.makeText(SearchResultActivity.this, "上架成功", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        toast = Toast.makeText(SearchResultActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                    }
                } else {
                    toast = Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                }
                ToastUtil.showMyToast(toast);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    private void xiajia(int pos) {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> param = new TreeMap<>();
        param.put("goodid", goodsAdapter.getItemStrId(pos));
        RetrofitUtil.createHttpApiInstance().offShelf(param).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        Toast.makeText(SearchResultActivity.this, "下架成功", Toast.LENGTH_SHORT).show();
                        // The row that was taken off the shelf is removed from the results.
                        goodsAdapter.removeDataByPosition(pos);
                        return;
                    } else {
                        toast = Toast.makeText(SearchResultActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                    }
                } else {
                    toast = Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                }
                ToastUtil.showMyToast(toast);
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });

    }

    /**
     * Runs the search with the current text of the search field. It is called by the keyboard
     * action, a tap on tv_search and a successful putShelf.
     */
    private void getGoodsList() {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> param = new TreeMap<>();
        // "leixing" is always sent as "0" here, and an empty search field is sent as an empty
        // string.
        param.put("leixing", "0");
        param.put("sousuo", mEtSearch.getText().toString());
        param.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().getGoodsList(param).enqueue(new Callback<GoodsListModel>() {
            @Override
            public void onResponse(Call<GoodsListModel> call, Response<GoodsListModel> response) {
                ClientApplication.getInstance().dismissProgressDialog();
                Toast toast;
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // The rows are replaced by the result; an empty result also shows the
                        // no-results toast.
                        goodsAdapter.addItems(response.body().getInfo());
                        goodsAdapter.notifyDataSetChanged();
                        if (response.body().getInfo().size() == 0) {
                            Toast.makeText(SearchResultActivity.this, "暂无相关商品", Toast.LENGTH_SHORT).show();
                        }

                        return;
                    } else {
                        toast = Toast.makeText(SearchResultActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                    }
                } else {
                    toast = Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                }
                ToastUtil.showMyToast(toast);
            }

            @Override
            public void onFailure(Call<GoodsListModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(SearchResultActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }


    @OnClick({R.id.tv_close, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // Only clears the field; rows from the last search stay on screen until the next
                // search.
                mEtSearch.setText("");
                break;
            case R.id.tv_search:
                getGoodsList();
                break;
        }

    }
}
