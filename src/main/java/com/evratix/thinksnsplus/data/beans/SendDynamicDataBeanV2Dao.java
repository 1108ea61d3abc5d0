/*
 * Persists SendDynamicDataBeanV2 entities in one SQLite table through greenDAO, one row per entity
 * and one column per property. The Properties ordinals, the column order in createTable, the bind
 * indexes in both bindValues methods and the cursor offsets in both readEntity methods all follow
 * the same 0 to 29 order. Any column that is added or moved has to be changed in all of these
 * places together. Plain strings and numbers are stored directly. Lists, beans, the video and its
 * info are turned into TEXT by converter instances held by this DAO, and turned back when rows are
 * read. After an insert, greenDAO passes the new row id to updateKeyAfterInsert so the entity
 * carries its generated key.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ActivitiesBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.GoodsBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.InfoBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.IntegerListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.KnowledgeBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QABeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.StringListConvert;
import com.fenrerix.shortvideo.media.VideoInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEND_DYNAMIC_DATA_BEAN_V2".
*/
public class SendDynamicDataBeanV2Dao extends AbstractDao<SendDynamicDataBeanV2, Long> {

    /**
     * Table name that greenDAO uses outside the SQL strings. createTable and dropTable spell the
     * name out literally, so a rename must also change those strings.
     */
    public static final String TABLENAME = "SEND_DYNAMIC_DATA_BEAN_V2";

    /**
     * Properties of entity SendDynamicDataBeanV2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the entity property name, whether it is
         * the primary key, and the column name. The ordinal is the cursor offset used in
         * readEntity and is one less than the bind index used in bindValues. Only this property is
         * flagged as the primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Feed_title = new Property(1, String.class, "feed_title", false, "FEED_TITLE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Feed_content = new Property(3, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Feed_from = new Property(4, String.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_mark = new Property(5, String.class, "feed_mark", false, "FEED_MARK");
        public final static Property Feed_latitude = new Property(6, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(7, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(8, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Repostable_type = new Property(9, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        public final static Property Repostable_id = new Property(10, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property Amount = new Property(11, Long.class, "amount", false, "AMOUNT");
        /**
         * Images through QaBean (ordinals 12 to 22) are declared as String because the column
         * holds the converter's text form, not the List or bean that the entity holds. Conditions
         * built on these properties in a QueryBuilder therefore work on that stored text.
         */
        public final static Property Images = new Property(12, String.class, "images", false, "IMAGES");
        public final static Property Photos = new Property(13, String.class, "photos", false, "PHOTOS");
        public final static Property Video = new Property(14, String.class, "video", false, "VIDEO");
        /**
         * The column names derived here are M_VIDEO_INFO for mVideoInfo and Q_ATOPIC_LIST_BEAN for
         * qATopicListBean. Raw SQL against this table must use these names exactly as written.
         */
        public final static Property MVideoInfo = new Property(15, String.class, "mVideoInfo", false, "M_VIDEO_INFO");
        public final static Property Topics = new Property(16, String.class, "topics", false, "TOPICS");
        public final static Property QATopicListBean = new Property(17, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        public final static Property MGoodsBean = new Property(18, String.class, "mGoodsBean", false, "M_GOODS_BEAN");
        public final static Property Knowledge = new Property(19, String.class, "knowledge", false, "KNOWLEDGE");
        public final static Property InfoBean = new Property(20, String.class, "infoBean", false, "INFO_BEAN");
        public final static Property ActivitiesBean = new Property(21, String.class, "activitiesBean", false, "ACTIVITIES_BEAN");
        public final static Property QaBean = new Property(22, String.class, "qaBean", false, "QA_BEAN");
        public final static Property Mall_order_id = new Property(23, Long.class, "mall_order_id", false, "MALL_ORDER_ID");
        public final static Property Knowledge_order_id = new Property(24, Long.class, "knowledge_order_id", false, "KNOWLEDGE_ORDER_ID");
        public final static Property Theme = new Property(25, Long.class, "theme", false, "THEME");
        public final static Property Classification_id = new Property(26, String.class, "classification_id", false, "CLASSIFICATION_ID");
        /**
         * Province_id and City_id are the only primitive int properties. They map to NOT NULL
         * columns, and both bindValues methods and both readEntity methods handle them without a
         * null check.
         */
        public final static Property Province_id = new Property(27, int.class, "province_id", false, "PROVINCE_ID");
        public final static Property City_id = new Property(28, int.class, "city_id", false, "CITY_ID");
        public final static Property Location = new Property(29, String.class, "location", false, "LOCATION");
    }

    /**
     * There is one converter per converted column, created with the DAO and reused for every bind
     * and every read. Each converter turns its field into the TEXT stored in the column and back
     * again. Photos, video and video info use converters nested in the entity class, and the other
     * fields use the shared classes from data_convert.
     */
    private final StringListConvert imagesConverter = new StringListConvert();
    private final SendDynamicDataBeanV2.ImageBeanConvert photosConverter = new SendDynamicDataBeanV2.ImageBeanConvert();
    private final SendDynamicDataBeanV2.VideoConvert videoConverter = new SendDynamicDataBeanV2.VideoConvert();
    private final SendDynamicDataBeanV2.VideoInfoConvert mVideoInfoConverter = new SendDynamicDataBeanV2.VideoInfoConvert();
    private final IntegerListConvert topicsConverter = new IntegerListConvert();
    private final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();
    private final GoodsBeanConvert mGoodsBeanConverter = new GoodsBeanConvert();
    private final KnowledgeBeanConvert knowledgeConverter = new KnowledgeBeanConvert();
    private final InfoBeanConvert infoBeanConverter = new InfoBeanConvert();
    private final ActivitiesBeanConvert activitiesBeanConverter = new ActivitiesBeanConvert();
    private final QABeanConvert qaBeanConverter = new QABeanConvert();

    public SendDynamicDataBeanV2Dao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant used when the DAO belongs to a DaoSession. Both constructors only pass their
     * arguments on to AbstractDao.
     */
    public SendDynamicDataBeanV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on a
        // database that already has the table does nothing. With false, a second call fails with
        // an SQL error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL id gets a new
        // rowid that SQLite never reuses for this table. FEED_MARK is UNIQUE: a plain insert of a
        // second row with the same non-null feed_mark fails, while any number of rows may leave it
        // NULL. PROVINCE_ID and CITY_ID are NOT NULL, matching their int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_DYNAMIC_DATA_BEAN_V2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FEED_TITLE\" TEXT," + // 1: feed_title
                "\"TITLE\" TEXT," + // 2: title
                "\"FEED_CONTENT\" TEXT," + // 3: feed_content
                "\"FEED_FROM\" TEXT," + // 4: feed_from
                "\"FEED_MARK\" TEXT UNIQUE ," + // 5: feed_mark
                "\"FEED_LATITUDE\" TEXT," + // 6: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 7: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 8: feed_geohash
                "\"REPOSTABLE_TYPE\" TEXT," + // 9: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 10: repostable_id
                "\"AMOUNT\" INTEGER," + // 11: amount
                "\"IMAGES\" TEXT," + // 12: images
                "\"PHOTOS\" TEXT," + // 13: photos
                "\"VIDEO\" TEXT," + // 14: video
                "\"M_VIDEO_INFO\" TEXT," + // 15: mVideoInfo
                "\"TOPICS\" TEXT," + // 16: topics
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 17: qATopicListBean
                "\"M_GOODS_BEAN\" TEXT," + // 18: mGoodsBean
                "\"KNOWLEDGE\" TEXT," + // 19: knowledge
                "\"INFO_BEAN\" TEXT," + // 20: infoBean
                "\"ACTIVITIES_BEAN\" TEXT," + // 21: activitiesBean
                "\"QA_BEAN\" TEXT," + // 22: qaBean
                "\"MALL_ORDER_ID\" INTEGER," + // 23: mall_order_id
                "\"KNOWLEDGE_ORDER_ID\" INTEGER," + // 24: knowledge_order_id
                "\"THEME\" INTEGER," + // 25: theme
                "\"CLASSIFICATION_ID\" TEXT," + // 26: classification_id
                "\"PROVINCE_ID\" INTEGER NOT NULL ," + // 27: province_id
                "\"CITY_ID\" INTEGER NOT NULL ," + // 28: city_id
                "\"LOCATION\" TEXT);"); // 29: location
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails. With true, the call is
        // a no-op in that case. Either way, every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_DYNAMIC_DATA_BEAN_V2\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database wrapper. Bind index i
     * carries the property with ordinal i - 1; for example, feed_mark (ordinal 5) goes to index 6
     * and location (ordinal 29) goes to index 30. The SQLiteStatement overload below repeats the
     * same steps and must stay identical to this one.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SendDynamicDataBeanV2 entity) {
        // Statements are reused across entities, so clearing first resets every parameter to NULL.
        // A field that is null on this entity is then skipped below and stored as NULL, instead of
        // keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so it goes in as NULL and SQLite picks the row id on insert.
        // A non-null id is written exactly as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String feed_title = entity.getFeed_title();
        if (feed_title != null) {
            stmt.bindString(2, feed_title);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(4, feed_content);
        }
 
        String feed_from = entity.getFeed_from();
        if (feed_from != null) {
            stmt.bindString(5, feed_from);
        }
 
        // feed_mark is bound as it is, with no check against the UNIQUE column. A clash only shows
        // up when the statement runs.
        String feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindString(6, feed_mark);
        }
 
        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(7, feed_latitude);
        }
 
        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(8, feed_longtitude);
        }
 
        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(9, feed_geohash);
        }
 
        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(10, repostable_type);
        }
 
        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(11, repostable_id);
        }
 
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(12, amount);
        }
 
        // From here through qaBean, each non-null value is first turned into a single string by
        // its converter, and that string is what gets bound and stored. A null value stays unbound
        // and is stored as NULL. Rows already in the table keep the text their converter produced
        // when they were written, so readEntity must still be able to parse that text.
        List<String> images = entity.getImages();
        if (images != null) {
            stmt.bindString(13, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<ImageBean> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(14, photosConverter.convertToDatabaseValue(photos));
        }
 
        SendDynamicDataBeanV2.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(15, videoConverter.convertToDatabaseValue(video));
        }
 
        VideoInfo mVideoInfo = entity.getMVideoInfo();
        if (mVideoInfo != null) {
            stmt.bindString(16, mVideoInfoConverter.convertToDatabaseValue(mVideoInfo));
        }
 
        List<Integer> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(17, topicsConverter.convertToDatabaseValue(topics));
        }
 
        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(18, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
 
        GoodsBean mGoodsBean = entity.getMGoodsBean();
        if (mGoodsBean != null) {
            stmt.bindString(19, mGoodsBeanConverter.convertToDatabaseValue(mGoodsBean));
        }
 
        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(20, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
 
        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(21, infoBeanConverter.convertToDatabaseValue(infoBean));
        }
 
        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(22, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }
 
        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(23, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
 
        // mall_order_id, knowledge_order_id and theme are nullable Long columns. A null value is
        // stored as NULL, while a zero is bound and stored as 0, so the two cases stay distinct.
        Long mall_order_id = entity.getMall_order_id();
        if (mall_order_id != null) {
            stmt.bindLong(24, mall_order_id);
        }
 
        Long knowledge_order_id = entity.getKnowledge_order_id();
        if (knowledge_order_id != null) {
            stmt.bindLong(25, knowledge_order_id);
        }
 
        Long theme = entity.getTheme();
        if (theme != null) {
            stmt.bindLong(26, theme);
        }
 
        String classification_id = entity.getClassification_id();
        if (classification_id != null) {
            stmt.bindString(27, classification_id);
        }
        // Both ints are bound unconditionally because they can never be null, which keeps the NOT
        // NULL columns satisfied. bindLong widens each int to a long.
        stmt.bindLong(28, entity.getProvince_id());
        stmt.bindLong(29, entity.getCity_id());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(30, location);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, for callers that use a raw Android
     * SQLiteStatement. Any change to the indexes or the null handling must be made in both
     * methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SendDynamicDataBeanV2 entity) {
        // Without this reset, a field that is null on this entity would keep whatever value the
        // reused statement held from the previous bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String feed_title = entity.getFeed_title();
        if (feed_title != null) {
            stmt.bindString(2, feed_title);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(4, feed_content);
        }
 
        String feed_from = entity.getFeed_from();
        if (feed_from != null) {
            stmt.bindString(5, feed_from);
        }
 
        String feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindString(6, feed_mark);
        }
 
        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(7, feed_latitude);
        }
 
        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(8, feed_longtitude);
        }
 
        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(9, feed_geohash);
        }
 
        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(10, repostable_type);
        }
 
        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(11, repostable_id);
        }
 
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(12, amount);
        }
 
        List<String> images = entity.getImages();
        if (images != null) {
            stmt.bindString(13, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<ImageBean> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(14, photosConverter.convertToDatabaseValue(photos));
        }
 
        SendDynamicDataBeanV2.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(15, videoConverter.convertToDatabaseValue(video));
        }
 
        VideoInfo mVideoInfo = entity.getMVideoInfo();
        if (mVideoInfo != null) {
            stmt.bindString(16, mVideoInfoConverter.convertToDatabaseValue(mVideoInfo));
        }
 
        List<Integer> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(17, topicsConverter.convertToDatabaseValue(topics));
        }
 
        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(18, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
 
        GoodsBean mGoodsBean = entity.getMGoodsBean();
        if (mGoodsBean != null) {
            stmt.bindString(19, mGoodsBeanConverter.convertToDatabaseValue(mGoodsBean));
        }
 
        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(20, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
 
        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(21, infoBeanConverter.convertToDatabaseValue(infoBean));
        }
 
        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(22, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }
 
        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(23, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
 
        Long mall_order_id = entity.getMall_order_id();
        if (mall_order_id != null) {
            stmt.bindLong(24, mall_order_id);
        }
 
        Long knowledge_order_id = entity.getKnowledge_order_id();
        if (knowledge_order_id != null) {
            stmt.bindLong(25, knowledge_order_id);
        }
 
        Long theme = entity.getTheme();
        if (theme != null) {
            stmt.bindLong(26, theme);
        }
 
        String classification_id = entity.getClassification_id();
        if (classification_id != null) {
            stmt.bindString(27, classification_id);
        }
        stmt.bindLong(28, entity.getProvince_id());
        stmt.bindLong(29, entity.getCity_id());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(30, location);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key from column offset + 0 and gives null when _id is NULL. offset is
        // where this entity's columns start in the cursor row, which is 0 for a query on this
        // table alone.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 30 columns starting at offset, passing them to the constructor
     * in property order, so the constructor's parameter order must match. Each nullable column is
     * checked with isNull first. For Long columns this keeps NULL as null rather than 0, and for
     * converted columns it means the converter only ever receives non-null text. For example, with
     * offset 0 feed_mark is read from column 5, and with offset 10 it is read from column 15.
     */
    @Override
    public SendDynamicDataBeanV2 readEntity(Cursor cursor, int offset) {
        // province_id and city_id are read with getInt and no isNull check, relying on their
        // columns being declared NOT NULL.
        SendDynamicDataBeanV2 entity = new SendDynamicDataBeanV2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // feed_title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // feed_content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // feed_from
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // feed_mark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feed_latitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // feed_longtitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // feed_geohash
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // repostable_type
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // repostable_id
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // amount
            cursor.isNull(offset + 12) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 12)), // images
            cursor.isNull(offset + 13) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 13)), // photos
            cursor.isNull(offset + 14) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 14)), // video
            cursor.isNull(offset + 15) ? null : mVideoInfoConverter.convertToEntityProperty(cursor.getString(offset + 15)), // mVideoInfo
            cursor.isNull(offset + 16) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 16)), // topics
            cursor.isNull(offset + 17) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 17)), // qATopicListBean
            cursor.isNull(offset + 18) ? null : mGoodsBeanConverter.convertToEntityProperty(cursor.getString(offset + 18)), // mGoodsBean
            cursor.isNull(offset + 19) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 19)), // knowledge
            cursor.isNull(offset + 20) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 20)), // infoBean
            cursor.isNull(offset + 21) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 21)), // activitiesBean
            cursor.isNull(offset + 22) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 22)), // qaBean
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // mall_order_id
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // knowledge_order_id
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // theme
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // classification_id
            cursor.getInt(offset + 27), // province_id
            cursor.getInt(offset + 28), // city_id
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // location
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, using the same order
     * and null handling as the constructor version. greenDAO uses this form to refresh an entity
     * it already holds. A field whose column is NULL is set to null rather than left with its old
     * value.
     */
    @Override
    public void readEntity(Cursor cursor, SendDynamicDataBeanV2 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFeed_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeed_from(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFeed_mark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFeed_latitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeed_longtitude(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFeed_geohash(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRepostable_type(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRepostable_id(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setAmount(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // Uses the same converter instances as bindValues, so each column must be readable by the
        // converter that wrote it.
        entity.setImages(cursor.isNull(offset + 12) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setPhotos(cursor.isNull(offset + 13) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setVideo(cursor.isNull(offset + 14) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setMVideoInfo(cursor.isNull(offset + 15) ? null : mVideoInfoConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setTopics(cursor.isNull(offset + 16) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setQATopicListBean(cursor.isNull(offset + 17) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setMGoodsBean(cursor.isNull(offset + 18) ? null : mGoodsBeanConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setKnowledge(cursor.isNull(offset + 19) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setInfoBean(cursor.isNull(offset + 20) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setActivitiesBean(cursor.isNull(offset + 21) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setQaBean(cursor.isNull(offset + 22) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setMall_order_id(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setKnowledge_order_id(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setTheme(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setClassification_id(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // Unlike the other columns, these two are read without an isNull check, because the table
        // declares them NOT NULL.
        entity.setProvince_id(cursor.getInt(offset + 27));
        entity.setCity_id(cursor.getInt(offset + 28));
        entity.setLocation(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SendDynamicDataBeanV2 entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. Writing that id into the entity
        // lets later update and delete calls locate the row through getKey. For example, inserting
        // an entity with a null id that SQLite stores as row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SendDynamicDataBeanV2 entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet, so
        // callers cannot tell these two cases apart from the result.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SendDynamicDataBeanV2 entity) {
        // True once the entity has an id, whether it came from an insert or was set by hand.
        // Unlike getKey, this method expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh for this entity type. Update binds
        // values through bindValues, and refresh reads them back through the in-place readEntity.
        return true;
    }
    
}
