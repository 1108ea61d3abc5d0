/*
 * Maps UserInfoBean users to rows of a twenty-column SQLite table for greenDAO's AbstractDao.
 * Plain fields go straight into INTEGER or TEXT columns, while each nested object (avatar, extra
 * counters, per-classification counts, verification, membership, gold, wallet and job type) is
 * turned into JSON text by one of the converter instances held here. The framework calls
 * bindValues when writing, readKey and readEntity when reading a cursor, and updateKeyAfterInsert
 * after an insert. Properties, createTable, both binders and both readers rely on the same column
 * order, ordinals 0 through 19, so they must be changed together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO_BEAN".
*/
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * user_id is the key and lives in column _id, so a second user with the same id addresses
         * the same row.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Declared as String because the column holds the JSON text made by avatarConverter rather
         * than the Avatar itself; ordinals 13 to 19 work the same way.
         */
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Sex = new Property(3, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(4, Integer.class, "age", false, "AGE");
        public final static Property Intro = new Property(5, String.class, "intro", false, "INTRO");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property Distance = new Property(8, String.class, "distance", false, "DISTANCE");
        /**
         * Booleans are stored as INTEGER 1 or 0; blacked, ordinal 10, follows the same rule.
         */
        public final static Property Is_friend = new Property(9, boolean.class, "is_friend", false, "IS_FRIEND");
        public final static Property Blacked = new Property(10, boolean.class, "blacked", false, "BLACKED");
        public final static Property Inviter = new Property(11, int.class, "inviter", false, "INVITER");
        public final static Property Feed_topics_count = new Property(12, int.class, "feed_topics_count", false, "FEED_TOPICS_COUNT");
        public final static Property Extra = new Property(13, String.class, "extra", false, "EXTRA");
        public final static Property Feeds_count = new Property(14, String.class, "feeds_count", false, "FEEDS_COUNT");
        public final static Property Verified = new Property(15, String.class, "verified", false, "VERIFIED");
        public final static Property Vip = new Property(16, String.class, "vip", false, "VIP");
        public final static Property Currency = new Property(17, String.class, "currency", false, "CURRENCY");
        public final static Property Wallet = new Property(18, String.class, "wallet", false, "WALLET");
        public final static Property Jobtype = new Property(19, String.class, "jobtype", false, "JOBTYPE");
    }

    /**
     * Each DAO keeps its own converter instances; a converter holds only its target type, and the
     * Gson inside is shared by all of them.
     */
    private final UserInfoBean.AvatarConvert avatarConverter = new UserInfoBean.AvatarConvert();
    private final UserInfoBean.ExtraBeanConvert extraConverter = new UserInfoBean.ExtraBeanConvert();
    private final UserInfoBean.FeedsCountListConvert feeds_countConverter = new UserInfoBean.FeedsCountListConvert();
    private final UserInfoBean.VerifiedBeanConvert verifiedConverter = new UserInfoBean.VerifiedBeanConvert();
    private final UserInfoBean.VipBeanConvert vipConverter = new UserInfoBean.VipBeanConvert();
    private final UserInfoBean.IntegrationBeanConvert currencyConverter = new UserInfoBean.IntegrationBeanConvert();
    private final UserInfoBean.WalletBeanConvert walletConverter = new UserInfoBean.WalletBeanConvert();
    private final UserInfoBean.WorkTypeConvert jobtypeConverter = new UserInfoBean.WorkTypeConvert();

    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields (sex, is_friend, blacked, inviter, feed_topics_count) get NOT NULL
        // columns; boxed and object fields may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"SEX\" INTEGER NOT NULL ," + // 3: sex
                "\"AGE\" INTEGER," + // 4: age
                "\"INTRO\" TEXT," + // 5: intro
                "\"LOCATION\" TEXT," + // 6: location
                "\"CITY\" TEXT," + // 7: city
                "\"DISTANCE\" TEXT," + // 8: distance
                "\"IS_FRIEND\" INTEGER NOT NULL ," + // 9: is_friend
                "\"BLACKED\" INTEGER NOT NULL ," + // 10: blacked
                "\"INVITER\" INTEGER NOT NULL ," + // 11: inviter
                "\"FEED_TOPICS_COUNT\" INTEGER NOT NULL ," + // 12: feed_topics_count
                "\"EXTRA\" TEXT," + // 13: extra
                "\"FEEDS_COUNT\" TEXT," + // 14: feeds_count
                "\"VERIFIED\" TEXT," + // 15: verified
                "\"VIP\" TEXT," + // 16: vip
                "\"CURRENCY\" TEXT," + // 17: currency
                "\"WALLET\" TEXT," + // 18: wallet
                "\"JOBTYPE\" TEXT);"); // 19: jobtype
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clearing first makes every parameter skipped below for a null value bind as SQL NULL
        // instead of keeping the previous user's value.
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            // Parameter numbers run one above the ordinals: user_id, ordinal 0, is parameter 1,
            // and jobtype, ordinal 19, is parameter 20.
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            // Only a non-null avatar reaches the converter, so its null branch is not used here;
            // the column receives Gson's JSON for the Avatar.
            stmt.bindString(3, avatarConverter.convertToDatabaseValue(avatar));
        }
        // sex is a primitive int and is bound without a check, matching its NOT NULL column.
        stmt.bindLong(4, entity.getSex());
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(5, age);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(6, intro);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(9, distance);
        }
        // true becomes 1 and false 0; readEntity turns them back with getShort != 0.
        stmt.bindLong(10, entity.isIs_friend() ? 1L: 0L);
        stmt.bindLong(11, entity.getBlacked() ? 1L: 0L);
        stmt.bindLong(12, entity.getInviter());
        stmt.bindLong(13, entity.getFeed_topics_count());
 
        UserInfoBean.ExtraBean extra = entity.getExtra();
        if (extra != null) {
            // An ExtraBean with feeds_count 5 is stored as {"feeds_count":5}.
            stmt.bindString(14, extraConverter.convertToDatabaseValue(extra));
        }
 
        List<UserInfoBean.FeedsCountBean> feeds_count = entity.getFeeds_count();
        if (feeds_count != null) {
            // The whole list becomes one JSON array string; an empty list is stored as [] rather
            // than as NULL.
            stmt.bindString(15, feeds_countConverter.convertToDatabaseValue(feeds_count));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(16, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        UserInfoBean.VipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(17, vipConverter.convertToDatabaseValue(vip));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(18, currencyConverter.convertToDatabaseValue(currency));
        }
 
        WalletBean wallet = entity.getWallet();
        if (wallet != null) {
            stmt.bindString(19, walletConverter.convertToDatabaseValue(wallet));
        }
 
        WorkType jobtype = entity.getJobtype();
        if (jobtype != null) {
            stmt.bindString(20, jobtypeConverter.convertToDatabaseValue(jobtype));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatarConverter.convertToDatabaseValue(avatar));
        }
        stmt.bindLong(4, entity.getSex());
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(5, age);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(6, intro);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(9, distance);
        }
        stmt.bindLong(10, entity.isIs_friend() ? 1L: 0L);
        stmt.bindLong(11, entity.getBlacked() ? 1L: 0L);
        stmt.bindLong(12, entity.getInviter());
        stmt.bindLong(13, entity.getFeed_topics_count());
 
        UserInfoBean.ExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(14, extraConverter.convertToDatabaseValue(extra));
        }
 
        List<UserInfoBean.FeedsCountBean> feeds_count = entity.getFeeds_count();
        if (feeds_count != null) {
            stmt.bindString(15, feeds_countConverter.convertToDatabaseValue(feeds_count));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(16, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        UserInfoBean.VipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(17, vipConverter.convertToDatabaseValue(vip));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(18, currencyConverter.convertToDatabaseValue(currency));
        }
 
        WalletBean wallet = entity.getWallet();
        if (wallet != null) {
            stmt.bindString(19, walletConverter.convertToDatabaseValue(wallet));
        }
 
        WorkType jobtype = entity.getJobtype();
        if (jobtype != null) {
            stmt.bindString(20, jobtypeConverter.convertToDatabaseValue(jobtype));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, which lets a joined
        // query hold several entities per row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the full UserInfoBean constructor, which matches the column order; a
        // NULL column is mapped to null before any converter runs, a non-NULL TEXT column is
        // parsed from JSON, and malformed JSON makes Gson throw, which aborts the read.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 2)), // avatar
            cursor.getInt(offset + 3), // sex
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // age
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // intro
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // distance
            cursor.getShort(offset + 9) != 0, // is_friend
            cursor.getShort(offset + 10) != 0, // blacked
            cursor.getInt(offset + 11), // inviter
            cursor.getInt(offset + 12), // feed_topics_count
            cursor.isNull(offset + 13) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 13)), // extra
            cursor.isNull(offset + 14) ? null : feeds_countConverter.convertToEntityProperty(cursor.getString(offset + 14)), // feeds_count
            cursor.isNull(offset + 15) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 15)), // verified
            cursor.isNull(offset + 16) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 16)), // vip
            cursor.isNull(offset + 17) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 17)), // currency
            cursor.isNull(offset + 18) ? null : walletConverter.convertToEntityProperty(cursor.getString(offset + 18)), // wallet
            cursor.isNull(offset + 19) ? null : jobtypeConverter.convertToEntityProperty(cursor.getString(offset + 19)) // jobtype
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refreshes an existing user in place from the same columns, with the same null and JSON
        // rules as the constructor path; every field is overwritten, including with null where the
        // row holds NULL.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setSex(cursor.getInt(offset + 3));
        // age is checked for NULL before getInt, so an unknown age comes back null rather than as
        // a number.
        entity.setAge(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIntro(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDistance(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
        entity.setIs_friend(cursor.getShort(offset + 9) != 0);
        entity.setBlacked(cursor.getShort(offset + 10) != 0);
        entity.setInviter(cursor.getInt(offset + 11));
        entity.setFeed_topics_count(cursor.getInt(offset + 12));
        entity.setExtra(cursor.isNull(offset + 13) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setFeeds_count(cursor.isNull(offset + 14) ? null : feeds_countConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setVerified(cursor.isNull(offset + 15) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setVip(cursor.isNull(offset + 16) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setCurrency(cursor.isNull(offset + 17) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setWallet(cursor.isNull(offset + 18) ? null : walletConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setJobtype(cursor.isNull(offset + 19) ? null : jobtypeConverter.convertToEntityProperty(cursor.getString(offset + 19)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // user_id maps to _id, an INTEGER PRIMARY KEY and so SQLite's rowid; if SQLite assigns 42
        // to a user inserted without an id, the object then carries user_id 42.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfoBean entity) {
        if(entity != null) {
            // Returns the user id as the DAO's key; a null entity gives null rather than an
            // exception.
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // False for a user whose id is still unset.
        return entity.getUser_id() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
