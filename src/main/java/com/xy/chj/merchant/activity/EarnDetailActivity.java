/*
 * Shows one of two shop money lists in a RecyclerView, picked by the integer "type" intent extra:
 * 1 loads the income and expense entries through Shopre, and 2 loads the withdrawal records
 * through Withdrawallog. onCreate binds the views and builds an empty EarnAdapter, which also
 * receives the type, then starts at most one request. Both requests send the stored shopid and
 * append the returned info to that same adapter. A progress dialog is shown before each request
 * and dismissed on every callback path. The left title button and the back key both just close the
 * screen.
 */
package com.xy.chj.merchant.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.adapters.EarnAdapter;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.LogModel;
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

public class EarnDetailActivity extends BaseActivity {
    /**
     * Binding made in onCreate; onDestroy releases it so the bound fields stop pointing at views.
     */
    private Unbinder unbind;

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    EarnAdapter adapter;
    /**
     * Which list this screen shows, read once in onCreate and defaulting to 1 when the extra is
     * absent. Any value other than 1 or 2 leaves the title unset, sends no request and keeps the
     * list empty.
     */
    private int type;

    @Override
    public void initWidget() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.activity_earn_detail);
        unbind = ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 1);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Divider between rows: 1dp turned into pixels by CommonUtil.dip2px, drawn in the
        // c_grey_bg colour.
        mRecyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(this, 1), getResources().getColor(R.color.c_grey_bg)));
        // The adapter is attached empty before any request, so the callbacks only append to it.
        // The type is passed so rows can be shown for the chosen list.
        adapter = new EarnAdapter(this, new ArrayList<>(), type);
        mRecyclerview.setAdapter(adapter);
        // The type picks both the title ("收支明细", income and expense details, or "提现记录", withdrawal
        // records) and the request to send.
        switch (type) {
            case 1:
                setTitle("收支明细");
                Shopre();
                break;
            case 2:
                setTitle("提现记录");
                Withdrawallog();
                break;
        }

    }


    /**
     * Requests the income and expense entries for the current shop, using the "shopid" stored in
     * shared preferences ("" when none is stored). A successful body appends its info list and
     * redraws the list. An unsuccessful body shows the server's msg. A missing body or a network
     * failure shows a "load failed, check the network" toast.
     */
    private void Shopre() {
        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> params = new TreeMap<>();
        params.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().Shopre(params).enqueue(new Callback<LogModel>() {
            @Override
            public void onFailure(Call<LogModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(EarnDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<LogModel> call, Response<LogModel> response) {
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        adapter.addItems(response.body().getInfo());
                        // Redraws the whole list after the append so the new rows appear.
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast toast = Toast.makeText(EarnDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }

                } else {
                    Toast toast = Toast.makeText(EarnDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }

                // Runs after either branch, so the dialog comes down once any response arrives.
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Same flow as Shopre, but calls the Withdrawallog endpoint; its rows go into the same
     * adapter.
     */
    private void Withdrawallog() {

        ClientApplication.getInstance().showProgressDialog(this);
        Map<String, String> params = new TreeMap<>();
        params.put("shopid", (String) SharedPreferencesUtils.getParam(this, "shopid", ""));
        RetrofitUtil.createHttpApiInstance().Withdrawallog(params).enqueue(new Callback<LogModel>() {
            @Override
            public void onFailure(Call<LogModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(EarnDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<LogModel> call, Response<LogModel> response) {
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        adapter.addItems(response.body().getInfo());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast toast = Toast.makeText(EarnDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG);
                        ToastUtil.showMyToast(toast);
                    }

                } else {
                    Toast toast = Toast.makeText(EarnDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG);
                    ToastUtil.showMyToast(toast);
                }

                ClientApplication.getInstance().dismissProgressDialog();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views; the binding throws if this runs a second time.
        unbind.unbind();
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
     * The back key finishes the screen and returns false, so the event is reported as not
     * consumed. Other keys fall through to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                finish();
                return false;
            }

        }


        return super.onKeyDown(keyCode, event);
    }
}
