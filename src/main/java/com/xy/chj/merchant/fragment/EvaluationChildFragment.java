/*
 * Shows one tab of shop reviews, filtered by the "type" argument. initLayout finds the views,
 * builds the list with a 1 dp divider and starts the first request. getEvaluate asks the server
 * for the stored shop's reviews and replaces the adapter's list with the answer. Tapping a review
 * opens EditInfoActivity for that review. A RESULT_OK return fetches the list again, so an edit
 * shows at once.
 */
package com.xy.chj.merchant.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.chj.merchant.R;
import com.xy.chj.merchant.activity.EditInfoActivity;
import com.xy.chj.merchant.adapters.EvaluationAdapter;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.EvaluateModel;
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

public class EvaluationChildFragment extends LazyFragment implements EvaluationAdapter.OnItemClickListener {

    private Context mContext;

    TextView tvAll;
    RecyclerView recyclerView;

    /**
     * Screen width in pixels, read once in initLayout and handed to the adapter.
     */
    private int screenWidth;
    private int type;
    private EvaluationAdapter mEvaluationAdapter;

    /**
     * The TreeMap keeps the parameters in key order, "shopid" before "types". The shop id comes
     * from SharedPreferences with "" as the default, and the type goes out as text, so type 2 is
     * sent as "2". The request runs asynchronously and Retrofit delivers its callbacks on the main
     * thread.
     */
    private void getEvaluate() {
        ClientApplication.getInstance().showProgressDialog(getActivity());
        final Map<String, String> map = new TreeMap<>();
        map.put("shopid", (String) SharedPreferencesUtils.getParam(getActivity(), "shopid", ""));
        map.put("types", type + "");
        Call<EvaluateModel> call = RetrofitUtil.createHttpApiInstance().getEvaluate(map);
        call.enqueue(new Callback<EvaluateModel>() {
            @Override
            public void onFailure(Call<EvaluateModel> call, Throwable t) {
                // A reply can arrive after the fragment has left its activity; in that case it
                // returns before any toast or view update, since both need the activity.
                if (getActivity() == null) return;
                ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                // The progress dialog is dismissed on every path, failure included, so it never
                // stays open over the page.
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<EvaluateModel> call, Response<EvaluateModel> response) {
                if (getActivity() == null) return;
                if (response != null && response.body() != null) {
                    EvaluateModel model = response.body();
                    // When success is true, the list is replaced rather than appended and the
                    // header shows the count: 3 reviews give "评价（3条）".
                    if (model.isSuccess()) {
                        mEvaluationAdapter.setList(model.getInfo());
                        mEvaluationAdapter.notifyDataSetChanged();
                        tvAll.setText("评价（" + model.getInfo().size() + "条）");
                    } else {
                        // When the server answers with success false, its own message is shown and
                        // the current list stays.
                        ToastUtil.showMyToast(Toast.makeText(getActivity(), model.getMsg(), Toast.LENGTH_LONG));
                    }
                } else {
                    ToastUtil.showMyToast(Toast.makeText(getActivity(), "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
                ClientApplication.getInstance().dismissProgressDialog();
            }
        });
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_evaluation_child);
        tvAll = (TextView) findViewById(R.id.tv_all);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mContext = getActivity();
        // getArguments() must be non-null here; the parent fragment passes type 1 to 4.
        type = getArguments().getInt("type");
        WindowManager wm = getActivity().getWindowManager();
        screenWidth = wm.getDefaultDisplay().getWidth();
        mEvaluationAdapter = new EvaluationAdapter(getActivity(), new ArrayList<>(), screenWidth);
        recyclerView.setAdapter(mEvaluationAdapter);
        mEvaluationAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Dividers are 1 dp high and white, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, CommonUtil.dip2px(mContext, 1), mContext.getResources().getColor(R.color.white)));
        getEvaluate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit triggers a reload; any other result keeps the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            getEvaluate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemClick(View v, int position) {
        // The review id comes from the clicked adapter row, and type 5 is passed as an extra.
        // onActivityResult does not compare request code 1001, so any RESULT_OK return triggers a
        // reload.
        startActivityForResult(new Intent(getActivity(), EditInfoActivity.class)
                .putExtra("evaluateid", mEvaluationAdapter.getItem(position).getEvaluateid())
                .putExtra("type", 5), 1001);
    }
    class ViewHolder {
        TextView flexText;
        public ViewHolder(View view) {
            flexText = view.findViewById(R.id.flexText);
        }
    }
}
