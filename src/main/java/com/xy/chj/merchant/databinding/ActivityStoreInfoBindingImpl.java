/*
 * Fills the store info screen from a ShopModel. setShopInfo stores the model, sets dirty bit 0x1,
 * notifies listeners and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the object's lock, reads eight getters from the model, and runs
 * introduce and goodsmain through DataUtils.getStr. It then writes the image and seven text views.
 * The setter and the binding pass share mDirtyFlags, so every access to it is synchronized.
 */
package com.xy.chj.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xy.chj.merchant.BR;
import com.xy.chj.merchant.R;
import com.xy.chj.merchant.http.model.ImageLoadViewModel;

public class ActivityStoreInfoBindingImpl extends ActivityStoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression go to slots 9 to 14. Slots 0 to 8 hold the root
        // and the views that receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.ll_goods, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.ll_introduction, 12);
        sViewsWithIds.put(R.id.ll_contact_person, 13);
        sViewsWithIds.put(R.id.ll_phone, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size, covering indices 0 to 14 as used in the map and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivImg is
        // slot 1, tvGoods slot 3 and tvStart slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.xy.chj.merchant.util.CircularImage) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The shop name text view has no public field, so it is kept here for executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContactPerson.setTag(null);
        this.tvEnd.setTag(null);
        this.tvGoods.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than OR-ing them, so a pending 0x1 is dropped.
                // The 0x3 mask in executeBindings still triggers a full refresh.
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
        // Any id other than shopInfo's is ignored, and the method returns false.
        if (BR.shopInfo == variableId) {
            // A value of any other type fails this cast with ClassCastException; null passes.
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
        // Listeners on shopInfo are told before the rebind is requested.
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
            // Copying and then zeroing inside the lock means a setShopInfo during the pass sets
            // the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xy.chj.merchant.http.model.ShopModel shopInfo = mShopInfo;
        java.lang.String shopInfoYysj = null;
        java.lang.String shopInfoContacts = null;
        java.lang.String shopInfoContactstel = null;
        java.lang.String shopInfoIntroduce = null;
        java.lang.String shopInfoImg = null;
        java.lang.String shopInfoGoodsmain = null;
        java.lang.String strIntroduceShopInfoIntroduce1 = null;
        java.lang.String shopInfoName = null;
        java.lang.String strGoodsmainShopInfoGoodsmain1 = null;
        java.lang.String shopInfoYysj2 = null;

        // Both bits lead to the same work. After invalidateAll the flags are 0x2, and after a
        // later setShopInfo they are 0x3; either value gives a non-zero result here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null.
                if (shopInfo != null) {
                    // read shopInfo.yysj
                    shopInfoYysj = shopInfo.getYysj();
                    // read shopInfo.contacts
                    shopInfoContacts = shopInfo.getContacts();
                    // read shopInfo.contactstel
                    shopInfoContactstel = shopInfo.getContactstel();
                    // read shopInfo.introduce
                    shopInfoIntroduce = shopInfo.getIntroduce();
                    // read shopInfo.img
                    shopInfoImg = shopInfo.getImg();
                    // read shopInfo.goodsmain
                    shopInfoGoodsmain = shopInfo.getGoodsmain();
                    // read shopInfo.yysj2
                    shopInfoYysj2 = shopInfo.getYysj2();
                    // read shopInfo.name
                    shopInfoName = shopInfo.getName();
                }


                // read DataUtils.getStr(shopInfo.introduce,1)
                strIntroduceShopInfoIntroduce1 = com.xy.chj.merchant.util.DataUtils.getStr(shopInfoIntroduce, 1);
                // read DataUtils.getStr(shopInfo.goodsmain,1)
                strGoodsmainShopInfoGoodsmain1 = com.xy.chj.merchant.util.DataUtils.getStr(shopInfoGoodsmain, 1);
        }
        // When shopInfo is null, getStr was given nulls and the text views below receive null,
        // which leaves them empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view and the raw img string go to ImageLoadViewModel, including null when
            // no model is set.
            ImageLoadViewModel.loadChildStateImg(this.ivImg, shopInfoImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPerson, shopInfoContacts);
            // tvStart gets yysj and tvEnd gets yysj2. tvGoods and tvIntroduction get the getStr
            // results rather than the raw fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, shopInfoYysj2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods, strGoodsmainShopInfoGoodsmain1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, strIntroduceShopInfoIntroduce1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, shopInfoContactstel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, shopInfoYysj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
