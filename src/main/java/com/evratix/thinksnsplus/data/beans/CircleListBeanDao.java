/*
 * Maps CircleListBean to a 22-column SQLite table for greenDAO. Strings and Longs are bound only
 * when not null. Avatar and UserInfoBean fields are turned into JSON text by converters. Ints and
 * booleans are always bound, which the table enforces with NOT NULL. The two bindValues overloads
 * write the same values, and the two readEntity forms read them back, one through the 22-argument
 * constructor and one through setters. Property ordinal, cursor offset, bind index (ordinal + 1)
 * and constructor position have to stay aligned for every column.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CIRCLE_LIST_BEAN".
 */
public class CircleListBeanDao extends AbstractDao<CircleListBean, Long> {

    /**
     * Also written literally in the SQL of createTable and dropTable; a rename must change all
     * three.
     */
    public static final String TABLENAME = "CIRCLE_LIST_BEAN";

    /**
     * Properties of entity CircleListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset and one less than the bind index; for example Expense,
         * ordinal 10, is read with getInt(offset + 10) and bound at index 11.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        /**
         * Typed String because the LOGO column holds JSON text from logoConverter, not an Avatar;
         * the same holds for Bg.
         */
        public final static Property Logo = new Property(3, String.class, "logo", false, "LOGO");
        public final static Property LogoUrl = new Property(4, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property Bg = new Property(5, String.class, "bg", false, "BG");
        public final static Property BgUrl = new Property(6, String.class, "bgUrl", false, "BG_URL");
        public final static Property Creator_user_id = new Property(7, Long.class, "creator_user_id", false, "CREATOR_USER_ID");
        /**
         * Creator_user and First_log hold JSON text made by UserInfoBeanConvert.
         */
        public final static Property Creator_user = new Property(8, String.class, "creator_user", false, "CREATOR_USER");
        public final static Property First_log = new Property(9, String.class, "first_log", false, "FIRST_LOG");
        public final static Property Expense = new Property(10, int.class, "expense", false, "EXPENSE");
        public final static Property Feeds_count = new Property(11, int.class, "feeds_count", false, "FEEDS_COUNT");
        public final static Property Followers_count = new Property(12, int.class, "followers_count", false, "FOLLOWERS_COUNT");
        public final static Property Logs_count = new Property(13, int.class, "logs_count", false, "LOGS_COUNT");
        /**
         * Booleans are kept as INTEGER 0 or 1.
         */
        public final static Property Has_followed = new Property(14, boolean.class, "has_followed", false, "HAS_FOLLOWED");
        public final static Property Join_mode = new Property(15, String.class, "join_mode", false, "JOIN_MODE");
        public final static Property Apply_for_status = new Property(16, String.class, "apply_for_status", false, "APPLY_FOR_STATUS");
        public final static Property Publish_permission = new Property(17, String.class, "publish_permission", false, "PUBLISH_PERMISSION");
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
        public final static Property Visible = new Property(19, String.class, "visible", false, "VISIBLE");
        public final static Property Reward_amount_count = new Property(20, int.class, "reward_amount_count", false, "REWARD_AMOUNT_COUNT");
        public final static Property IsHotTopic = new Property(21, boolean.class, "isHotTopic", false, "IS_HOT_TOPIC");
    }

    /**
     * logo and bg have converters of the same class, one each, and each is used on both write and
     * read for its own column.
     */
    private final CircleListBean.AvatarConvert logoConverter = new CircleListBean.AvatarConvert();
    private final CircleListBean.AvatarConvert bgConverter = new CircleListBean.AvatarConvert();
    /**
     * Kept separate per column like the Avatar converters, and used for both binding and reading.
     */
    private final UserInfoBeanConvert creator_userConverter = new UserInfoBeanConvert();
    private final UserInfoBeanConvert first_logConverter = new UserInfoBeanConvert();

    public CircleListBeanDao(DaoConfig config) {
        super(config);
    }

    public CircleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for; without it, creating a table that already
        // exists fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is SQLite's rowid, so a circle inserted without an id gets a generated key; the NOT
        // NULL columns are the ones bindValues always fills.
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESC\" TEXT," + // 2: desc
                "\"LOGO\" TEXT," + // 3: logo
                "\"LOGO_URL\" TEXT," + // 4: logoUrl
                "\"BG\" TEXT," + // 5: bg
                "\"BG_URL\" TEXT," + // 6: bgUrl
                "\"CREATOR_USER_ID\" INTEGER," + // 7: creator_user_id
                "\"CREATOR_USER\" TEXT," + // 8: creator_user
                "\"FIRST_LOG\" TEXT," + // 9: first_log
                "\"EXPENSE\" INTEGER NOT NULL ," + // 10: expense
                "\"FEEDS_COUNT\" INTEGER NOT NULL ," + // 11: feeds_count
                "\"FOLLOWERS_COUNT\" INTEGER NOT NULL ," + // 12: followers_count
                "\"LOGS_COUNT\" INTEGER NOT NULL ," + // 13: logs_count
                "\"HAS_FOLLOWED\" INTEGER NOT NULL ," + // 14: has_followed
                "\"JOIN_MODE\" TEXT," + // 15: join_mode
                "\"APPLY_FOR_STATUS\" TEXT," + // 16: apply_for_status
                "\"PUBLISH_PERMISSION\" TEXT," + // 17: publish_permission
                "\"STATUS\" TEXT," + // 18: status
                "\"VISIBLE\" TEXT," + // 19: visible
                "\"REWARD_AMOUNT_COUNT\" INTEGER NOT NULL ," + // 20: reward_amount_count
                "\"IS_HOT_TOPIC\" INTEGER NOT NULL);"); // 21: isHotTopic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from failing when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CircleListBean entity) {
        // Nullable fields are skipped rather than bound, so clearing first keeps a reused
        // statement from writing the previous circle's values into those columns; unbound
        // parameters are NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so column 0 (_id) is index 1.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        Avatar logo = entity.getLogo();
        if (logo != null) {
            // A null logo leaves LOGO NULL, and readEntity turns that back into null without
            // calling the converter.
            stmt.bindString(4, logoConverter.convertToDatabaseValue(logo));
        }

        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(5, logoUrl);
        }

        Avatar bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(6, bgConverter.convertToDatabaseValue(bg));
        }

        String bgUrl = entity.getBgUrl();
        if (bgUrl != null) {
            stmt.bindString(7, bgUrl);
        }

        Long creator_user_id = entity.getCreator_user_id();
        if (creator_user_id != null) {
            stmt.bindLong(8, creator_user_id);
        }

        UserInfoBean creator_user = entity.getCreator_user();
        if (creator_user != null) {
            // The user is stored as JSON text; a null user leaves the column NULL.
            stmt.bindString(9, creator_userConverter.convertToDatabaseValue(creator_user));
        }

        UserInfoBean first_log = entity.getFirst_log();
        if (first_log != null) {
            stmt.bindString(10, first_logConverter.convertToDatabaseValue(first_log));
        }
        // Primitive fields are always bound, with no null check, which matches their NOT NULL
        // columns.
        stmt.bindLong(11, entity.getExpense());
        stmt.bindLong(12, entity.getFeeds_count());
        stmt.bindLong(13, entity.getFollowers_count());
        stmt.bindLong(14, entity.getLogs_count());
        // true becomes 1 and false becomes 0; readEntity treats any non-zero value as true.
        stmt.bindLong(15, entity.getHas_followed() ? 1L : 0L);

        String join_mode = entity.getJoin_mode();
        if (join_mode != null) {
            stmt.bindString(16, join_mode);
        }

        String apply_for_status = entity.getApply_for_status();
        if (apply_for_status != null) {
            stmt.bindString(17, apply_for_status);
        }

        String publish_permission = entity.getPublish_permission();
        if (publish_permission != null) {
            stmt.bindString(18, publish_permission);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }

        String visible = entity.getVisible();
        if (visible != null) {
            stmt.bindString(20, visible);
        }
        stmt.bindLong(21, entity.getReward_amount_count());
        // The last column, 21, uses bind index 22.
        stmt.bindLong(22, entity.getIsHotTopic() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CircleListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }

        Avatar logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logoConverter.convertToDatabaseValue(logo));
        }

        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(5, logoUrl);
        }

        Avatar bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(6, bgConverter.convertToDatabaseValue(bg));
        }

        String bgUrl = entity.getBgUrl();
        if (bgUrl != null) {
            stmt.bindString(7, bgUrl);
        }

        Long creator_user_id = entity.getCreator_user_id();
        if (creator_user_id != null) {
            stmt.bindLong(8, creator_user_id);
        }

        UserInfoBean creator_user = entity.getCreator_user();
        if (creator_user != null) {
            stmt.bindString(9, creator_userConverter.convertToDatabaseValue(creator_user));
        }

        UserInfoBean first_log = entity.getFirst_log();
        if (first_log != null) {
            stmt.bindString(10, first_logConverter.convertToDatabaseValue(first_log));
        }
        stmt.bindLong(11, entity.getExpense());
        stmt.bindLong(12, entity.getFeeds_count());
        stmt.bindLong(13, entity.getFollowers_count());
        stmt.bindLong(14, entity.getLogs_count());
        stmt.bindLong(15, entity.getHas_followed() ? 1L : 0L);

        String join_mode = entity.getJoin_mode();
        if (join_mode != null) {
            stmt.bindString(16, join_mode);
        }

        String apply_for_status = entity.getApply_for_status();
        if (apply_for_status != null) {
            stmt.bindString(17, apply_for_status);
        }

        String publish_permission = entity.getPublish_permission();
        if (publish_permission != null) {
            stmt.bindString(18, publish_permission);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }

        String visible = entity.getVisible();
        if (visible != null) {
            stmt.bindString(20, visible);
        }
        stmt.bindLong(21, entity.getReward_amount_count());
        stmt.bindLong(22, entity.getIsHotTopic() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CircleListBean readEntity(Cursor cursor, int offset) {
        // Values go to the 22-argument constructor in column order; offset is where this entity's
        // columns start, so with offset 5 the name is read from column 6.
        CircleListBean entity = new CircleListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : logoConverter.convertToEntityProperty(cursor.getString(offset + 3)), // logo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // logoUrl
            cursor.isNull(offset + 5) ? null : bgConverter.convertToEntityProperty(cursor.getString(offset + 5)), // bg
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bgUrl
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // creator_user_id
            cursor.isNull(offset + 8) ? null : creator_userConverter.convertToEntityProperty(cursor.getString(offset + 8)), // creator_user
            cursor.isNull(offset + 9) ? null : first_logConverter.convertToEntityProperty(cursor.getString(offset + 9)), // first_log
            cursor.getInt(offset + 10), // expense
            cursor.getInt(offset + 11), // feeds_count
            cursor.getInt(offset + 12), // followers_count
            cursor.getInt(offset + 13), // logs_count
            cursor.getShort(offset + 14) != 0, // has_followed
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // join_mode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // apply_for_status
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // publish_permission
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // status
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // visible
            cursor.getInt(offset + 20), // reward_amount_count
            cursor.getShort(offset + 21) != 0 // isHotTopic
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CircleListBean entity, int offset) {
        // Same columns and conversions as the constructor form, but written into an existing
        // entity through its setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // JSON columns go through their converters only when not NULL.
        entity.setLogo(cursor.isNull(offset + 3) ? null : logoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setLogoUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBg(cursor.isNull(offset + 5) ? null : bgConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setBgUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreator_user_id(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCreator_user(cursor.isNull(offset + 8) ? null : creator_userConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setFirst_log(cursor.isNull(offset + 9) ? null : first_logConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        // The NOT NULL columns are read with no null check.
        entity.setExpense(cursor.getInt(offset + 10));
        entity.setFeeds_count(cursor.getInt(offset + 11));
        entity.setFollowers_count(cursor.getInt(offset + 12));
        entity.setLogs_count(cursor.getInt(offset + 13));
        // getShort(...) != 0 turns the stored 0 or 1 back into a boolean.
        entity.setHas_followed(cursor.getShort(offset + 14) != 0);
        entity.setJoin_mode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setApply_for_status(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPublish_permission(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVisible(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReward_amount_count(cursor.getInt(offset + 20));
        entity.setIsHotTopic(cursor.getShort(offset + 21) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(CircleListBean entity, long rowId) {
        // Copies SQLite's new row id onto the circle, so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CircleListBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CircleListBean entity) {
        // A circle with an id counts as already stored; one without counts as new.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows stored circles to be updated in place.
        return true;
    }

}
