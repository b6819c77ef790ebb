/*
 * Shows the details of one refund request for an order and sends one of two follow-up requests for
 * it. onCreate binds the views, creates an empty image list and a grid adapter, then fetches the
 * details with types 1. Each of the two issue buttons fetches again with types 2 or 3. Every
 * successful reply refills the store and goods header, the refund title and reason, the state text
 * and the image grid. The adapter reads the activity's imageList and screenWidth directly, so both
 * must be set before the grid gets its adapter.
 */
package com.xy.chj.merchant.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.base.BaseActivity;
import com.xy.chj.merchant.fragment.OrderFragment;
import com.xy.chj.merchant.base.ClientApplication;
import com.xy.chj.merchant.http.RetrofitUtil;
import com.xy.chj.merchant.http.model.ReturnOrderDetailModel;
import com.xy.chj.merchant.util.DensityUtil;
import com.xy.chj.merchant.util.SharedPreferencesUtils;
import com.xy.chj.merchant.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class RefundOrderDetailActivity extends BaseActivity {

    /**
     * Set to the latest instance in onCreate and cleared in onDestroy.
     */
    public static RefundOrderDetailActivity refundOrderDetailActivity;
    /**
     * Same instance as refundOrderDetailActivity, typed as Activity, and set and cleared at the
     * same points.
     */
    public static Activity mActivity;
    /**
     * Display width in pixels, read once in onCreate; the adapter derives the grid height and the
     * cell size from it.
     */
    private int screenWidth;
    /**
     * Order id from the launching intent's "orderId" extra, sent as the orderid parameter on every
     * fetch.
     */
    private String orderId;
    /**
     * Image URLs shown in the grid; the adapter reads and changes this same list instead of
     * keeping a copy.
     */
    private List<String> imageList;
    @BindView(R.id.iv_store)
    ImageView mIvStore;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.text_length)
    TextView mTextLength;
    @BindView(R.id.length_ll)
    LinearLayout mLengthLl;
    @BindView(R.id.noScrollgridview)
    GridView mNoScrollgridview;
    @BindView(R.id.tv_issue)
    TextView mTvIssue;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_issue1)
    TextView mTvIssue1;
    @BindView(R.id.tv_state)
    TextView mTvState;
    private Unbinder unbind;
    private GridAdapter mGridAdapter;
    private int type=0;

    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;
        private List<String> listitem = new ArrayList<String>();


        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Returns the image count; this screen has no cell for adding an image. Each call also
         * fixes the grid height to one row. For example, if screenWidth is 1080 and
         * dip2px gives 90 for 30dp and 45 for 15dp, the height is (1080 - 90) / 4 + 45 = 292.
         */
        public int getCount() {
            listitem = imageList;
            int count = 0;
            ViewGroup.LayoutParams para;
            para = mNoScrollgridview.getLayoutParams();
            // Both branches give imageList.size(), since a list of exactly three returns 3 either
            // way.
            if (imageList.size() != 3) {
                count = listitem.size();
            } else {
                count = 3;
            }
            int gvHeight = (screenWidth - DensityUtil.dip2px(RefundOrderDetailActivity.this, 30)) / 4 + DensityUtil.dip2px(RefundOrderDetailActivity.this, 15);
            para.height = gvHeight;
            mNoScrollgridview.setLayoutParams(para);
            return count;
        }

        /**
         * No item objects or stable ids are offered; each cell reads imageList by position
         * instead.
         */
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final RefundOrderDetailActivity.GridAdapter.ViewHolder holder;
            // A cell is inflated only when no recycled view is passed in, and its holder is stored
            // in the tag so recycled views reuse the image views already found.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
                holder = new RefundOrderDetailActivity.GridAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RefundOrderDetailActivity.GridAdapter.ViewHolder) convertView.getTag();
            }
            // Hides the delete icon on every cell, whether new or recycled.
            holder.deletePTv.setVisibility(View.GONE);
            Glide.with(RefundOrderDetailActivity.this).load(imageList.get(position)).into(holder.itemGridaImage);

            ViewGroup.LayoutParams para;
            para = holder.itemGridaImage.getLayoutParams();

            // With the javadoc's numbers, the side is (1080 - 90) / 4 - 45 = 247 - 45 = 202
            // pixels, because integer division drops the remainder of 990 / 4; the width is then
            // set equal to the height, so each cell is square.
            int cellSize = (screenWidth - DensityUtil.dip2px(RefundOrderDetailActivity.this, 30)) / 4 - DensityUtil.dip2px(RefundOrderDetailActivity.this, 15);
            para.height = cellSize;
            para.width = para.height;
            holder.itemGridaImage.setLayoutParams(para);
            //删除图片
            holder.deletePTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position captured when this cell was bound, then
                    // posts what = 2 so the handler redraws the grid on the main thread.
                    imageList.remove(position);
                    Message message = new Message();
                    message.obj = position;
                    message.what = 2;
                    handler.sendMessage(message);
                }
            });

            return convertView;
        }


        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public void loading() {
            // Posts what = 1 redraw messages from a background thread and stops only after it sees
            // the list hold exactly three images.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {

                        if (3 == (imageList.size())) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        } else {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);

                        }
                    }
                }
            }).start();
        }

        public void update() {
            notifyDataSetChanged();
        }

        /**
         * Created while the adapter is built in onCreate, so it handles messages on the main
         * thread; it redraws the grid for any value of what.
         */
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
            }
        };

        /**
         * Holds one cell's two image views, which ButterKnife fills through the generated binding
         * when the holder is constructed.
         */
        class ViewHolder {
            @BindView(R.id.item_grida_image)
            ImageView itemGridaImage;

            @BindView(R.id.deleteP_tv)
            ImageView deletePTv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_refund_orderdetail);
        // Binds the annotated views before any code below uses them; the returned Unbinder is
        // released in onDestroy.
        unbind = ButterKnife.bind(this);
        mActivity = this;
        refundOrderDetailActivity = this;
        // The list must exist before the adapter is attached a few steps later, because getCount
        // reads its size.
        imageList = new ArrayList<>();
        orderId = getIntent().getStringExtra("orderId");
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        mGridAdapter = new GridAdapter(this);
        mNoScrollgridview.setAdapter(mGridAdapter);
        mTextLength.setVisibility(View.GONE);
        setTitle("订单详情");
        // Types 1 fetches the details without sending the admin id and without the order-list
        // broadcast.
        getReturnOrderDetail(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a reply that arrives later is stopped by the isDestroyed
        // check in onResponse.
        unbind.unbind();
        mActivity = null;
        refundOrderDetailActivity = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                // The back key finishes the screen and returns false without calling super, so the
                // base class never handles it.
                finish();

                return false;

        }
        return super.onKeyDown(keyCode, event);
    }


    public int currentPage = 1;

    private ReturnOrderDetailModel item;

    /**
     * Sends the orderid and types parameters, plus adminid from shared preferences when types is 2
     * (an empty string if none is stored). A progress dialog shows until the reply or the failure
     * arrives. Retrofit delivers Android callbacks on the main thread, so the reply sets views
     * directly.
     */
    private void getReturnOrderDetail(int types) {

        ClientApplication.getInstance().showProgressDialog(RefundOrderDetailActivity.this);
        // A TreeMap keeps the parameters sorted by key: adminid, orderid, types.
        Map<String, String> params = new TreeMap<String, String>();
        params.put("orderid", orderId);
        params.put("types", types + "");
        if (types == 2) {
            params.put("adminid", (String) SharedPreferencesUtils.getParam(this, "adminid", ""));
        }
        Call<ReturnOrderDetailModel> respCall = RetrofitUtil.createHttpApiInstance().getReturnOrderDetail(params);

        respCall.enqueue(new retrofit2.Callback<ReturnOrderDetailModel>() {
            @Override
            public void onFailure(final Call<ReturnOrderDetailModel> call, Throwable t) {
                ToastUtil.showMyToast(Toast.makeText(RefundOrderDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                ClientApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<ReturnOrderDetailModel> call, final Response<ReturnOrderDetailModel> resp) {
                ClientApplication.getInstance().dismissProgressDialog();
                // The dialog is dismissed first so it is never left showing; a destroyed screen is
                // then left alone, since unbind has already nulled its view fields.
                if (isDestroyed()) return;
                if (resp != null && resp.body() != null) {
                    if (resp.body().isSuccess()) {
                        item = resp.body();
                        Glide.with(RefundOrderDetailActivity.this).load(item.getShopimg()).into(mIvStore);
                        mTvStoreName.setText(item.getShopname());
                        mTvOrderState.setText(item.getState());
                        Glide.with(RefundOrderDetailActivity.this).load(item.getGoodimg()).into(mIvGoods);
                        mTvTime.setText(item.getXtime());
                        mTvAddress.setText("地址：" + item.getAddress());
                        mTvOrder.setText("订单号" + item.getDdh());
                        mEtTitle.setText(item.getTkbt());
                        mEtContent.setText(item.getTkyy());
                        // Replaces the list's contents, not the list object, because the adapter
                        // reads this same instance; update then redraws the grid.
                        imageList.clear();
                        imageList.addAll(item.getImg());
                        mGridAdapter.update();

                        //售后状态 0 申请，1 同意 2 拒绝
                        switch (item.getStatetk()) {
                            case "0":
                                mTvIssue.setVisibility(View.VISIBLE);
                                mTvIssue1.setVisibility(View.VISIBLE);
                                mTvState.setText("客户申请退款");
                                break;
                            case "1":
                                mTvIssue.setVisibility(View.GONE);
                                mTvIssue1.setVisibility(View.GONE);
                                mTvState.setText("同意退款");
                                break;

                            case "2":
                                mTvIssue.setVisibility(View.GONE);
                                mTvIssue1.setVisibility(View.GONE);
                                mTvState.setText("退款驳回");
                                break;
                        }
                        // Tells the open order lists to reload after the refund is agreed or refused.
                        if (types != 1) {
                            LocalBroadcastManager.getInstance(RefundOrderDetailActivity.this).sendBroadcast(new Intent(OrderFragment.LOCAL_BROADCAST));
                        }
                    } else {
                        // A reply that reports failure shows the server's own message.
                        ToastUtil.showMyToast(Toast.makeText(RefundOrderDetailActivity.this, resp.body().getMsg(), Toast.LENGTH_LONG));
                    }
                } else {
                    // A missing response or empty body gets the same network message as a
                    // transport failure.
                    ToastUtil.showMyToast(Toast.makeText(RefundOrderDetailActivity.this, "加载失败，请检查网络，稍后再试", Toast.LENGTH_LONG));
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Both buttons reach this method through the generated binding: tv_issue sends types 2,
     * tv_issue1 sends types 3, and any other id does nothing.
     */
    @OnClick({R.id.tv_issue, R.id.tv_issue1})
    public void onViewClicked(View view) {
        int types;
        switch (view.getId()) {
            case R.id.tv_issue:
                types = 2;
                break;
            case R.id.tv_issue1:
                types = 3;
                break;
        
            default:
                return;
        }
        getReturnOrderDetail(types);

    }


}
