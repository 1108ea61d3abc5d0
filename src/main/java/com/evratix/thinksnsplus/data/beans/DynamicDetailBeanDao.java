/*
 * Maps DynamicDetailBean objects to rows of the SQLite table DYNAMIC_DETAIL_BEAN through
 * greenDAO's AbstractDao, keyed by feed_mark, which is stored in the "_id" INTEGER PRIMARY KEY
 * column. The static createTable and dropTable manage the schema. On writes greenDAO calls a
 * bindValues overload to fill a reused statement, and on reads it calls readKey and readEntity at
 * a cursor position. Every nested object or list field passes through a converter held in a field
 * here and is stored as TEXT, while primitive fields are stored as NOT NULL integers. Column
 * position is the shared contract: the Properties ordinals, the DDL order, the cursor offsets and
 * the bind indexes (ordinal plus one) must all agree.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ActivitiesBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.FeedTypeListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.GoodsBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.InfoBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.KnowledgeBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.LetterConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.PaidNoteConverter;
import com.evratix.thinksnsplus.data.source.local.data_convert.QABeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_DETAIL_BEAN".
 */
public class DynamicDetailBeanDao extends AbstractDao<DynamicDetailBean, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out literally instead of using
     * this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    /**
     * Properties of entity DynamicDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the entity's id, which is only a UNIQUE column here and not the primary
         * key. SQLite treats NULLs in a UNIQUE column as distinct, so many rows may have a null
         * id, but two rows with the same non-null id, say 7, conflict on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Created_at = new Property(1, String.class, "created_at", false, "CREATED_AT");
        public final static Property Recommended_at = new Property(2, String.class, "recommended_at", false, "RECOMMENDED_AT");
        public final static Property Updated_at = new Property(3, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(4, String.class, "deleted_at", false, "DELETED_AT");
        public final static Property User_id = new Property(5, Long.class, "user_id", false, "USER_ID");
        public final static Property Feed_content = new Property(6, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property Feed_from = new Property(8, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_digg_count = new Property(9, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_view_count = new Property(10, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Feed_share_count = new Property(11, int.class, "feed_share_count", false, "FEED_SHARE_COUNT");
        public final static Property Feed_comment_count = new Property(12, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_latitude = new Property(13, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(14, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(15, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Audit_status = new Property(16, int.class, "audit_status", false, "AUDIT_STATUS");
        public final static Property Classification_id = new Property(17, String.class, "classification_id", false, "CLASSIFICATION_ID");
        /**
         * Marked as the primary key (the true flag) and mapped to the "_id" column, so every key
         * operation in this DAO (readKey, getKey, hasKey, updateKeyAfterInsert) works on feed_mark
         * and not on id.
         */
        public final static Property Feed_mark = new Property(18, Long.class, "feed_mark", true, "_id");
        public final static Property Has_digg = new Property(19, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(20, boolean.class, "has_collect", false, "HAS_COLLECT");
        public final static Property Amount = new Property(21, long.class, "amount", false, "AMOUNT");
        public final static Property Likes = new Property(22, String.class, "likes", false, "LIKES");
        public final static Property Paid = new Property(23, boolean.class, "paid", false, "PAID");
        public final static Property Images = new Property(24, String.class, "images", false, "IMAGES");
        public final static Property Diggs = new Property(25, String.class, "diggs", false, "DIGGS");
        public final static Property Paid_node = new Property(26, String.class, "paid_node", false, "PAID_NODE");
        /**
         * Each property typed String.class from here on whose entity field is an object or a list
         * is held in the database as converter-produced TEXT, so queries on these columns compare
         * serialized strings and not object fields.
         */
        public final static Property UserInfoBean = new Property(27, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        /**
         * Integer rather than int, so hot may be null; its column is the only plain integer column
         * besides ID, USER_ID, _id and REPOSTABLE_ID that lacks NOT NULL.
         */
        public final static Property Hot = new Property(28, Integer.class, "hot", false, "HOT");
        public final static Property IsFollowed = new Property(29, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        public final static Property State = new Property(30, int.class, "state", false, "STATE");
        public final static Property SendFailMessage = new Property(31, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
        public final static Property Top = new Property(32, int.class, "top", false, "TOP");
        public final static Property DigUserInfoList = new Property(33, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
        public final static Property Reward = new Property(34, String.class, "reward", false, "REWARD");
        public final static Property Video = new Property(35, String.class, "video", false, "VIDEO");
        /**
         * Its column is named INDEX, a SQL keyword; the DDL double-quotes every column name, which
         * is what lets it serve as an identifier.
         */
        public final static Property Index = new Property(36, int.class, "index", false, "INDEX");
        public final static Property Topics = new Property(37, String.class, "topics", false, "TOPICS");
        public final static Property Categories = new Property(38, String.class, "categories", false, "CATEGORIES");
        public final static Property Repostable_type = new Property(39, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        public final static Property Repostable_id = new Property(40, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property MLetter = new Property(41, String.class, "mLetter", false, "M_LETTER");
        public final static Property Commodity = new Property(42, String.class, "commodity", false, "COMMODITY");
        public final static Property QaTopicId = new Property(43, long.class, "qaTopicId", false, "QA_TOPIC_ID");
        /**
         * Column name is Q_ATOPIC_LIST_BEAN, derived from the property name qATopicListBean, so
         * raw SQL must use that exact spelling.
         */
        public final static Property QATopicListBean = new Property(44, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        public final static Property Knowledge = new Property(45, String.class, "knowledge", false, "KNOWLEDGE");
        public final static Property InfoBean = new Property(46, String.class, "infoBean", false, "INFO_BEAN");
        public final static Property ActivitiesBean = new Property(47, String.class, "activitiesBean", false, "ACTIVITIES_BEAN");
        public final static Property QaBean = new Property(48, String.class, "qaBean", false, "QA_BEAN");
        public final static Property Adoption = new Property(49, boolean.class, "adoption", false, "ADOPTION");
        public final static Property Reward_amount_count = new Property(50, int.class, "reward_amount_count", false, "REWARD_AMOUNT_COUNT");
        public final static Property Top_classification = new Property(51, String.class, "top_classification", false, "TOP_CLASSIFICATION");
        public final static Property Classification = new Property(52, String.class, "classification", false, "CLASSIFICATION");
        public final static Property Recruitment = new Property(53, String.class, "recruitment", false, "RECRUITMENT");
        public final static Property Province_id = new Property(54, int.class, "province_id", false, "PROVINCE_ID");
        public final static Property City_id = new Property(55, int.class, "city_id", false, "CITY_ID");
        /**
         * Ordinal 56 is the last one, giving 57 columns; any new property must take ordinal 57,
         * bind index 58 and cursor offset 57 in every method below.
         */
        public final static Property Location = new Property(56, String.class, "location", false, "LOCATION");
    }

    /**
     * One converter per complex field, created once per DAO and reused for every row; bindValues
     * calls convertToDatabaseValue to get a TEXT value and both readEntity methods call
     * convertToEntityProperty to rebuild the field.
     */
    private final DynamicDetailBean.LikeBeanConvert likesConverter = new DynamicDetailBean.LikeBeanConvert();
    private final DynamicDetailBean.ImagesBeansVonvert imagesConverter = new DynamicDetailBean.ImagesBeansVonvert();
    private final DynamicDetailBean.IntegerParamsConverter diggsConverter = new DynamicDetailBean.IntegerParamsConverter();
    private final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
    private final UserInfoBeanConvert userInfoBeanConverter = new UserInfoBeanConvert();
    private final DynamicDetailBean.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBean.DynamicDigListBeanConverter();
    private final DynamicDetailBean.RewardCountBeanConverter rewardConverter = new DynamicDetailBean.RewardCountBeanConverter();
    private final DynamicDetailBean.VideoConverter videoConverter = new DynamicDetailBean.VideoConverter();
    private final CircleListConvert topicsConverter = new CircleListConvert();
    private final FeedTypeListConvert categoriesConverter = new FeedTypeListConvert();
    private final LetterConvert mLetterConverter = new LetterConvert();
    private final GoodsBeanConvert commodityConverter = new GoodsBeanConvert();
    private final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();
    private final KnowledgeBeanConvert knowledgeConverter = new KnowledgeBeanConvert();
    private final InfoBeanConvert infoBeanConverter = new InfoBeanConvert();
    private final ActivitiesBeanConvert activitiesBeanConverter = new ActivitiesBeanConvert();
    private final QABeanConvert qaBeanConverter = new QABeanConvert();
    /**
     * The top_classification and classification columns share a converter type but each has its
     * own instance, so the two are serialized the same way yet independently.
     */
    private final DynamicDetailBean.ClassifyBeanConverter top_classificationConverter = new DynamicDetailBean.ClassifyBeanConverter();
    private final DynamicDetailBean.ClassifyBeanConverter classificationConverter = new DynamicDetailBean.ClassifyBeanConverter();
    private final DynamicDetailBean.RecruitmentBeanConverter recruitmentConverter = new DynamicDetailBean.RecruitmentBeanConverter();
    /**
     * Stays null when the single-argument constructor is used, and attachEntity then hands that
     * null to every entity it attaches.
     */
    private DaoSession daoSession;

    /**
     * Builds the DAO without a session, so entities attached through it receive no DaoSession.
     */
    public DynamicDetailBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so attachEntity can give it to each loaded or inserted entity.
     */
    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, and SQLite reports an error if the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in Properties ordinal order; primitive fields get NOT NULL because
        // bindValues always binds them, and "_id" is declared INTEGER PRIMARY KEY, so SQLite uses
        // it as the rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN\" (" + //
                "\"ID\" INTEGER UNIQUE ," + // 0: id
                "\"CREATED_AT\" TEXT," + // 1: created_at
                "\"RECOMMENDED_AT\" TEXT," + // 2: recommended_at
                "\"UPDATED_AT\" TEXT," + // 3: updated_at
                "\"DELETED_AT\" TEXT," + // 4: deleted_at
                "\"USER_ID\" INTEGER," + // 5: user_id
                "\"FEED_CONTENT\" TEXT," + // 6: feed_content
                "\"TITLE\" TEXT," + // 7: title
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 8: feed_from
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 9: feed_digg_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 10: feed_view_count
                "\"FEED_SHARE_COUNT\" INTEGER NOT NULL ," + // 11: feed_share_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 12: feed_comment_count
                "\"FEED_LATITUDE\" TEXT," + // 13: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 14: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 15: feed_geohash
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 16: audit_status
                "\"CLASSIFICATION_ID\" TEXT," + // 17: classification_id
                "\"_id\" INTEGER PRIMARY KEY ," + // 18: feed_mark
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 19: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 20: has_collect
                "\"AMOUNT\" INTEGER NOT NULL ," + // 21: amount
                "\"LIKES\" TEXT," + // 22: likes
                "\"PAID\" INTEGER NOT NULL ," + // 23: paid
                "\"IMAGES\" TEXT," + // 24: images
                "\"DIGGS\" TEXT," + // 25: diggs
                "\"PAID_NODE\" TEXT," + // 26: paid_node
                "\"USER_INFO_BEAN\" TEXT," + // 27: userInfoBean
                "\"HOT\" INTEGER," + // 28: hot
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 29: isFollowed
                "\"STATE\" INTEGER NOT NULL ," + // 30: state
                "\"SEND_FAIL_MESSAGE\" TEXT," + // 31: sendFailMessage
                "\"TOP\" INTEGER NOT NULL ," + // 32: top
                "\"DIG_USER_INFO_LIST\" TEXT," + // 33: digUserInfoList
                "\"REWARD\" TEXT," + // 34: reward
                "\"VIDEO\" TEXT," + // 35: video
                "\"INDEX\" INTEGER NOT NULL ," + // 36: index
                "\"TOPICS\" TEXT," + // 37: topics
                "\"CATEGORIES\" TEXT," + // 38: categories
                "\"REPOSTABLE_TYPE\" TEXT," + // 39: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 40: repostable_id
                "\"M_LETTER\" TEXT," + // 41: mLetter
                "\"COMMODITY\" TEXT," + // 42: commodity
                "\"QA_TOPIC_ID\" INTEGER NOT NULL ," + // 43: qaTopicId
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 44: qATopicListBean
                "\"KNOWLEDGE\" TEXT," + // 45: knowledge
                "\"INFO_BEAN\" TEXT," + // 46: infoBean
                "\"ACTIVITIES_BEAN\" TEXT," + // 47: activitiesBean
                "\"QA_BEAN\" TEXT," + // 48: qaBean
                "\"ADOPTION\" INTEGER NOT NULL ," + // 49: adoption
                "\"REWARD_AMOUNT_COUNT\" INTEGER NOT NULL ," + // 50: reward_amount_count
                "\"TOP_CLASSIFICATION\" TEXT," + // 51: top_classification
                "\"CLASSIFICATION\" TEXT," + // 52: classification
                "\"RECRUITMENT\" TEXT," + // 53: recruitment
                "\"PROVINCE_ID\" INTEGER NOT NULL ," + // 54: province_id
                "\"CITY_ID\" INTEGER NOT NULL ," + // 55: city_id
                "\"LOCATION\" TEXT);"); // 56: location
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent; with true,
        // dropping a missing table does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN\"";
        // Drops the table with all its rows; any cached entities in the session are not touched by
        // this call.
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicDetailBean entity) {
        // greenDAO reuses statements across entities, so without clearing, a null field of this
        // entity would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based and equal the Properties ordinal plus one, so id (ordinal 0)
        // binds at 1 and location (ordinal 56) at 57.
        Long id = entity.getId();
        // A null reference field is simply left unbound, and after clearBindings an unbound
        // parameter is written as NULL.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        // Primitive fields are bound unconditionally, which keeps the NOT NULL columns in the DDL
        // satisfied on every insert.
        stmt.bindLong(9, entity.getFeed_from());
        stmt.bindLong(10, entity.getFeed_digg_count());
        stmt.bindLong(11, entity.getFeed_view_count());
        stmt.bindLong(12, entity.getFeed_share_count());
        stmt.bindLong(13, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(14, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(15, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(16, feed_geohash);
        }
        stmt.bindLong(17, entity.getAudit_status());

        String classification_id = entity.getClassification_id();
        if (classification_id != null) {
            stmt.bindString(18, classification_id);
        }

        // When feed_mark is null, "_id" is bound as NULL, and SQLite then assigns a new rowid on
        // insert; updateKeyAfterInsert copies that value back into the entity.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(19, feed_mark);
        }
        // Booleans are stored as 1 or 0; for example has_digg true binds 1L, which readEntity
        // turns back into true through getShort(...) != 0.
        stmt.bindLong(20, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(21, entity.getHas_collect() ? 1L : 0L);
        // amount is a long and binds without narrowing, unlike the int counters above.
        stmt.bindLong(22, entity.getAmount());

        // Lists and nested objects are stored as one TEXT value produced by their converter; a
        // null list stays NULL, while a non-null list, even an empty one, goes through the
        // converter.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(23, likesConverter.convertToDatabaseValue(likes));
        }
        // paid follows the same 1/0 boolean encoding as has_digg.
        stmt.bindLong(24, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(25, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            // diggs is a List of Integer stored as text via its own converter, so the individual
            // numbers cannot be queried as integers in SQL.
            stmt.bindString(26, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(27, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(28, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        // hot is nullable, so unlike the other int-like fields it is only bound when set; a null
        // hot stays NULL and is read back as null.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(29, hot);
        }
        // isFollowed and state are primitives and always bound, matching their NOT NULL columns.
        stmt.bindLong(30, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(31, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(32, sendFailMessage);
        }
        stmt.bindLong(33, entity.getTop());

        // The like-user list, reward summary and video are each serialized by a dedicated
        // converter and bound as strings at 34, 35 and 36.
        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(34, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(35, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(36, videoConverter.convertToDatabaseValue(video));
        }
        // index is a primitive int and always bound, so a new entity stores 0 here unless it was
        // set.
        stmt.bindLong(37, entity.getIndex());

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(38, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(39, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(40, repostable_type);
        }

        // repostable_id is a nullable Long, bound as an integer only when present.
        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(41, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(42, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(43, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is a primitive long and always bound, even when no Q&A topic is attached.
        stmt.bindLong(44, entity.getQaTopicId());

        // The Q&A topic, knowledge, info, activity and Q&A objects bound at 45 to 49 each go
        // through their own converter and become NULL when absent.
        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(45, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(46, knowledgeConverter.convertToDatabaseValue(knowledge));
        }

        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(47, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(48, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }

        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(49, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        // adoption uses the 1/0 boolean encoding; reward_amount_count at 51 is a plain int.
        stmt.bindLong(50, entity.getAdoption() ? 1L : 0L);
        stmt.bindLong(51, entity.getReward_amount_count());

        // Both classification fields have the type ClassifyBean but are serialized with their
        // separate converter instances into columns 52 and 53.
        ClassifyBean top_classification = entity.getTop_classification();
        if (top_classification != null) {
            stmt.bindString(52, top_classificationConverter.convertToDatabaseValue(top_classification));
        }

        ClassifyBean classification = entity.getClassification();
        if (classification != null) {
            stmt.bindString(53, classificationConverter.convertToDatabaseValue(classification));
        }

        RecruitmentBean recruitment = entity.getRecruitment();
        if (recruitment != null) {
            stmt.bindString(54, recruitmentConverter.convertToDatabaseValue(recruitment));
        }
        // province_id and city_id are primitives and always bound, so an unset location id is
        // stored as 0 and not NULL.
        stmt.bindLong(55, entity.getProvince_id());
        stmt.bindLong(56, entity.getCity_id());

        String location = entity.getLocation();
        if (location != null) {
            // Index 57 is the last parameter, one past the highest ordinal 56.
            stmt.bindString(57, location);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicDetailBean entity) {
        // Cleared for the same reason as above: a reused statement would otherwise carry over the
        // previous entity's values into NULL fields.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        // Primitive counters are bound unconditionally here too, matching the NOT NULL columns.
        stmt.bindLong(9, entity.getFeed_from());
        stmt.bindLong(10, entity.getFeed_digg_count());
        stmt.bindLong(11, entity.getFeed_view_count());
        stmt.bindLong(12, entity.getFeed_share_count());
        stmt.bindLong(13, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(14, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(15, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(16, feed_geohash);
        }
        stmt.bindLong(17, entity.getAudit_status());

        String classification_id = entity.getClassification_id();
        if (classification_id != null) {
            stmt.bindString(18, classification_id);
        }

        // A null feed_mark leaves "_id" NULL so SQLite generates the key on insert.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(19, feed_mark);
        }
        // Booleans again become 1L or 0L.
        stmt.bindLong(20, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(21, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(22, entity.getAmount());

        // Converter-backed fields bind TEXT only when non-null, mirroring the other overload index
        // for index.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(23, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(24, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(25, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(26, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(27, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(28, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        // hot stays NULL when the entity has no value.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(29, hot);
        }
        stmt.bindLong(30, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(31, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(32, sendFailMessage);
        }
        stmt.bindLong(33, entity.getTop());

        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(34, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(35, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(36, videoConverter.convertToDatabaseValue(video));
        }
        stmt.bindLong(37, entity.getIndex());

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(38, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(39, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(40, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(41, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(42, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(43, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is always bound as a long.
        stmt.bindLong(44, entity.getQaTopicId());

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(45, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(46, knowledgeConverter.convertToDatabaseValue(knowledge));
        }

        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(47, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(48, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }

        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(49, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        // adoption is stored as 1 or 0.
        stmt.bindLong(50, entity.getAdoption() ? 1L : 0L);
        stmt.bindLong(51, entity.getReward_amount_count());

        ClassifyBean top_classification = entity.getTop_classification();
        if (top_classification != null) {
            stmt.bindString(52, top_classificationConverter.convertToDatabaseValue(top_classification));
        }

        ClassifyBean classification = entity.getClassification();
        if (classification != null) {
            stmt.bindString(53, classificationConverter.convertToDatabaseValue(classification));
        }

        RecruitmentBean recruitment = entity.getRecruitment();
        if (recruitment != null) {
            stmt.bindString(54, recruitmentConverter.convertToDatabaseValue(recruitment));
        }
        // province_id and city_id are always bound.
        stmt.bindLong(55, entity.getProvince_id());
        stmt.bindLong(56, entity.getCity_id());

        String location = entity.getLocation();
        if (location != null) {
            // location is the last column, bound at 57.
            stmt.bindString(57, location);
        }
    }

    @Override
    public final void attachEntity(DynamicDetailBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset 18, the "_id" column holding feed_mark, and not from offset
        // 0; for a row whose "_id" is 42, this returns 42L.
        return cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18);
    }    
    
    @Override
    public DynamicDetailBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in column order, so the DynamicDetailBean
        // constructor's parameters must follow the Properties ordinals exactly. Nullable columns
        // are checked with isNull first so NULL becomes null and converters never see a NULL
        // string; NOT NULL primitive columns are read directly.
        DynamicDetailBean entity = new DynamicDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // created_at
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recommended_at
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updated_at
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deleted_at
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // user_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feed_content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.getInt(offset + 8), // feed_from
            cursor.getInt(offset + 9), // feed_digg_count
            cursor.getInt(offset + 10), // feed_view_count
            cursor.getInt(offset + 11), // feed_share_count
            cursor.getInt(offset + 12), // feed_comment_count
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // feed_latitude
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // feed_longtitude
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // feed_geohash
            cursor.getInt(offset + 16), // audit_status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // classification_id
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // feed_mark
            cursor.getShort(offset + 19) != 0, // has_digg
            cursor.getShort(offset + 20) != 0, // has_collect
            cursor.getLong(offset + 21), // amount
            cursor.isNull(offset + 22) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 22)), // likes
            cursor.getShort(offset + 23) != 0, // paid
            cursor.isNull(offset + 24) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 24)), // images
            cursor.isNull(offset + 25) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 25)), // diggs
            cursor.isNull(offset + 26) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 26)), // paid_node
            cursor.isNull(offset + 27) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)), // userInfoBean
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // hot
            cursor.getShort(offset + 29) != 0, // isFollowed
            cursor.getInt(offset + 30), // state
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // sendFailMessage
            cursor.getInt(offset + 32), // top
            cursor.isNull(offset + 33) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 33)), // digUserInfoList
            cursor.isNull(offset + 34) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 34)), // reward
            cursor.isNull(offset + 35) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 35)), // video
            cursor.getInt(offset + 36), // index
            cursor.isNull(offset + 37) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 37)), // topics
            cursor.isNull(offset + 38) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 38)), // categories
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // repostable_type
            cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40), // repostable_id
            cursor.isNull(offset + 41) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 41)), // mLetter
            cursor.isNull(offset + 42) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 42)), // commodity
            cursor.getLong(offset + 43), // qaTopicId
            cursor.isNull(offset + 44) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 44)), // qATopicListBean
            cursor.isNull(offset + 45) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 45)), // knowledge
            cursor.isNull(offset + 46) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 46)), // infoBean
            cursor.isNull(offset + 47) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 47)), // activitiesBean
            cursor.isNull(offset + 48) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 48)), // qaBean
            cursor.getShort(offset + 49) != 0, // adoption
            cursor.getInt(offset + 50), // reward_amount_count
            cursor.isNull(offset + 51) ? null : top_classificationConverter.convertToEntityProperty(cursor.getString(offset + 51)), // top_classification
            cursor.isNull(offset + 52) ? null : classificationConverter.convertToEntityProperty(cursor.getString(offset + 52)), // classification
            cursor.isNull(offset + 53) ? null : recruitmentConverter.convertToEntityProperty(cursor.getString(offset + 53)), // recruitment
            cursor.getInt(offset + 54), // province_id
            cursor.getInt(offset + 55), // city_id
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56) // location
        );
        // The entity is not attached here; greenDAO's loading code attaches it, which is when
        // attachEntity supplies the session.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DynamicDetailBean entity, int offset) {
        // Each nullable column gets an isNull check so a NULL overwrites the field with null
        // instead of leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreated_at(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecommended_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleted_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFeed_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFeed_from(cursor.getInt(offset + 8));
        entity.setFeed_digg_count(cursor.getInt(offset + 9));
        entity.setFeed_view_count(cursor.getInt(offset + 10));
        entity.setFeed_share_count(cursor.getInt(offset + 11));
        entity.setFeed_comment_count(cursor.getInt(offset + 12));
        entity.setFeed_latitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFeed_longtitude(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFeed_geohash(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAudit_status(cursor.getInt(offset + 16));
        entity.setClassification_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // feed_mark is restored from "_id" like the other nullable values, so after a refresh it
        // still equals the row's key.
        entity.setFeed_mark(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        // Any non-zero stored value counts as true; 0 is false.
        entity.setHas_digg(cursor.getShort(offset + 19) != 0);
        entity.setHas_collect(cursor.getShort(offset + 20) != 0);
        entity.setAmount(cursor.getLong(offset + 21));
        // Converter-backed fields are rebuilt from TEXT only when the column is non-NULL,
        // otherwise set to null.
        entity.setLikes(cursor.isNull(offset + 22) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setPaid(cursor.getShort(offset + 23) != 0);
        entity.setImages(cursor.isNull(offset + 24) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setDiggs(cursor.isNull(offset + 25) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setPaid_node(cursor.isNull(offset + 26) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setUserInfoBean(cursor.isNull(offset + 27) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        // hot becomes null when its column is NULL, while the neighbouring primitive fields would
        // read the stored number directly.
        entity.setHot(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setIsFollowed(cursor.getShort(offset + 29) != 0);
        entity.setState(cursor.getInt(offset + 30));
        entity.setSendFailMessage(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTop(cursor.getInt(offset + 32));
        entity.setDigUserInfoList(cursor.isNull(offset + 33) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setReward(cursor.isNull(offset + 34) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setVideo(cursor.isNull(offset + 35) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setIndex(cursor.getInt(offset + 36));
        entity.setTopics(cursor.isNull(offset + 37) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setCategories(cursor.isNull(offset + 38) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setRepostable_type(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRepostable_id(cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40));
        entity.setMLetter(cursor.isNull(offset + 41) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 41)));
        entity.setCommodity(cursor.isNull(offset + 42) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        // qaTopicId is read as a long to match the primitive long field.
        entity.setQaTopicId(cursor.getLong(offset + 43));
        entity.setQATopicListBean(cursor.isNull(offset + 44) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setKnowledge(cursor.isNull(offset + 45) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 45)));
        entity.setInfoBean(cursor.isNull(offset + 46) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 46)));
        entity.setActivitiesBean(cursor.isNull(offset + 47) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 47)));
        entity.setQaBean(cursor.isNull(offset + 48) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 48)));
        entity.setAdoption(cursor.getShort(offset + 49) != 0);
        entity.setReward_amount_count(cursor.getInt(offset + 50));
        // Each classification field uses its own converter instance, matching how bindValues wrote
        // it.
        entity.setTop_classification(cursor.isNull(offset + 51) ? null : top_classificationConverter.convertToEntityProperty(cursor.getString(offset + 51)));
        entity.setClassification(cursor.isNull(offset + 52) ? null : classificationConverter.convertToEntityProperty(cursor.getString(offset + 52)));
        entity.setRecruitment(cursor.isNull(offset + 53) ? null : recruitmentConverter.convertToEntityProperty(cursor.getString(offset + 53)));
        entity.setProvince_id(cursor.getInt(offset + 54));
        entity.setCity_id(cursor.getInt(offset + 55));
        // Offset 56 is the final column; a new column would be read at offset 57 here and in the
        // other readEntity.
        entity.setLocation(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DynamicDetailBean entity, long rowId) {
        entity.setFeed_mark(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DynamicDetailBean entity) {
        if(entity != null) {
            return entity.getFeed_mark();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicDetailBean entity) {
        return entity.getFeed_mark() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
