/*
 * Fills the store management header from a ShopModel with three values: the shop image, the shop
 * name, and a text derived from shoprz through DataUtils.getType. setShopInfo sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock and
 * reads three getters if a model is present. It writes all three views whenever either bit is set.
 */
package com.xy.chj.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xy.chj.merchant.BR;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.ImageLoadViewModel;

public class ActivityStoreManageBindingImpl extends ActivityStoreManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with only an id fill slots 4 to 8. Slots 0 to 3 are the root, the image, the shop
        // name and tvName, which receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_storeinfo, 5);
        sViewsWithIds.put(R.id.ll_cert, 6);
        sViewsWithIds.put(R.id.ll_shop_manage, 7);
        sViewsWithIds.put(R.id.ll_shop_address, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.xy.chj.merchant.util.CircularImage mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityStoreManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoreManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: llCert is slot 6, llShopAddress slot 8,
        // llShopManage slot 7 and llStoreinfo slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view has no public field here, unlike in the store info binding, so it is kept
        // privately for executeBindings.
        this.mboundView1 = (com.xy.chj.merchant.util.CircularImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, dropping any 0x1 bit. Either bit alone passes the
                // 0x3 check, so all views still refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than shopInfo's return false.
        if (BR.shopInfo == variableId) {
            // A value that is not a ShopModel throws ClassCastException; null is accepted.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setShopInfo during the pass set bit 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xy.chj.merchant.http.model.ShopModel shopInfo = mShopInfo;
        java.lang.String shopInfoShopimg = null;
        java.lang.String shopInfoShopname = null;
        java.lang.String shopInfoShoprz = null;

        java.lang.String strShoprzTypeShopInfoShoprz = null;

        // Example: setShopInfo right after construction gives 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (shopInfo != null) {
                    // read shopInfo.shopimg
                    shopInfoShopimg = shopInfo.getShopimg();
                    // read shopInfo.shopname
                    shopInfoShopname = shopInfo.getShopname();
                    // read shopInfo.shoprz
                    shopInfoShoprz = shopInfo.getShoprz();
                }


                // read DataUtils.getType(shopInfo.shoprz)
                strShoprzTypeShopInfoShoprz = com.xy.chj.merchant.util.DataUtils.getType(shopInfoShoprz);
        }
        // When there is no model, getType was called with null and the text views here get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets shopimg, mboundView2 gets the shop name, and tvName gets the
            // getType result rather than a name field.
            ImageLoadViewModel.loadChildStateImg(this.mboundView1, shopInfoShopimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopInfoShopname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, strShoprzTypeShopInfoShoprz);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
