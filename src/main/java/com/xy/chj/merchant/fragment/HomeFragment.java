/*
 * Home screen that binds the shop summary from the server into a data-bound layout, checks for a
 * newer app version, and opens a management screen for each tile. onCreateView inflates the
 * binding only the first time and keeps it. On every call it then runs init, which loads the
 * summary and wires the six tiles to click, and then getVersion. The store-management tile is the
 * only one started for a result, and a RESULT_OK return reloads the summary.
 */
package com.xy.chj.merchant.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.GoodsManagementActivity;
import com.xy.chj.merchant.activity.InventoryManagementActivity;
import com.xy.chj.merchant.activity.OperatDataActivity;
import com.xy.chj.merchant.activity.OrderTypeActivity;
import com.xy.chj.merchant.activity.StoreManageActivity;
import com.xy.chj.merchant.activity.StoreRevenueActivity;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.databinding.FragmentHomeBinding;
import com.xy.chj.merchant.http.Constant;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.ShopModel;
import com.xy.chj.merchant.http.model.VersionModel;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;
import com.xy.chj.merchant.weight.CustomUpdateParser;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页Fragment
 */
public class HomeFragment extends Fragment {
    /**
     * Created once and reused, so later onCreateView calls hand back the same root view and set
     * its listeners again.
     */
    private FragmentHomeBinding binding;
    private View view;

    /**
     * Both ids come from SharedPreferences, with the user id stored under "adminid". Missing
     * values are sent as empty strings.
     */
    private void getHome() {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        Map<String, String> map = new TreeMap<>();
        map.put("userid", (String) SharedPreferencesUtils.getParam(getActivity(), "adminid", ""));
        map.put("shopid", (String) SharedPreferencesUtils.getParam(getActivity(), "shopid", ""));
        Call<ShopModel> call = RetrofitUtil.createHttpApiInstance().getHome(map);
        call.enqueue(new Callback<ShopModel>() {

                         @Override
                         public void onResponse(Call<ShopModel> call, Response<ShopModel> response) {
                             ClientApplication.getInstance().dismissProgressDialog();
                             if (getActivity() == null) return;
                             if (response != null && response.body() != null) {
                                 // The whole response object becomes the layout's shopInfo
                                 // variable, so the bound views refresh from it.
                                 if (response.body().isSuccess())
                                     binding.setShopInfo(response.body());
                                 else
                                     ToastUtil.showMyToast(Toast.makeText(getActivity(), response.body().getMsg(), Toast.LENGTH_LONG));
                             } else {
                                 ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                             }
                         }

                         @Override
                         public void onFailure(Call<ShopModel> call, Throwable t) {
                             if (getActivity() == null) return;
                             ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                             ClientApplication.getInstance().dismissProgressDialog();
                         }
                     }
        );
    }

    /**
     * Shows no progress dialog, so the check runs without blocking the screen; a failed call is
     * ignored.
     */
    private void getVersion() {
        Map<String, String> map = new TreeMap<>();
        map.put("types", "1");
        RetrofitUtil.createHttpApiInstance()
                .getVersion(map)
                .enqueue(new Callback<VersionModel>() {
                    @Override
                    public void onResponse(Call<VersionModel> call, Response<VersionModel> response) {
                        if (getActivity() == null) return;
                        if (response != null && response.body() != null && response.body().isSuccess()) {
                            // The server's vc must be a decimal integer string for Long.parseLong.
                            // An update starts only when it is strictly larger than the installed
                            // version code: vc "12" against an installed 11 starts one, and "11"
                            // does not.
                            long appVersion = Long.parseLong(response.body().getResult().getVc());
                            long versionCode = UpdateUtils.getVersionCode(getActivity());
                            if (appVersion > versionCode) {
                                // XUpdate fetches its own update info from the built URL and reads
                                // it through CustomUpdateParser; the version answer above only
                                // decides whether to start it. Background updating is allowed.
                                XUpdate.newBuild(getActivity())
                                        .updateUrl(Constant.onApiHost("https://update.example/BBXX.aspx?types=1"))
                                        .updateParser(new CustomUpdateParser())
                                        .supportBackgroundUpdate(true)
                                        .update();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VersionModel> call, Throwable t) {
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false);
        }
        // Runs on every view creation, so each return to this fragment reloads the summary and
        // repeats the version check.
        init();
        getVersion();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (view != null)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    private void init() {
        getHome();
        // All six tiles share click, which tells them apart by view id.
        binding.llStoreManage.setOnClickListener(this::click);
        binding.llCommodityManage.setOnClickListener(this::click);
        binding.llStockManage.setOnClickListener(this::click);
        binding.llOrderManage.setOnClickListener(this::click);
        binding.llOperatData.setOnClickListener(this::click);
        binding.llStoreRevenue.setOnClickListener(this::click);

    }

    /**
     * Store management is started with startActivityForResult under request code 1001 and returns
     * early. The other tiles set intent and break to the shared startActivity. The default case
     * returns, so startActivity never receives the initial null intent.
     */
    public void click(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_store_manage://店铺管理
                intent = new Intent(getActivity(), StoreManageActivity.class);
                startActivityForResult(intent, 1001);
                return;
            case R.id.ll_commodity_manage://商品管理
                intent = new Intent(getActivity(), GoodsManagementActivity.class);
                break;
            case R.id.ll_stock_manage://进销存管理
                intent = new Intent(getActivity(), InventoryManagementActivity.class);
                break;
            case R.id.ll_order_manage://订单管理
                intent = new Intent(getActivity(), OrderTypeActivity.class);
                break;
            case R.id.ll_operat_data://经营数据
                intent = new Intent(getActivity(), OperatDataActivity.class);
                break;
            case R.id.ll_store_revenue://店铺收益
                intent = new Intent(getActivity(), StoreRevenueActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the summary, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            getHome();
        }
    }
}
