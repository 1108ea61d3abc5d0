/*
 * Holds a dynamic with what is shown for it: content, author, counts, the current user's like and
 * collect flags, its local sending state and the items it links to. It moves between Android
 * components as a Parcel; writeToParcel and the Parcel constructor write and read every field,
 * comments included, in one fixed order after the BaseListBean part. Nested PropertyConverter
 * classes turn lists and nested objects into Gson JSON text for single database columns, and
 * ImagesBean and Video are nested value types they carry. Comments are filled on first use by
 * getComments from the comment table once a DaoSession has been attached through __setDaoSession.
 */
package com.evratix.thinksnsplus.data.beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.model.GlideUrl;
import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic (feed post): its content, author, counts, the current user's like and collect state,
 * its local sending state and what it is attached to (circles, goods, knowledge, question ...).
 * Stored keyed by feed_mark; its comments are those stored with the same feed_mark.
 */
public class DynamicDetailBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Fixes the serialization version; a different value makes earlier serialized dynamics fail to
     * load.
     */
    private static final long serialVersionUID = -6471379346385926581L;

    /**
     * Server id; null until the dynamic has been sent.
     */
    private Long id;
    private String created_at;
    private String recommended_at;
    private String updated_at;
    /**
     * For an entry with feed_from -1000 this holds the web link the entry opens.
     */
    private String deleted_at;
    private Long user_id;
    private String feed_content;
    private String title;
    /**
     * -1000 marks an entry that opens a web link; an entry with -2000 is not used as the paging
     * cursor.
     */
    private int feed_from;
    private int feed_digg_count;
    private int feed_view_count;
    private int feed_share_count;
    private int feed_comment_count;
    private String feed_latitude;
    private String feed_longtitude;
    private String feed_geohash;
    private int audit_status;
    private String classification_id;
    /**
     * Local key of the stored dynamic.
     */
    private Long feed_mark;
    private boolean has_digg;
    private boolean has_collect;
    private long amount;
    private List<DynamicLikeBean> likes;
    private boolean paid;
    private List<ImagesBean> images;
    private List<Integer> diggs;
    /**
     * Parcelled with writeSerializable, so a PaidNote set here must be Serializable or writing the
     * parcel fails.
     */
    private PaidNote paid_node;
    /**
     * The author.
     */
    private UserInfoBean userInfoBean;
    /**
     * Integer rather than int so an absent value stays null; the Parcel keeps that null through
     * writeValue and readValue.
     */
    private Integer hot;
    private boolean isFollowed;
    /**
     * Sending state; 2 is sent, 1 is sending.
     */
    private int state;
    private String sendFailMessage;
    private int top;
    private List<DynamicDigListBean> digUserInfoList;
    private RewardsCountBean reward;
    /**
     * Goes through the Parcel with writeSerializable, not as Parcelable, because Video implements
     * only Serializable.
     */
    private Video video;
    private int index;
    /**
     * Circles the dynamic was posted in.
     */
    private List<CircleListBean> topics;
    /**
     * Categories the dynamic was put in.
     */
    private List<FeedTypeBean> categories;
    private String repostable_type;
    private Long repostable_id;
    private Letter mLetter;
    private GoodsBean commodity;
    /**
     * Question topic id, 0 when none.
     */
    private long qaTopicId;
    private QATopicListBean qATopicListBean;
    private KownledgeBean knowledge;
    private InfoBean infoBean;
    private ActivitiesBean activitiesBean;
    private QABean qaBean;
    private boolean adoption;
    private int reward_amount_count;
    /**
     * top_classification and classification share the type ClassifyBean and are parcelled one
     * after the other; swapping their read order would swap the two values without any error.
     */
    private ClassifyBean top_classification;
    private ClassifyBean classification;
    private RecruitmentBean recruitment;
    private int province_id;
    private int city_id;
    private String location;
    /**
     * Comments of the dynamic. Not a column: when none were set, an entity loaded from the
     * database reads them from the comment table by feed_mark.
     */
    private List<DynamicCommentBean> comments;
    /**
     * Session of the DAO that loaded this entity, null for one not loaded from the database.
     */
    private transient DaoSession daoSession;

    /**
     * Assigns each parameter to the field of the same name, in field order; comments and
     * daoSession are not parameters, so an instance built here has neither until setComments or
     * __setDaoSession is called.
     */
    public DynamicDetailBean(Long id, String created_at, String recommended_at, String updated_at,
            String deleted_at, Long user_id, String feed_content, String title, int feed_from,
            int feed_digg_count, int feed_view_count, int feed_share_count, int feed_comment_count,
            String feed_latitude, String feed_longtitude, String feed_geohash, int audit_status,
            String classification_id, Long feed_mark, boolean has_digg, boolean has_collect,
            long amount, List<DynamicLikeBean> likes, boolean paid, List<ImagesBean> images,
            List<Integer> diggs, PaidNote paid_node, UserInfoBean userInfoBean, Integer hot,
            boolean isFollowed, int state, String sendFailMessage, int top,
            List<DynamicDigListBean> digUserInfoList, RewardsCountBean reward, Video video,
            int index, List<CircleListBean> topics, List<FeedTypeBean> categories,
            String repostable_type, Long repostable_id, Letter mLetter, GoodsBean commodity,
            long qaTopicId, QATopicListBean qATopicListBean, KownledgeBean knowledge,
            InfoBean infoBean, ActivitiesBean activitiesBean, QABean qaBean, boolean adoption,
            int reward_amount_count, ClassifyBean top_classification, ClassifyBean classification,
            RecruitmentBean recruitment, int province_id, int city_id, String location) {
        this.id = id;
        this.created_at = created_at;
        this.recommended_at = recommended_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_id = user_id;
        this.feed_content = feed_content;
        this.title = title;
        this.feed_from = feed_from;
        this.feed_digg_count = feed_digg_count;
        this.feed_view_count = feed_view_count;
        this.feed_share_count = feed_share_count;
        this.feed_comment_count = feed_comment_count;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.audit_status = audit_status;
        this.classification_id = classification_id;
        this.feed_mark = feed_mark;
        this.has_digg = has_digg;
        this.has_collect = has_collect;
        this.amount = amount;
        this.likes = likes;
        this.paid = paid;
        this.images = images;
        this.diggs = diggs;
        this.paid_node = paid_node;
        this.userInfoBean = userInfoBean;
        this.hot = hot;
        this.isFollowed = isFollowed;
        this.state = state;
        this.sendFailMessage = sendFailMessage;
        this.top = top;
        this.digUserInfoList = digUserInfoList;
        this.reward = reward;
        this.video = video;
        this.index = index;
        this.topics = topics;
        this.categories = categories;
        this.repostable_type = repostable_type;
        this.repostable_id = repostable_id;
        this.mLetter = mLetter;
        this.commodity = commodity;
        this.qaTopicId = qaTopicId;
        this.qATopicListBean = qATopicListBean;
        this.knowledge = knowledge;
        this.infoBean = infoBean;
        this.activitiesBean = activitiesBean;
        this.qaBean = qaBean;
        this.adoption = adoption;
        this.reward_amount_count = reward_amount_count;
        this.top_classification = top_classification;
        this.classification = classification;
        this.recruitment = recruitment;
        this.province_id = province_id;
        this.city_id = city_id;
        this.location = location;
    }

    /**
     * Leaves every field at its Java default: ids, strings and lists null, counts and state 0,
     * flags false.
     */
    public DynamicDetailBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRecommended_at() {
        return recommended_at;
    }

    public void setRecommended_at(String recommended_at) {
        this.recommended_at = recommended_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public int getFeed_share_count() {
        return feed_share_count;
    }

    public void setFeed_share_count(int feed_share_count) {
        this.feed_share_count = feed_share_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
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

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getClassification_id() {
        return classification_id;
    }

    public void setClassification_id(String classification_id) {
        this.classification_id = classification_id;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public boolean getHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public boolean getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<DynamicLikeBean> getLikes() {
        return likes;
    }

    public void setLikes(List<DynamicLikeBean> likes) {
        this.likes = likes;
    }

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<Integer> getDiggs() {
        return diggs;
    }

    public void setDiggs(List<Integer> diggs) {
        this.diggs = diggs;
    }

    public PaidNote getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(PaidNote paid_node) {
        this.paid_node = paid_node;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public Integer getHot() {
        return hot;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSendFailMessage() {
        return sendFailMessage;
    }

    public void setSendFailMessage(String sendFailMessage) {
        this.sendFailMessage = sendFailMessage;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    public void setDigUserInfoList(List<DynamicDigListBean> digUserInfoList) {
        this.digUserInfoList = digUserInfoList;
    }

    public RewardsCountBean getReward() {
        return reward;
    }

    public void setReward(RewardsCountBean reward) {
        this.reward = reward;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<CircleListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<CircleListBean> topics) {
        this.topics = topics;
    }

    public List<FeedTypeBean> getCategories() {
        return categories;
    }

    public void setCategories(List<FeedTypeBean> categories) {
        this.categories = categories;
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

    public Letter getMLetter() {
        return mLetter;
    }

    public void setMLetter(Letter mLetter) {
        this.mLetter = mLetter;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public long getQaTopicId() {
        return qaTopicId;
    }

    public void setQaTopicId(long qaTopicId) {
        this.qaTopicId = qaTopicId;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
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

    public boolean getAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public int getReward_amount_count() {
        return reward_amount_count;
    }

    public void setReward_amount_count(int reward_amount_count) {
        this.reward_amount_count = reward_amount_count;
    }

    public ClassifyBean getTop_classification() {
        return top_classification;
    }

    public void setTop_classification(ClassifyBean top_classification) {
        this.top_classification = top_classification;
    }

    public ClassifyBean getClassification() {
        return classification;
    }

    public void setClassification(ClassifyBean classification) {
        this.classification = classification;
    }

    public RecruitmentBean getRecruitment() {
        return recruitment;
    }

    public void setRecruitment(RecruitmentBean recruitment) {
        this.recruitment = recruitment;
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
     * Reads the same has_digg field as getHas_digg, so both accessor names always give the same
     * value.
     */
    public boolean isHas_digg() {
        return has_digg;
    }

    /**
     * Reads the same has_collect field as getHas_collect.
     */
    public boolean isHas_collect() {
        return has_collect;
    }

    /**
     * The comments set on this dynamic. When none were set and the dynamic was loaded from the
     * database, they are read once from the comments stored with its feed_mark.
     */
    public List<DynamicCommentBean> getComments() {
        // A list already set, even an empty one, is kept without querying; without a session there
        // is no database to read, and without a feed_mark there is no key to query by. Example: a
        // loaded dynamic with feed_mark 7 and no comments set gets every stored comment whose
        // FEED_MARK is 7.
        if (comments == null && daoSession != null && feed_mark != null) {
            // The query runs outside the lock, so two threads may both query; only the first
            // result to reach the lock is kept.
            List<DynamicCommentBean> commentsNew = daoSession.getDynamicCommentBeanDao().queryBuilder()
                    .where(DynamicCommentBeanDao.Properties.Feed_mark.eq(feed_mark))
                    .list();
            synchronized (this) {
                // Re-checked inside the lock so that a list stored meanwhile by another thread, or
                // by setComments, is not overwritten.
                if (comments == null) {
                    comments = commentsNew;
                }
            }
        }
        // Still null when there is no session or no feed_mark; an empty list when the query found
        // nothing, which also stops later queries.
        return comments;
    }

    public void setComments(List<DynamicCommentBean> comments) {
        // Setting null lets the next getComments query the database again, provided a session is
        // attached.
        this.comments = comments;
    }

    /**
     * Called by the DAO when it attaches this entity.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // daoSession is transient and is not parcelled, so a copy made by serialization or Parcel
        // has no session and its getComments never queries.
        this.daoSession = daoSession;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) in the Parcel constructor; every
        // later write needs a read at the same position there, or all following fields shift.
        super.writeToParcel(dest, flags);
        // writeValue is used for the boxed id, user_id, feed_mark, hot and repostable_id because
        // it also records null.
        dest.writeValue(this.id);
        dest.writeString(this.created_at);
        dest.writeString(this.recommended_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeValue(this.user_id);
        dest.writeString(this.feed_content);
        dest.writeString(this.title);
        dest.writeInt(this.feed_from);
        dest.writeInt(this.feed_digg_count);
        dest.writeInt(this.feed_view_count);
        dest.writeInt(this.feed_share_count);
        dest.writeInt(this.feed_comment_count);
        dest.writeString(this.feed_latitude);
        dest.writeString(this.feed_longtitude);
        dest.writeString(this.feed_geohash);
        dest.writeInt(this.audit_status);
        dest.writeString(this.classification_id);
        dest.writeValue(this.feed_mark);
        dest.writeByte(this.has_digg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_collect ? (byte) 1 : (byte) 0);
        dest.writeLong(this.amount);
        // writeList stores each element with its class; readArrayList needs a class loader that
        // can find DynamicLikeBean to rebuild them.
        dest.writeList(this.likes);
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        // A typed list writes only the elements' parcel data, so the read side must name
        // ImagesBean.CREATOR; a null list is written as -1 and read back as null.
        dest.writeTypedList(this.images);
        dest.writeList(this.diggs);
        dest.writeSerializable(this.paid_node);
        dest.writeParcelable(this.userInfoBean, flags);
        dest.writeValue(this.hot);
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
        dest.writeString(this.sendFailMessage);
        dest.writeInt(this.top);
        dest.writeList(this.digUserInfoList);
        dest.writeSerializable(this.reward);
        dest.writeSerializable(this.video);
        dest.writeInt(this.index);
        // Same typed-list pairing as images, read back with CircleListBean.CREATOR.
        dest.writeTypedList(this.topics);
        dest.writeList(this.categories);
        dest.writeString(this.repostable_type);
        dest.writeValue(this.repostable_id);
        dest.writeSerializable(this.mLetter);
        dest.writeParcelable(this.commodity, flags);
        dest.writeLong(this.qaTopicId);
        dest.writeSerializable(this.qATopicListBean);
        dest.writeParcelable(this.knowledge, flags);
        dest.writeParcelable(this.infoBean, flags);
        dest.writeParcelable(this.activitiesBean, flags);
        dest.writeParcelable(this.qaBean, flags);
        dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        dest.writeInt(this.reward_amount_count);
        dest.writeParcelable(this.top_classification, flags);
        dest.writeParcelable(this.classification, flags);
        dest.writeSerializable(this.recruitment);
        dest.writeInt(this.province_id);
        dest.writeInt(this.city_id);
        dest.writeString(this.location);
        // Written from the field, not through getComments, so comments never loaded travel as
        // null, and the copy cannot load them because it has no session.
        dest.writeTypedList(this.comments);
    }

    /**
     * Unchecked because readArrayList returns a raw ArrayList that is assigned to typed lists such
     * as likes, diggs and categories.
     */
    @SuppressWarnings("unchecked")
    protected DynamicDetailBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        this.recommended_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_content = in.readString();
        this.title = in.readString();
        this.feed_from = in.readInt();
        this.feed_digg_count = in.readInt();
        this.feed_view_count = in.readInt();
        this.feed_share_count = in.readInt();
        this.feed_comment_count = in.readInt();
        this.feed_latitude = in.readString();
        this.feed_longtitude = in.readString();
        this.feed_geohash = in.readString();
        this.audit_status = in.readInt();
        this.classification_id = in.readString();
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.has_digg = in.readByte() != 0;
        this.has_collect = in.readByte() != 0;
        this.amount = in.readLong();
        this.likes = in.readArrayList(DynamicLikeBean.class.getClassLoader());
        this.paid = in.readByte() != 0;
        this.images = in.createTypedArrayList(ImagesBean.CREATOR);
        // diggs were written with writeList, so each element comes back as the Integer that was
        // written.
        this.diggs = in.readArrayList(Integer.class.getClassLoader());
        this.paid_node = (PaidNote) in.readSerializable();
        this.userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
        // readValue returns null for a written null, so hot stays null rather than becoming 0.
        this.hot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFollowed = in.readByte() != 0;
        this.state = in.readInt();
        this.sendFailMessage = in.readString();
        this.top = in.readInt();
        this.digUserInfoList = in.readArrayList(DynamicDigListBean.class.getClassLoader());
        this.reward = (RewardsCountBean) in.readSerializable();
        this.video = (Video) in.readSerializable();
        this.index = in.readInt();
        this.topics = in.createTypedArrayList(CircleListBean.CREATOR);
        this.categories = in.readArrayList(FeedTypeBean.class.getClassLoader());
        this.repostable_type = in.readString();
        this.repostable_id = (Long) in.readValue(Long.class.getClassLoader());
        this.mLetter = (Letter) in.readSerializable();
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.qaTopicId = in.readLong();
        this.qATopicListBean = (QATopicListBean) in.readSerializable();
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.infoBean = in.readParcelable(InfoBean.class.getClassLoader());
        this.activitiesBean = in.readParcelable(ActivitiesBean.class.getClassLoader());
        this.qaBean = in.readParcelable(QABean.class.getClassLoader());
        this.adoption = in.readByte() != 0;
        this.reward_amount_count = in.readInt();
        this.top_classification = in.readParcelable(ClassifyBean.class.getClassLoader());
        this.classification = in.readParcelable(ClassifyBean.class.getClassLoader());
        this.recruitment = (RecruitmentBean) in.readSerializable();
        this.province_id = in.readInt();
        this.city_id = in.readInt();
        this.location = in.readString();
        // Read last, matching the last write; daoSession stays null on the copy.
        this.comments = in.createTypedArrayList(DynamicCommentBean.CREATOR);
    }

    /**
     * Android looks up a Parcelable's public static CREATOR to rebuild it; createFromParcel hands
     * the parcel to the protected constructor above.
     */
    public static final Creator<DynamicDetailBean> CREATOR = new Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            return new DynamicDetailBean(source);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };

    /**
     * An image of a dynamic, or a picture or video of goods: its address, size, type and storage
     * node. uri and glideUrl are kept in memory only: neither is stored, serialized or sent as
     * JSON, and glideUrl is not parcelled.
     */
    public static class ImagesBean implements Parcelable, Serializable {
        private static final long serialVersionUID = -1410593412738651582L;

        /**
         * Address of the image on the server.
         */
        private String url;
        /**
         * Path of a local image; used when url is empty.
         */
        private String imgUrl;
        private int width;
        private int height;
        private String imgMimeType;
        /**
         * Storage node of the file, sent back when the image is reused.
         */
        private String node;
        /**
         * Storage vendor of the file, used to build resized image addresses.
         */
        private String vendor;
        private transient Uri uri;
        private transient GlideUrl glideUrl;

        /**
         * ImagesBean has getters only; its fields are filled by the Parcel constructor or by Gson,
         * for example through ImagesBeansVonvert.
         */
        public String getUrl() {
            return url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getImgMimeType() {
            return imgMimeType;
        }

        public String getNode() {
            return node;
        }

        public String getVendor() {
            return vendor;
        }

        public Uri getUri() {
            return uri;
        }

        public GlideUrl getGlideUrl() {
            return glideUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in field order; the Parcel constructor below reads them back in the same
            // order, uri last.
            dest.writeString(this.url);
            dest.writeString(this.imgUrl);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeString(this.imgMimeType);
            dest.writeString(this.node);
            dest.writeString(this.vendor);
            // uri can travel here because Uri is Parcelable; a null uri is written as null and
            // read back as null.
            dest.writeParcelable(this.uri, flags);
        }

        /**
         * Gives Gson a no-argument constructor when it rebuilds images from JSON, which leaves the
         * transient fields null.
         */
        public ImagesBean() {
        }

        protected ImagesBean(Parcel in) {
            this.url = in.readString();
            this.imgUrl = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
            this.imgMimeType = in.readString();
            this.node = in.readString();
            this.vendor = in.readString();
            // Read last, after vendor, matching the write order above.
            this.uri = in.readParcelable(Uri.class.getClassLoader());
        }

        /**
         * The enclosing class's createTypedArrayList uses this CREATOR to rebuild the images list.
         */
        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel source) {
                return new ImagesBean(source);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };
    }

    /**
     * The video of a dynamic; the code reads only its cover picture.
     */
    /**
     * The paging cursor of a list of dynamics: the dynamic's id.
     */
    @Override
    public Long getMaxId() {
        // A dynamic not yet sent has a null id, so it yields a null cursor.
        return id;
    }

    /**
     * Serializable because the enclosing class parcels it with writeSerializable and
     * VideoConverter stores it as JSON; its Avatar fields are written too, so a video with a cover
     * or resource set needs Avatar to be Serializable for writeSerializable to succeed.
     */
    public static class Video implements Serializable {
        private static final long serialVersionUID = 3322164085930270458L;

        private Avatar cover;

        public Avatar getCover() {
            return cover;
        }

        /**
         * The video file itself.
         */
        private Avatar resource;

        public Avatar getResource() {
            return resource;
        }
    }


    /**
     * Stores the likes in a TEXT column as Gson JSON.
     */
    public static class LikeBeanConvert implements PropertyConverter<List<DynamicLikeBean>, String> {

        /**
         * Gson instances are thread-safe, so one static instance serves every conversion of this
         * converter.
         */
        private static final Gson GSON = new Gson();

        @Override
        public List<DynamicLikeBean> convertToEntityProperty(String databaseValue) {
            // A NULL column maps to a null list and a null list to a NULL column, so absence
            // survives a round trip; an empty list is stored as "[]" and reads back empty.
            if (databaseValue == null) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the element type at run time, so Gson builds
            // DynamicLikeBean objects instead of generic maps; malformed text makes Gson throw
            // JsonSyntaxException rather than return null.
            return GSON.fromJson(databaseValue, new TypeToken<List<DynamicLikeBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<DynamicLikeBean> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the images in a TEXT column as Gson JSON.
     */
    public static class ImagesBeansVonvert implements PropertyConverter<List<ImagesBean>, String> {

        private static final Gson GSON = new Gson();

        @Override
        public List<ImagesBean> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Gson skips the transient uri and glideUrl, so images read back here have both null,
            // whatever they held when stored.
            return GSON.fromJson(databaseValue, new TypeToken<List<ImagesBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ImagesBean> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the digg ids in a TEXT column as Gson JSON.
     */
    public static class IntegerParamsConverter implements PropertyConverter<List<Integer>, String> {

        private static final Gson GSON = new Gson();

        @Override
        public List<Integer> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Example: "[3,7]" reads back as Integer 3 and 7; with a raw List type Gson would give
            // the Double values 3.0 and 7.0.
            return GSON.fromJson(databaseValue, new TypeToken<List<Integer>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<Integer> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the users who liked the dynamic in a TEXT column as Gson JSON.
     */
    public static class DynamicDigListBeanConverter implements PropertyConverter<List<DynamicDigListBean>, String> {

        private static final Gson GSON = new Gson();

        @Override
        public List<DynamicDigListBean> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Same TypeToken approach, rebuilding DynamicDigListBean elements rather than maps.
            return GSON.fromJson(databaseValue, new TypeToken<List<DynamicDigListBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<DynamicDigListBean> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the reward totals in a TEXT column as Gson JSON.
     */
    public static class RewardCountBeanConverter implements PropertyConverter<RewardsCountBean, String> {

        private static final Gson GSON = new Gson();

        @Override
        public RewardsCountBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // A plain Class is enough here because RewardsCountBean is not generic.
            return GSON.fromJson(databaseValue, RewardsCountBean.class);
        }

        @Override
        public String convertToDatabaseValue(RewardsCountBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the video in a TEXT column as Gson JSON.
     */
    public static class VideoConverter implements PropertyConverter<Video, String> {

        private static final Gson GSON = new Gson();

        @Override
        public Video convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Restores both cover and resource from the stored JSON object.
            return GSON.fromJson(databaseValue, Video.class);
        }

        @Override
        public String convertToDatabaseValue(Video entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores a classification in a TEXT column as Gson JSON.
     */
    public static class ClassifyBeanConverter implements PropertyConverter<ClassifyBean, String> {

        private static final Gson GSON = new Gson();

        @Override
        public ClassifyBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Any ClassifyBean property can use this converter; a stored NULL stays null.
            return GSON.fromJson(databaseValue, ClassifyBean.class);
        }

        @Override
        public String convertToDatabaseValue(ClassifyBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }

    /**
     * Stores the recruitment post in a TEXT column as Gson JSON.
     */
    public static class RecruitmentBeanConverter implements PropertyConverter<RecruitmentBean, String> {

        private static final Gson GSON = new Gson();

        @Override
        public RecruitmentBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // Same null handling as the other converters: a NULL column gives a null field, and a
            // null field gives a NULL column.
            return GSON.fromJson(databaseValue, RecruitmentBean.class);
        }

        @Override
        public String convertToDatabaseValue(RecruitmentBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return GSON.toJson(entityProperty);
        }
    }
}
