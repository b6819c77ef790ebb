/*
 * Maps the home layout's views into binding slots and pushes the shopInfo model's image and name
 * into them. Setting the variable or invalidating marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and, when either bit is set,
 * reads the model and updates both bound views. No observable fields are watched, so only a new
 * setShopInfo call refreshes the views.
 */
package com.xy.chj.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xy.chj.merchant.BR;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.ImageLoadViewModel;

/**
 * Shows the shop image and shop name of shopInfo.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are the tiles. Slots 0 to 2 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are indexes into the nine-entry array built by mapBindings, and the private
        // constructor reads the tiles back by these numbers.
        sViewsWithIds.put(R.id.ll_store_manage, 3);
        sViewsWithIds.put(R.id.ll_commodity_manage, 4);
        sViewsWithIds.put(R.id.ll_stock_manage, 5);
        sViewsWithIds.put(R.id.ll_order_manage, 6);
        sViewsWithIds.put(R.id.ll_operat_data, 7);
        sViewsWithIds.put(R.id.ll_store_revenue, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the slots are passed in the order the parent constructor
        // expects: slot 4 is llCommodityManage, 7 llOperatData, 6 llOrderManage, 5 llStockManage,
        // 3 llStoreManage and 8 llStoreRevenue.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the data-binding layout processing gives bound views, once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the image and name are set even before any shopInfo is
        // given, with nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it overwrites the all-ones starting value
                // with bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means executeBindings still has work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.shopInfo is accepted; any other id returns false and changes nothing.
        if (BR.shopInfo == variableId) {
            setShopInfo((com.xy.chj.merchant.http.model.ShopModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopInfo(@Nullable com.xy.chj.merchant.http.model.ShopModel ShopInfo) {
        this.mShopInfo = ShopInfo;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; ORing it in keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout has no observable local fields to report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setShopInfo during binding sets a
            // fresh bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.xy.chj.merchant.http.model.ShopModel shopInfo = mShopInfo;
        java.lang.String shopInfoShopimg = null;
        java.lang.String shopInfoShopname = null;

        // 0x3 covers both bits. After setShopInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // model is read; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, and those nulls are still passed to the
                // image loader and the text view below.
                if (shopInfo != null) {
                    // read shopInfo.shopimg
                    shopInfoShopimg = shopInfo.getShopimg();
                    // read shopInfo.shopname
                    shopInfoShopname = shopInfo.getShopname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadViewModel.loadChildStateImg(this.mboundView1, shopInfoShopimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopInfoShopname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
