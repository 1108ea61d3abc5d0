package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;

import com.evratix.thinksnsplus.data.beans.common.JobPost;
import com.evratix.thinksnsplus.data.beans.common.JobType;
import com.evratix.thinksnsplus.data.beans.jobhunt.JobHuntRequestBean;
import com.evratix.thinksnsplus.data.beans.recruitment.RecruitmentRequestBean;
import com.evratix.thinksnsplus.data.beans.resume.ResumeBean;
import com.evratix.thinksnsplus.data.beans.resume.ResumeRequestBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit service for what the whole app shares: the site's config and lists, adverts, file
 * uploads and the mini program share codes.
 */
public interface CommonClient {

    /**
     * 启动信息：站点配置
     */
    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getBootstrappersInfo();

    /**
     * 会员配置
     */
    @GET("api/v2/vip/config")
    Observable<VipConfigBean> getVipConfig();

    /**
     * 工种列表
     */
    @GET("api/v2/worktypes")
    Observable<List<WorkType>> getWorkTypes();

    /**
     * 一级分类列表（含二级分类）
     */
    @GET("api/v2/classifies")
    Observable<List<ClassifyBean>> getClassifyList();

    /**
     * 打赏礼物列表
     */
    @GET("api/v2/gifts")
    Observable<List<GiftBean>> getGiftList();

    /**
     * 所有广告位
     */
    @GET("api/v2/advertisingspace")
    Observable<List<AllAdverListBean>> getAllAdvertisingSpace();

    /**
     * 多个广告位的广告
     *
     * @param spaceIds advert space ids joined with ","; the answer holds one list of adverts per
     *                 id, in the order of the ids
     */
    @GET("api/v2/advertisingspace/advertising")
    Observable<List<List<RealAdvertListBean>>> getAdvertsBySpaces(@Query("space") String spaceIds);

    /**
     * 上传文件
     *
     * @param channel where the file is kept, e.g. "public"
     */
    @Multipart
    @POST("api/v2/files")
    Observable<UploadTaskResult> uploadFile(@Part("channel") RequestBody channel,
                                            @Part MultipartBody.Part file);

    /**
     * 小程序 access token
     */
    @GET("api/v2/miniprogram/token")
    Observable<MiniToken> getMiniToken();

    /**
     * 小程序码（图片数据）
     */
    @GET("api/v2/miniprogram/qrcode")
    Observable<ResponseBody> getMiniQR(@Query("access_token") String accessToken,
                                       @Query("scene") String scene,
                                       @Query("page") String page);

    /**
     * 后台任务：PUT 请求
     *
     * @param path the task's path, relative to the base URL
     */
    @PUT
    Observable<Object> handleBackGroundTaskPut(@Url String path);

    /**
     * 岗位列表
     */
    @GET("api/v2/job-posts")
    Observable<List<JobPost>> getJobPosts();

    /**
     * 职位类型列表
     */
    @GET("api/v2/job-types")
    Observable<List<JobType>> getJobTypes();

    /**
     * 发布招聘
     */
    @POST("api/v2/recruitments")
    Observable<Object> publishRecruitment(@Body RecruitmentRequestBean data);

    /**
     * 发布求职
     */
    @POST("api/v2/job-hunts")
    Observable<Object> publishJobHunt(@Body JobHuntRequestBean data);

    /**
     * 发布或修改我的简历
     */
    @POST("api/v2/user/resume")
    Observable<Object> publishResume(@Body ResumeRequestBean data);

    /**
     * 我的简历
     */
    @GET("api/v2/user/resume")
    Observable<ResumeBean> getMineResume();

    /**
     * 某用户的简历
     */
    @GET("api/v2/users/{user}/resume")
    Observable<ResumeBean> getLookResume(@Path("user") long userId);

    /**
     * 会员卡订单（支付宝）
     */
    @FormUrlEncoded
    @POST("api/v2/vip/orders/alipay")
    Observable<VipAlipayPayOrderBean> createVipAlipayOrder(@Field("level") String level, @Field("duration") int duration);

    /**
     * 会员卡订单（微信支付）
     */
    @FormUrlEncoded
    @POST("api/v2/vip/orders/wechat")
    Observable<VipWechatPayOrderBean> createVipWechatOrder(@Field("level") String level, @Field("duration") int duration);

    /**
     * 按名称搜索地区
     */
    @GET("api/v2/locations/search")
    Observable<List<LocationBean>> searchLocation(@Query("name") String name);
}
