/*
 * Declares the Retrofit endpoints of the shop module: express companies and tracking, goods and
 * categories, brands, goods orders and their payment, the shopping cart, merchant info, reports,
 * shipping addresses, and a few permission and advert flags. Each method returns an rx Observable
 * whose HTTP request runs when it is subscribed, and null @Query or @Field arguments are left out
 * of the request. Some endpoints are reached by more than one method. The two
 * createShoppingCartOrder methods POST the same path and differ only in the response type the
 * converter parses. getShowVipAdvert and getShowpayPop GET the same path.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsOrKownPermissionBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartDeleteMultipleRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * A few paths begin with a slash, namely the merchant info and advert endpoints. Retrofit resolves
 * those against the host root of the base URL instead of appending them to its path; the rest are
 * relative to the base URL. checkUserCanSendKown hits the same knowledge can-publish endpoint that
 * KownledgeClient.getCanPublish declares, but parses the reply into SendGoodsOrKownPermissionBean
 * rather than Object.
 */
public interface ShopClient {

    /**
     * Interface fields are implicitly public static final, so callers read these as
     * ShopClient.GOODS_LIST_FREIGHT_NO and ShopClient.GOODS_LIST_FREIGHT_HAS. No method here takes
     * them directly. getGoodsList's Integer hasFreight, sent as has_freight, is the only freight
     * argument declared in this interface.
     */
    int GOODS_LIST_FREIGHT_NO = 0;// 商品列表不包含运费
    /**
     * Being compile-time constants, both values are inlined into calling classes, so changing one
     * here requires those callers to be recompiled.
     */
    int GOODS_LIST_FREIGHT_HAS = 1;// 商品列表包含运费

    /**
     * 获取所有物流公司
     */
    @GET("api/v2/kd100/companies")
    Observable<List<ExpressCompany>> getExpressCompnies(@Query("is_popular") Integer is_popular,
                                                        @Query("keyword") String keyword,
                                                        @Query("offset") Long offset,
                                                        @Query("limit") Integer limit,
                                                        @Query("order") String order,
                                                        @Query("page") String page);


    /**
     * 根据Id获取物流公司
     */
    @GET("api/v2/kd100/companies/{id}")
    Observable<ExpressCompany> getSingleExpressCompany(@Path("id") Long id);

    /**
     * 获取指定商品订单的物流信息列表
     *
     * @param id                            订单id
     */
    @GET("api/v2/mall/orders/{id}/expresses")
    Observable<List<ExpressInfoBean>> getExpressList(@Path("id") Long id);

    /**
     * 获取物流信息单条
     *
     * @param id                            物流id
     */
    @GET("api/v2/mall/expresses/{id}")
    Observable<ExpressInfoBean> getSingleExpress(@Path("id") Long id);

    /**
     * 更新物流信息
     */
    @FormUrlEncoded
    @PATCH("api/v2/mall/expresses/{id}")
    Observable<ExpressInfoBean> updExpress(@Path("id") Long id, @Field("company_id") Long company_id,
                                           @Field("number") String number, @Field("remark") String remark);

    /**
     * 删除物流追踪信息
     */
    @DELETE("api/v2/mall/expresses/{id}")
    Observable<Object> delExpress(@Path("id") Long id);

    @POST("api/v2/mall/expresses")
    Observable<ExpressInfoBean> addExpress(@Body SendExpressBean sendExpressBean);


    // 商品类型
    @GET("api/v2/mall/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    /**
     * 商品列表获取
     */
    @GET("api/v2/mall/commodities")
    Observable<List<GoodsBean>> getGoodsList(@Query("user_id") Long userId, @Query("category_id") Long categoryId,
                                             @Query("trashed") String trashed, @Query("keyword") String keyword,
                                             @Query("liked") String liked, @Query("offset") Integer offset,
                                             @Query("limit") Integer limit, @Query("order") String order,
                                             @Query("min_price") Integer minPrice, @Query("max_price") Integer maxPrice,
                                             @Query("min_score") Integer minScore, @Query("max_score") Integer maxScore,
                                             @Query("has_freight") Integer hasFreight, @Query("with") String with, @Query("brand_id") Integer brandId, @Query("type") String type, @Query("commodity_category") Integer category);

    /**
     * Brands live under api/v2/mall-brands, outside the api/v2/mall/ prefix that the other goods
     * endpoints share. Retrofit writes the Boolean recommend with toString, so it goes out as true
     * or false, and a null leaves it out. For example, getBrandList(null, true, null, null, null,
     * 0, 20) requests mall-brands?recommend=true&offset=0&limit=20.
     */
    @GET("api/v2/mall-brands")
    Observable<List<BrandBean>> getBrandList(@Query("keyword") String keyword, @Query("recommend") Boolean recommend,
                                             @Query("category_id") Integer category_id,
                                             @Query("user_id") Long user_id,
                                             @Query("order") String order,
                                             @Query("offset") Integer offset,
                                             @Query("limit") Integer limit);


    // 获取单个商品信息
    @GET("api/v2/mall/commodities/{commodity_id}")
    Observable<GoodsBean> getGoodsById(@Path("commodity_id") String commodity_id);

    //根据商品获取订单用户
    @GET("api/v2/mall/commodities/{id}/orders-subtitles")
    Observable<List<UserInfoBean>> getGoodsOrderSubtitles(@Path("id") Long id);


    // 商品删除操作
    @DELETE("api/v2/mall/commodities/{commodity_id}")
    Observable<Object> deleteGoodsById(@Path("commodity_id") String commodity_id);

    /**
     * 创建订单
     */
    @POST("api/v2/mall/orders")
    Observable<GoodsOrderBean> createGoodsOrder(@Body CreatOrderRequestBean creatGoodsOrderBody);

    // 创建商品
    @POST("api/v2/mall/commodities")
    Observable<GoodsBean> createGoods(@Body SendGoodsDataBean createGoodsBody);

    // 更改商品
    @PATCH("api/v2/mall/commodities/{id}")
    Observable<GoodsBean> updateGoods(@Path("id") String id, @Body SendGoodsDataBean param);

    /**
     * 订单支付
     *
     * @param id         orderId
     * @param payChannel 支付渠道
     */
    @FormUrlEncoded
    @PUT("api/v2/mall/orders/{id}")
    Observable<GoodsOrderBean> rePayOrder(@Path("id") Long id,
                                          @Field("pay_method") String payChannel);


    /**
     * rePayOrder PUTs to orders/{id}, with the order id in the path and pay_method as a form
     * field. This call instead POSTs to a fixed payYayou path and carries the order id as the form
     * field id. It declares no payment method, and a null id leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("api/v2/mall/orders/payYayou")
    Observable<GoodsOrderBean> rePayOrderByGold(@Field("id") Long id);

    // 根据id获取订单状态
    @GET("api/v2/mall/orders/{id}")
    Observable<GoodsOrderBean> getGoddsOrderById(@Path("id") Long id);

    /**
     * 创建支付宝购物车生成订单
     */
    @POST("api/v2/mall/multipleOrders")
    Observable<GoodsOrderBean> createShoppingCartOrderByAlipay(@Body ShoppingCartRequestBean shoppingCartRequestBean);

    /**
     * 创建微信购物车生成订单
     */
    @POST("api/v2/mall/multipleOrders")
    Observable<WXPayInfo> createShoppingCartOrderByWechat(@Body ShoppingCartRequestBean shoppingCartRequestBean);


    // 更新订单
    @FormUrlEncoded
    @PATCH("api/v2/mall/orders/{id}")
    Observable<Object> updateGoddsOrderById(@Path("id") Long id, @Field("user_remark") String user_remark,
                                            @Field("shop_remark") String shop_remark, @Field("user_deleted") Integer user_deleted,
                                            @Field("shop_deleted") Integer shop_deleted, @Field("address_id") Integer address_id);


    @PUT("api/v2/mall/orders/{id}/cancel")
        //订单状态变为关闭
    Observable<Object> canceledOrder(@Path("id") Long id);


    /**
     * Like canceledOrder, this POST declares no body parameter, so Retrofit sends an empty body
     * and the order id travels in the path; the Object result carries nothing to read.
     */
    @POST("api/v2/mall/orders/{id}/confirm")
        //订单状态变为确认收货
    Observable<Object> orderConfirm(@Path("id") Long id);

    /**
     * 重新设置订单金额
     *
     * @param amount 订单总金额
     */
    @FormUrlEncoded
    @POST("api/v2/mall/orders/editPrice")
    Observable<GoodsOrderBean> reChangeOrderPirce(@Field("id") Long id, @Field("price") Long amount);

    /**
     * 获取订单列表
     */
    @GET("api/v2/mall/orders")
    Observable<List<GoodsOrderBean>> getMyOrderList(@Query("role") String role
            , @Query("user_id") Long user_id
            , @Query("shopkeeper_id") String shop_id
            , @Query("user_trashed") String user_trashed
            , @Query("shop_trashed") String shop_trashed
            , @Query("pay_status") String pay_status
            , @Query("commented") Integer commented
            , @Query("start_date") String start_date
            , @Query("end_date") String end_date
            , @Query("date_key") String date_key
            , @Query("offset") Long offset
            , @Query("limit") Integer limit
            , @Query("with") String with
    );

    /**
     * 订阅产品
     */
    @PUT("api/v2/mall/commodities/{id}/like")
    Observable<Object> collectGoods(@Path("id") String commodity_id);

    /**
     * 取消订阅
     */
    @DELETE("api/v2/mall/commodities/{id}/like")
    Observable<Object> uncollectGoods(@Path("id") String commodity_id);

    /**
     * 购物车列表
     */
    @GET("api/v2/mall/shopping-carts")
    Observable<List<ShoppingCartOrderBean>> getShoppingCartList();

    /**
     * 添加购物车
     */
    @FormUrlEncoded
    @POST("api/v2/mall/shopping-carts")
    Observable<Object> addToShoppingCartNum(@Field("commodity_id") Integer commodity_id,
                                            @Field("quantity") Integer quantity,
                                            @Field("commodity_option") String commodity_option);

    /**
     * 删除购物车商品
     */

    @DELETE("api/v2/mall/shopping-carts/{id}")
    Observable<Object> deleteShoppingCart(@Path("id") Integer cart_id);

    /**
     * 更新购物车数量
     */

    @PATCH("api/v2/mall/shopping-carts/{id}")
    Observable<Object> updateShoppingCartNum(@Path("id") Integer cart_id, @Body ShoppingCartUpdateRequestBean shoppingCartUpdateRequestBean);


    /**
     * 购物车中批量删除商品
     */
    @POST("api/v2/mall/shopping-carts/multiple-destroy")
    Observable<Object> deleteShoppingCartMultiple(@Body ShoppingCartDeleteMultipleRequestBean shoppingCartUpdateRequestBean);


    /**
     * 购物车数目
     */
    @GET("api/v2/mall/shopping-carts-count")
    Observable<ShoppingCartCountBean> getShoppingCartCount();

    /**
     * 后台是否允许发布商品
     */
    @GET("api/v2/mall/commodity/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendGoods(@Query("user_id") Long user_id);

    /**
     * 后台是否允许发表知识
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendKown(@Query("user_id") Long user_id);

    /**
     * 获取商户信息
     */
    @GET("/api/v2/mall/shop-info")
    Observable<MerchantInfoBean> getMerchantInfo();


    /**
     * 获取商户审核信息
     */
    @GET("/api/v2/mall/shop-info-check")
    Observable<MerchantInfoCheckBean> checkMerchantInfo();


    /**
     * 修改/申请商户信息
     */
    @POST("/api/v2/mall/shop-info")
    Observable<Object> updateMerchantInfo(@Body MerchantInfoRequestBean merchantInfoRequestBean);

    /**
     * 举报商品
     *
     * @param Id 商品id
     */
    @FormUrlEncoded
    @POST("api/v2/mall/commodities/{id}/report")
    Observable<ReportResultBean> reportGoods(@Path("id") String Id, @Field("reason") String reason);

    /**
     * 是否展示会员广告
     */
    @GET("/api/v2/mall/commodity/ishowVipAdvert")
    Observable<ShowVipAdertBean> getShowVipAdvert();

    /**
     * 是否展示支付弹窗，与 getShowVipAdvert 同一接口
     */
    @GET("/api/v2/mall/commodity/ishowVipAdvert")
    Observable<ShowVipAdertBean> getShowpayPop();

    /**
     * 收货地址列表 (the signed-in user's)
     */
    @GET("api/v2/mall/addresses")
    Observable<List<GoodsAddressBean>> getGoodsAddress();

    /**
     * 添加收货地址
     */
    @POST("api/v2/mall/addresses")
    Observable<GoodsAddressBean> addGoodsAddress(@Body GoodsAddressBean goodsAddressBean);
}
