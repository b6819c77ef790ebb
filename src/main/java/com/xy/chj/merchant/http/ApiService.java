package com.xy.chj.merchant.http;

import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.http.model.GoodsListModel;
import com.xy.chj.merchant.http.model.LoginModel;

import java.util.Map;

import retrofit2.Call;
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

    @FormUrlEncoded
    @POST("getGoodsList")
    Call<GoodsListModel> getGoodsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("putShelf")
    Call<BaseModel> putShelf(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("offShelf")
    Call<BaseModel> offShelf(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("deleteGoods")
    Call<BaseModel> deleteGoods(@FieldMap Map<String, String> map);
}
