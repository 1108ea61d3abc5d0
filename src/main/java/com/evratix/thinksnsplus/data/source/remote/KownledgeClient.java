/*
 * Declares the Retrofit endpoints of the knowledge module under api/v2/knowledge: categories,
 * knowledge items, chapters, orders, likes, reports, the spendable-amount count and module
 * configs. Retrofit builds the implementation from these annotations, and ServiceManager hands the
 * instance out through getKownledgeClient. Each method returns an rx Observable whose HTTP request
 * runs when it is subscribed. Two pairs share an endpoint and differ only in the parameters they
 * send: getMyKownOrderList and getKownOrderList both GET the orders list, and updateKownOrderById
 * and updateKownOrder both PATCH one order.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface KownledgeClient {
    /**
     * 知识类型分类
     */
    @GET("api/v2/knowledge/categories")
    Observable<List<KownCategorysBean>> getKownledgeCategories();

    /**
     * 获取单个知识类型分类
     */
    @GET("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> getKownledgeCategorySingle(@Path("id") String id);

    /**
     * 添加知识类谢分类
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/categories")
    Observable<KownCategorysBean> addKownledgeCategoty(@Field("name") String name, @Field("sort") Integer sort);

    /**
     * 编辑知识分类
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> editKownledgeCategory(@Path("id") String id, @Field("name") String name, @Field("sort") Integer sort, @Field("deleted") Boolean deleted);

    /**
     * 删除分类
     */
    @DELETE("api/v2/knowledge/categories/{id}")
    Observable<Object> delKownledgeCategory(@Path("id") String id);

    /**
     * 知识列表
     *
     * @param liked      获取喜欢的知识，参数值可为 self 和 others，分别代表自己和他人喜欢的知识
     * @param order      mine:获取自己的知识列表，buy:获取自己购买的知识列表
     */
    @GET("api/v2/knowledge")
    Observable<List<KownledgeBean>> getKownledgeList(@Query("author_id") Long authorId, @Query("category_id") Long categoryId, @Query("status") String status,
                                                     @Query("keyword") String keyword, @Query("liked") String liked, @Query("offset") Integer offset, @Query("limit") Integer limitc, @Query("order") String order);

    /***
     * 获取单个知识
     */
    @GET("api/v2/knowledge/{id}")
    Observable<KownledgeBean> getKownledgeById(@Path("id") String id, @Query("with") String extra);

    /**
     * 获取单个章节
     */
    @GET("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> getChapterById(@Path("id") String id, @Query("with") String extra);

    /**
     * Chapters are paged with offset and limit rather than with the after cursor that
     * getMyKownOrderList uses. knowledge_id picks the parent item, and published is sent as a
     * plain integer. For example, getChapterList(5L, 1, 0, 20) becomes
     * chapters?knowledge_id=5&published=1&offset=0&limit=20, and with every argument null the
     * request is a bare GET on chapters.
     */
    @GET("api/v2/knowledge/chapters")
    Observable<List<ChapterBean>> getChapterList(@Query("knowledge_id") Long knowledgeId, @Query("published") Integer published,
                                                 @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 添加知识
     */
    @POST("api/v2/knowledge")
    Observable<KownledgeBean> addKownledge(@Body SendKownledgeBean knowledgeBean);


    /**
     * 编辑知识
     */
    @PATCH("api/v2/knowledge/{id}")
    Observable<KownledgeBean> editKownledge(@Path("id") String id, @Body SendKownledgeBean knowledgeBean);


    /**
     * 删除知识
     */
    @DELETE("api/v2/knowledge/{id}")
    Observable<Object> delKownledge(@Path("id") String id);

    /**
     * The new chapter goes out as a SendChapterBean request body through the configured converter,
     * not as form fields, and the server's copy comes back as a ChapterBean. updateChapter reuses
     * the same bean type.
     */
    @POST("api/v2/knowledge/chapters")
    Observable<ChapterBean> addChapter(@Body SendChapterBean bean);

    /**
     * The return type is Observable<Object>, so nothing from the response is parsed into a
     * chapter; success is simply the completion of the Observable.
     */
    @DELETE("api/v2/knowledge/chapters/{id}")
    Observable<Object> delChapter(@Path("id") String id);

    /**
     * This PATCH goes to chapters/{id} with the same SendChapterBean body type that addChapter
     * posts. The path id selects which chapter to change, and the updated chapter comes back as a
     * ChapterBean.
     */
    @PATCH("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> updateChapter(@Path("id") String id, @Body SendChapterBean data);

    /**
     * 创建知识订单
     */
    @POST("api/v2/knowledge/orders")
    Observable<KownledgeOrderBean> createKownOrder(@Body CreateKownRequestBean createKownRequestBean);


    /**
     * 根据 ID 获取单个知识订单详情
     */
    @GET("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> getKownOrderById(@Path("id") Long id);


    /**
     * 更新单个已知订单
     *
     * @param id             订单 ID
     * @param user_remark    用户反馈备注
     * @param author_remark  知识作者反馈备注
     * @param user_deleted   是否在用户订单列表删除
     * @param author_deleted 是否在知识作者订单列表删除
     * @param last_read_cid  最后阅读到的章节 id
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> updateKownOrderById(@Path("id") Long id, @Field("user_remark") String user_remark, @Field("author_remark") String author_remark, @Field("user_deleted") Integer user_deleted,
                                                       @Field("author_deleted") Integer author_deleted, @Field("last_read_cid") Integer last_read_cid);


    /**
     * 获取指定查询条件的订单列表
     *
     * @param role            用户扮演角色
     * @param user_id         订单所属查询用户 id
     * @param author_id       订单所属知识作者 id
     * @param date_key        通过时间类型来过滤参数
     * @param start_date      从该日期开始查询订单
     * @param end_date        查询到该日期结束
     * @param after           获取小于 id 的数据
     * @param with            附带知识、用户等信息
     */
    @GET("api/v2/knowledge/orders")
    Observable<List<KownledgeOrderBean>> getMyKownOrderList(@Query("role") String role,
                                                            @Query("user_id") Long user_id,
                                                            @Query("author_id") Long author_id,
                                                            @Query("user_trashed") String user_trashed,
                                                            @Query("author_trashed") String author_trashed,
                                                            @Query("knowledge_id") Integer knowledge_id,
                                                            @Query("pay_status") String pay_status,
                                                            @Query("commented") Integer commented,
                                                            @Query("start_date") String start_date,
                                                            @Query("end_date") String end_date,
                                                            @Query("date_key") String date_key,
                                                            @Query("after") Long after,
                                                            @Query("limit") Integer limit,
                                                            @Query("with") String with);


    /**
     * 订阅知识
     */
    @PATCH("api/v2/knowledge/{id}/like")
    Observable<Object> collectKownledge(@Path("id") String id);


    /**
     * 取消订阅
     */
    @DELETE("api/v2/knowledge/{id}/like")
    Observable<Object> unCollectKownledge(@Path("id") String id);

    /**
     * 获取用户可支配金额
     * @param exclude_purchased 0包括 1不包括
     */
    @GET("api/v2/knowledge/count-convertible")
    Observable<CountConvertible> getCountConvertible(@Query("exclude_purchased") Integer exclude_purchased);

    /**
     * 举报知识
     * @param Id 知识ID
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/{id}/reports")
    Observable<ReportResultBean> reportKownledge(@Path("id") String Id, @Field("reason")String reason);

    /**
     * 举报知识章节
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/chapters/{id}/reports")
    Observable<ReportResultBean> reportChapter(@Path("id") String id, @Field("reason")String reason);

    /**
     * 后台是否允许发表知识
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<Object> getCanPublish(@Query("user_id") Integer userId);


    /**
     * 后台是否开关了知识支付模块
     */
    @GET("api/v2/knowledge/configs")
    Observable<SystemConfigBean.KownledgeConfigBean> getKownledgeModuleConfigs();
    /**
     * 订单消息列表: the orders of the signed-in user on one side (type "user", "author" or
     * "admin"), filtered by trade_status (comma separated), older than the id "after".
     */
    @GET("api/v2/knowledge/orders")
    Observable<List<KownledgeOrderBean>> getKownOrderList(@Query("type") String type,
                                                          @Query("trade_status") String trade_status,
                                                          @Query("after") Long after,
                                                          @Query("with") String with);

    /**
     * 更新订单消息: trade_status 1 from the buyer, author_status 1 from the author.
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> updateKownOrder(@Path("id") Long id, @Field("trade_status") Integer trade_status,
                                                   @Field("author_status") Integer author_status);
}
