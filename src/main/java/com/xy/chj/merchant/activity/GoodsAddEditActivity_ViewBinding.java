/*
 * Binds the views of a goods add/edit screen into fields of GoodsAddEditActivity and wires its
 * click handling, using ButterKnife's Unbinder contract. The constructor looks each view up by id
 * under a root view, type-checks it and stores it in the activity, then attaches debouncing
 * listeners. Six views forward clicks to the activity's onViewClicked, and the root view itself
 * forwards to onClick. unbind later nulls every activity field and detaches each listener; it must
 * run at most once per binding, because a second call throws.
 */
package com.xy.chj.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.chj.merchant.R;

public class GoodsAddEditActivity_ViewBinding implements Unbinder {
    private GoodsAddEditActivity target;

    /**
     * Views that received a click listener are kept here so that unbind can detach the listeners
     * later, after the activity's own fields have already been nulled.
     */
    private View viewLlGoodsDa;
    private View viewLlGoodsXiao;
    private View viewLlGoodsCharacteristic;
    private View viewTvSale;
    private View viewTvWarehouse;
    private View viewTvAddress;
    private View viewSource;

    /**
     * Uses the window's decor view as the lookup root, so every id below is searched across the
     * whole window and the root-level listener at the end is set on the decor view.
     */
    @UiThread
    public GoodsAddEditActivity_ViewBinding(GoodsAddEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsAddEditActivity_ViewBinding(final GoodsAddEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception when the id is absent or the view has a
        // different type; the quoted text names the field in that error.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mNoScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'mNoScrollgridview'", GridView.class);
        // findRequiredView and castView are split here because the same view both fills a field
        // and gets a listener; the description names both so a lookup failure mentions each use.
        view = Utils.findRequiredView(source, R.id.ll_goods_da, "field 'mLlGoodsDa' and method 'onViewClicked'");
        target.mLlGoodsDa = Utils.castView(view, R.id.ll_goods_da, "field 'mLlGoodsDa'", LinearLayout.class);
        viewLlGoodsDa = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap cannot open the same flow twice; each handler passes the tapped view, and
        // onViewClicked tells the controls apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_xiao, "field 'mLlGoodsXiao' and method 'onViewClicked'");
        target.mLlGoodsXiao = Utils.castView(view, R.id.ll_goods_xiao, "field 'mLlGoodsXiao'", LinearLayout.class);
        viewLlGoodsXiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_characteristic, "field 'mLlGoodsCharacteristic' and method 'onViewClicked'");
        target.mLlGoodsCharacteristic = Utils.castView(view, R.id.ll_goods_characteristic, "field 'mLlGoodsCharacteristic'", LinearLayout.class);
        viewLlGoodsCharacteristic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are only stored and get no listener here, so any reaction to them has to be
        // set up by the activity itself.
        target.mButton1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'mButton1'", RadioButton.class);
        target.mButton2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'mButton2'", RadioButton.class);
        target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'mRadio'", RadioGroup.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        // Sale and warehouse share onViewClicked with the other clickable controls, so adding a
        // control means adding another case there, not another method.
        view = Utils.findRequiredView(source, R.id.tv_sale, "field 'mTvSale' and method 'onViewClicked'");
        target.mTvSale = Utils.castView(view, R.id.tv_sale, "field 'mTvSale'", TextView.class);
        viewTvSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'mTvWarehouse' and method 'onViewClicked'");
        target.mTvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
        viewTvWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
        target.mTvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'mTvBig'", TextView.class);
        target.mTvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'mTvSmall'", TextView.class);
        target.mTvCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_characteristic, "field 'mTvCharacteristic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
        target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        viewTvAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", EditText.class);
        target.mTvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'mTvInventory'", EditText.class);
        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", EditText.class);
        target.mEtIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'mEtIntroduce'", EditText.class);
        target.mEtValidPeriod = Utils.findRequiredViewAsType(source, R.id.et_valid_period, "field 'mEtValidPeriod'", EditText.class);
        target.mEtUsageTime = Utils.findRequiredViewAsType(source, R.id.et_usage_time, "field 'mEtUsageTime'", EditText.class);
        target.mEtRule = Utils.findRequiredViewAsType(source, R.id.et_rule, "field 'mEtRule'", EditText.class);
        // The root view itself gets a listener to onClick, so taps that no child consumes reach
        // the activity; with the one-argument constructor the root is the decor view.
        view = source;
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsAddEditActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call sees null and throws
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets it drop its view references; any code that reads
        // these fields after unbind will get null.
        target.mEtContent = null;
        target.mNoScrollgridview = null;
        target.mLlGoodsDa = null;
        target.mLlGoodsXiao = null;
        target.mLlGoodsCharacteristic = null;
        target.mButton1 = null;
        target.mButton2 = null;
        target.mRadio = null;
        target.mScrollView = null;
        target.mTvSale = null;
        target.mTvWarehouse = null;
        target.mLlBtn = null;
        target.mTvBig = null;
        target.mTvSmall = null;
        target.mTvCharacteristic = null;
        target.mTvAddress = null;
        target.mTvPrice = null;
        target.mTvInventory = null;
        target.mTvSpec = null;
        target.mEtIntroduce = null;
        target.mEtValidPeriod = null;
        target.mEtUsageTime = null;
        target.mEtRule = null;

        // Detaching each listener removes the anonymous handlers that still reference the
        // activity, so the views no longer keep it reachable.
        viewLlGoodsDa.setOnClickListener(null);
        viewLlGoodsDa = null;
        viewLlGoodsXiao.setOnClickListener(null);
        viewLlGoodsXiao = null;
        viewLlGoodsCharacteristic.setOnClickListener(null);
        viewLlGoodsCharacteristic = null;
        viewTvSale.setOnClickListener(null);
        viewTvSale = null;
        viewTvWarehouse.setOnClickListener(null);
        viewTvWarehouse = null;
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
