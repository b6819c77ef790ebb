/*
 * Declares the back-end calls as a Retrofit interface that RetrofitUtil turns into an
 * implementation. Most methods are form posts whose map becomes the url-encoded fields. editGoods
 * and getShopInfoDetail instead send a prebuilt body, such as the JSON one from
 * HttpUtils.createRequestBody, and getBigClass sends nothing. Each returns an unstarted Call of
 * the model Gson parses from the reply, which the caller runs with execute or enqueue.
 */
package com.xy.chj.merchant.http;

import com.xy.chj.merchant.http.model.AddressModel;
import com.xy.chj.merchant.http.model.BankCardModel;
import com.xy.chj.merchant.http.model.BaseModel;
import com.xy.chj.merchant.http.model.ClassModel;
import com.xy.chj.merchant.http.model.EvaluateModel;
import com.xy.chj.merchant.http.model.GoodsDetailModel;
import com.xy.chj.merchant.http.model.GoodsListModel;
import com.xy.chj.merchant.http.model.GoodsStatisticsModel;
import com.xy.chj.merchant.http.model.LogModel;
import com.xy.chj.merchant.http.model.LoginModel;
import com.xy.chj.merchant.http.model.NewsModel;
import com.xy.chj.merchant.http.model.OrderDetailModel;
import com.xy.chj.merchant.http.model.OrderListModel;
import com.xy.chj.merchant.http.model.ReturnOrderDetailModel;
import com.xy.chj.merchant.http.model.ShopAdminModel;
import com.xy.chj.merchant.http.model.ShopDateModel;
import com.xy.chj.merchant.http.model.ShopModel;
import com.xy.chj.merchant.http.model.ShopRevenueListModel;
import com.xy.chj.merchant.http.model.ShopRevenueModel;
import com.xy.chj.merchant.http.model.StatisticsModel;
import com.xy.chj.merchant.http.model.UserStatisticsModel;
import com.xy.chj.merchant.http.model.VersionModel;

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

    /**
     * Paths have no leading slash, so they are appended to the base URL's path; with a base ending
     * in "/" this call posts to the base plus "login".
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginModel> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("editPwd")
    Call<BaseModel> editPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getHome")
    Call<ShopModel> getHome(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getVersion")
    Call<VersionModel> getVersion(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getOrderList")
    Call<OrderListModel> getOrderList(@FieldMap Map<String, String> map);

    /**
     * Shares OrderListModel with getOrderList, so both lists parse through the same model.
     */
    @FormUrlEncoded
    @POST("getReturnOrderList")
    Call<OrderListModel> getReturnOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getOrderDetail")
    Call<OrderDetailModel> getOrderDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getReturnOrderDetail")
    Call<ReturnOrderDetailModel> getReturnOrderDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getNews")
    Call<NewsModel> getNews(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getGoodsList")
    Call<GoodsListModel> getGoodsList(@FieldMap Map<String, String> map);

    /**
     * putShelf, offShelf and deleteGoods return BaseModel rather than a model of their own.
     */
    @FormUrlEncoded
    @POST("putShelf")
    Call<BaseModel> putShelf(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("offShelf")
    Call<BaseModel> offShelf(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("deleteGoods")
    Call<BaseModel> deleteGoods(@FieldMap Map<String, String> map);

    @POST("getBigClass")
    Call<ClassModel> getBigClass();

    @FormUrlEncoded
    @POST("getSmallClass")
    Call<ClassModel> getSmallClass(@FieldMap Map<String, String> map);

    @POST("editGoods")
    Call<GoodsDetailModel> editGoods(@Body RequestBody body);

    @POST("getShopInfoDetail")
    Call<ShopModel> getShopInfoDetail(@Body RequestBody body);

    @FormUrlEncoded
    @POST("getEvaluate")
    Call<EvaluateModel> getEvaluate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getEvereply")
    Call<BaseModel> getEvereply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getShopAdmin")
    Call<ShopAdminModel> getShopAdmin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("addShopAdmin")
    Call<BaseModel> addShopAdmin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getShopAddress")
    Call<AddressModel> getShopAddress(@FieldMap Map<String, String> map);

    /**
     * The path keeps the method's spelling, "addAddresss".
     */
    @FormUrlEncoded
    @POST("addAddresss")
    Call<BaseModel> addAddresss(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("getShopDate")
    Call<ShopDateModel> getShopDate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getStatisticsDate")
    Call<StatisticsModel> getStatisticsDate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getUserStatisticsDate")
    Call<UserStatisticsModel> getUserStatisticsDate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getGoodsStatistics")
    Call<GoodsStatisticsModel> getGoodsStatistics(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getShopRevenue")
    Call<ShopRevenueModel> getShopRevenue(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getShopRevenueList")
    Call<ShopRevenueListModel> getShopRevenueList(@FieldMap Map<String, String> map);

    /**
     * Shopre and Withdrawallog both parse into LogModel, and each path matches its method name
     * exactly, capital first letter included.
     */
    @FormUrlEncoded
    @POST("Shopre")
    Call<LogModel> Shopre(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Withdrawallog")
    Call<LogModel> Withdrawallog(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getBankCard")
    Call<BankCardModel> getBankCard(@FieldMap Map<String, String> map);

    /**
     * Withdrawalok returns BaseModel, like the other calls that return no model of their own.
     */
    @FormUrlEncoded
    @POST("Withdrawalok")
    Call<BaseModel> Withdrawalok(@FieldMap Map<String, String> map);
}
