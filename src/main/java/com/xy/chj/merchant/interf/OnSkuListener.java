package com.xy.chj.merchant.interf;

import com.xy.chj.merchant.http.model.GoodSevalModel;

import java.util.List;

/**
 * Sku选择
 */

public interface OnSkuListener {
    /**
     * 选择sku
     *
     * @param sku 选择的SKU
     */
    void onSelect(GoodSevalModel.DataBean.SpecListBean.SvListBean sku);

    /**
     * 取消选择
     *
     * @param sku 取消选择的SKU
     */
    void onUnselected(GoodSevalModel.DataBean.SpecListBean.SvListBean sku);

    /**
     * sku选择完成回调
     *
     * @param sku   选择的sku
     * @param skuListBeans 选择的所有sku
     */
    void onSkuSelected(GoodSevalModel.DataBean.SpecListBean.SvListBean sku, List<GoodSevalModel.DataBean.SpecListBean.SvListBean> skuListBeans);
}
