package com.xy.chj.merchant.weight;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xy.chj.merchant.http.model.CustomUpdateResult;

/**
 * Reads the update answer (code, msg, result{vc, vn, mc, du, us, ...}) into XUpdate's record. An
 * answer without a result, or whose code is not "1", has no update.
 */
public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        CustomUpdateResult answer = new Gson().fromJson(json, CustomUpdateResult.class);
        // code and result are checked before any field of result is read.
        if (answer == null || !"1".equals(answer.getCode()) || answer.getResult() == null) {
            return new UpdateEntity().setHasUpdate(false);
        }
        CustomUpdateResult.ResultBean result = answer.getResult();
        // us "1" forces the update. A vc that is not a whole number makes parseInt throw, and the
        // exception leaves parseJson.
        return new UpdateEntity()
                .setHasUpdate(true)
                .setForce("1".equals(result.getUs()))
                .setVersionCode(Integer.parseInt(result.getVc()))
                .setVersionName(result.getVn())
                .setUpdateContent(result.getMc())
                .setDownloadUrl(result.getDu());
    }
}
