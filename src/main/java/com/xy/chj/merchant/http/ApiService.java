package com.xy.chj.merchant.http;

import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.http.model.ClassModel;
import com.xy.chj.merchant.http.model.GoodsDetailModel;
import com.xy.chj.merchant.http.model.LoginModel;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The merchant back-end's calls; each path is the method's name.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("login")
    Call<LoginModel> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("editPwd")
    Call<BaseModel> editPwd(@FieldMap Map<String, String> map);

    @POST("getBigClass")
    Call<ClassModel> getBigClass();

    @FormUrlEncoded
    @POST("getSmallClass")
    Call<ClassModel> getSmallClass(@FieldMap Map<String, String> map);

    @POST("editGoods")
    Call<GoodsDetailModel> editGoods(@Body RequestBody body);
}
