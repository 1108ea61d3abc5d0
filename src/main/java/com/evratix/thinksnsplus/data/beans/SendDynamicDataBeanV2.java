/*
 * Carries the fields for one dynamic as plain getters and setters: text, location, repost target,
 * amount, media, topics, several related bean objects, order ids and region. The constructor and
 * setters store each value exactly as received, and nothing checks or links one field against
 * another. Three nested greenDAO PropertyConverters let the photo list, the Video and the
 * VideoInfo each sit in one string column. They turn the value into Gson JSON when writing and
 * back when reading, and pass null through unchanged both ways.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.fenrerix.shortvideo.media.VideoInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * A dynamic waiting to be sent, stored so that sending can go on or be retried; feed_mark ties it
 * to the local dynamic it becomes.
 */
public class SendDynamicDataBeanV2 {

    /**
     * Boxed Long, so it stays null on an instance built with the no-argument constructor until
     * setId is called.
     */
    private Long id;
    private String feed_title;
    private String title;
    private String feed_content;
    private String feed_from;
    private String feed_mark;
    private String feed_latitude;
    private String feed_longtitude;
    private String feed_geohash;
    private String repostable_type;
    private Long repostable_id;
    private Long amount;
    /**
     * The constructor and setImages store the caller's list reference without copying, so later
     * edits the caller makes to that list also appear here; the same holds for photos and topics.
     */
    private List<String> images;
    /**
     * Kept apart from images; this is the list that ImageBeanConvert below writes to and reads
     * from a JSON string.
     */
    private List<ImageBean> photos;
    private Video video;
    private VideoInfo mVideoInfo;
    private List<Integer> topics;
    private QATopicListBean qATopicListBean;
    private GoodsBean mGoodsBean;
    private KownledgeBean knowledge;
    private InfoBean infoBean;
    private ActivitiesBean activitiesBean;
    private QABean qaBean;
    private Long mall_order_id;
    private Long knowledge_order_id;
    private Long theme;
    private String classification_id;
    /**
     * Primitive int, unlike the boxed Long and object fields, so an unset value reads as 0 rather
     * than null and cannot be told apart from an id of 0; the same holds for city_id.
     */
    private int province_id;
    private int city_id;
    private String location;

    /**
     * All thirty values are positional and several neighbours share a type (for example
     * feed_title, title and feed_content are all String). Passing two of them in swapped order
     * still compiles and silently stores each in the other's field.
     */
    public SendDynamicDataBeanV2(Long id, String feed_title, String title, String feed_content,
            String feed_from, String feed_mark, String feed_latitude, String feed_longtitude,
            String feed_geohash, String repostable_type, Long repostable_id, Long amount,
            List<String> images, List<ImageBean> photos, Video video, VideoInfo mVideoInfo,
            List<Integer> topics, QATopicListBean qATopicListBean, GoodsBean mGoodsBean,
            KownledgeBean knowledge, InfoBean infoBean, ActivitiesBean activitiesBean,
            QABean qaBean, Long mall_order_id, Long knowledge_order_id, Long theme,
            String classification_id, int province_id, int city_id, String location) {
        this.id = id;
        this.feed_title = feed_title;
        this.title = title;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.feed_mark = feed_mark;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.repostable_type = repostable_type;
        this.repostable_id = repostable_id;
        this.amount = amount;
        this.images = images;
        this.photos = photos;
        this.video = video;
        this.mVideoInfo = mVideoInfo;
        this.topics = topics;
        this.qATopicListBean = qATopicListBean;
        this.mGoodsBean = mGoodsBean;
        this.knowledge = knowledge;
        this.infoBean = infoBean;
        this.activitiesBean = activitiesBean;
        this.qaBean = qaBean;
        this.mall_order_id = mall_order_id;
        this.knowledge_order_id = knowledge_order_id;
        this.theme = theme;
        this.classification_id = classification_id;
        this.province_id = province_id;
        this.city_id = city_id;
        this.location = location;
    }

    /**
     * Leaves every object field null and province_id and city_id at 0; callers fill in only what
     * they need through the setters.
     */
    public SendDynamicDataBeanV2() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFeed_title() {
        return feed_title;
    }

    public void setFeed_title(String feed_title) {
        this.feed_title = feed_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(String feed_from) {
        this.feed_from = feed_from;
    }

    public String getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(String feed_mark) {
        this.feed_mark = feed_mark;
    }

    public String getFeed_latitude() {
        return feed_latitude;
    }

    public void setFeed_latitude(String feed_latitude) {
        this.feed_latitude = feed_latitude;
    }

    public String getFeed_longtitude() {
        return feed_longtitude;
    }

    public void setFeed_longtitude(String feed_longtitude) {
        this.feed_longtitude = feed_longtitude;
    }

    public String getFeed_geohash() {
        return feed_geohash;
    }

    public void setFeed_geohash(String feed_geohash) {
        this.feed_geohash = feed_geohash;
    }

    public String getRepostable_type() {
        return repostable_type;
    }

    public void setRepostable_type(String repostable_type) {
        this.repostable_type = repostable_type;
    }

    public Long getRepostable_id() {
        return repostable_id;
    }

    public void setRepostable_id(Long repostable_id) {
        this.repostable_id = repostable_id;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<ImageBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ImageBean> photos) {
        this.photos = photos;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public VideoInfo getMVideoInfo() {
        return mVideoInfo;
    }

    public void setMVideoInfo(VideoInfo mVideoInfo) {
        this.mVideoInfo = mVideoInfo;
    }

    public List<Integer> getTopics() {
        return topics;
    }

    public void setTopics(List<Integer> topics) {
        this.topics = topics;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public GoodsBean getMGoodsBean() {
        return mGoodsBean;
    }

    public void setMGoodsBean(GoodsBean mGoodsBean) {
        this.mGoodsBean = mGoodsBean;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }

    public void setActivitiesBean(ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    public void setQaBean(QABean qaBean) {
        this.qaBean = qaBean;
    }

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    public Long getKnowledge_order_id() {
        return knowledge_order_id;
    }

    public void setKnowledge_order_id(Long knowledge_order_id) {
        this.knowledge_order_id = knowledge_order_id;
    }

    public Long getTheme() {
        return theme;
    }

    public void setTheme(Long theme) {
        this.theme = theme;
    }

    public String getClassification_id() {
        return classification_id;
    }

    public void setClassification_id(String classification_id) {
        this.classification_id = classification_id;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The video of a dynamic being sent, stored with it as JSON; the code reads none of its
     * contents.
     */
    public static class Video {
    }

    /**
     * Stores the picked photos in a TEXT column as Gson JSON.
     */
    public static class ImageBeanConvert implements PropertyConverter<List<ImageBean>, String> {

        /**
         * Created once when the class loads and shared by every call on any instance of this
         * converter; Gson instances are thread-safe, so sharing one is allowed.
         */
        private static final Gson GSON = new Gson();

        @Override
        public List<ImageBean> convertToEntityProperty(String databaseValue) {
            // A NULL column becomes a null list, not an empty one, so code reading photos must
            // check for null.
            if (databaseValue == null) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the generic type List<ImageBean>, so Gson
            // builds ImageBean elements; with a plain List.class it would build generic maps
            // instead. For example, the stored string "[]" reads back as an empty list. A
            // malformed string makes fromJson throw JsonSyntaxException.
            return GSON.fromJson(databaseValue, new TypeToken<List<ImageBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ImageBean> entityProperty) {
            // Returning null keeps the column NULL. An empty list is not null, so it is written as
            // "[]" and later read back as an empty list.
            if (entityProperty == null) {
                return null;
            }
            // Writes whichever fields of each ImageBean Gson finds by reflection; a field added to
            // ImageBean later is included with no change here.
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the video in a TEXT column as Gson JSON.
     */
    public static class VideoConvert implements PropertyConverter<Video, String> {

        private static final Gson GSON = new Gson();

        @Override
        public Video convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Video declares no fields, so any JSON object, such as "{}", reads back as a bare new
            // Video.
            return GSON.fromJson(databaseValue, Video.class);
        }

        @Override
        public String convertToDatabaseValue(Video entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // With no fields to write, every non-null Video is stored as "{}". The column
            // therefore records only whether a video is present, as "{}" versus NULL.
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the local video's info in a TEXT column as Gson JSON.
     */
    public static class VideoInfoConvert implements PropertyConverter<VideoInfo, String> {

        private static final Gson GSON = new Gson();

        @Override
        public VideoInfo convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // The VideoInfo is rebuilt from whatever fields Gson finds in the stored JSON; a NULL
            // column gives null, as in the other two converters.
            return GSON.fromJson(databaseValue, VideoInfo.class);
        }

        @Override
        public String convertToDatabaseValue(VideoInfo entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }
}
