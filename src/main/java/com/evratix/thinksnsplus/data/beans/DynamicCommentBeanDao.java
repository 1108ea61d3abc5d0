/*
 * Stores DynamicCommentBean entities in the DYNAMIC_COMMENT_BEAN table and reads them back. Each
 * field is one column whose position is fixed by its Property index: createTable declares the
 * columns in that order, bindValues binds field n to statement parameter n + 1, and readEntity
 * reads field n from cursor column offset + n. The author is kept as text by a UserInfoBeanConvert
 * that runs on every bind and read. comment_mark is the row key: null before insert, then set from
 * SQLite's rowid.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_COMMENT_BEAN".
 */
public class DynamicCommentBeanDao extends AbstractDao<DynamicCommentBean, Long> {

    public static final String TABLENAME = "DYNAMIC_COMMENT_BEAN";

    /**
     * Properties of entity DynamicCommentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks Comment_mark as the primary key, mapped to the "_id" column
         * rather than to a column named after the field.
         */
        public final static Property Comment_mark = new Property(0, Long.class, "comment_mark", true, "_id");
        public final static Property Comment_id = new Property(1, Long.class, "comment_id", false, "COMMENT_ID");
        public final static Property Feed_mark = new Property(2, Long.class, "feed_mark", false, "FEED_MARK");
        public final static Property User_id = new Property(3, Long.class, "user_id", false, "USER_ID");
        public final static Property Comment_content = new Property(4, String.class, "comment_content", false, "COMMENT_CONTENT");
        /**
         * Declared with primitive boolean, matching the NOT NULL PINNED column.
         */
        public final static Property Pinned = new Property(5, boolean.class, "pinned", false, "PINNED");
        /**
         * The property type is String because the column holds the converter's text form of the
         * UserInfoBean, not the object.
         */
        public final static Property CommentUser = new Property(6, String.class, "commentUser", false, "COMMENT_USER");
    }

    /**
     * One converter per DAO, shared by both bind overloads and both readEntity overloads.
     */
    private final UserInfoBeanConvert commentUserConverter = new UserInfoBeanConvert();

    public DynamicCommentBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every bind writes pinned as 1 or 0, so the NOT NULL column always gets a value; the
        // other columns accept NULL for null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_COMMENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: comment_mark
                "\"COMMENT_ID\" INTEGER," + // 1: comment_id
                "\"FEED_MARK\" INTEGER," + // 2: feed_mark
                "\"USER_ID\" INTEGER," + // 3: user_id
                "\"COMMENT_CONTENT\" TEXT," + // 4: comment_content
                "\"PINNED\" INTEGER NOT NULL ," + // 5: pinned
                "\"COMMENT_USER\" TEXT);"); // 6: commentUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_COMMENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicCommentBean entity) {
        // Clearing drops values left from the statement's previous use, so a field that is null on
        // this entity is stored as NULL instead of the last row's value.
        stmt.clearBindings();

        Long comment_mark = entity.getComment_mark();
        // A null comment_mark leaves parameter 1 unbound; SQLite then picks the rowid, which
        // updateKeyAfterInsert copies back.
        if (comment_mark != null) {
            stmt.bindLong(1, comment_mark);
        }

        Long comment_id = entity.getComment_id();
        if (comment_id != null) {
            stmt.bindLong(2, comment_id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(3, feed_mark);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(5, comment_content);
        }
        // Example: pinned true binds 1L to parameter 6, and readEntity turns it back into true
        // because 1 != 0.
        stmt.bindLong(6, entity.getPinned() ? 1L : 0L);

        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            // Converted to text right before binding; a null author leaves parameter 7 unbound and
            // the column NULL.
            stmt.bindString(7, commentUserConverter.convertToDatabaseValue(commentUser));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicCommentBean entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; a
        // column added to one overload must be added to the other at the same position.
        stmt.clearBindings();

        Long comment_mark = entity.getComment_mark();
        if (comment_mark != null) {
            stmt.bindLong(1, comment_mark);
        }

        Long comment_id = entity.getComment_id();
        if (comment_id != null) {
            stmt.bindLong(2, comment_id);
        }

        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(3, feed_mark);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(4, user_id);
        }

        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(5, comment_content);
        }
        stmt.bindLong(6, entity.getPinned() ? 1L : 0L);

        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(7, commentUserConverter.convertToDatabaseValue(commentUser));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DynamicCommentBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the DynamicCommentBean constructor's parameter order, which matches the
        // column order: column offset + 4 goes to comment_content, offset + 6 to commentUser.
        DynamicCommentBean entity = new DynamicCommentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // comment_mark
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // comment_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // feed_mark
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // user_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment_content
            cursor.getShort(offset + 5) != 0, // pinned
            cursor.isNull(offset + 6) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 6)) // commentUser
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DynamicCommentBean entity, int offset) {
        // Refreshes an existing instance in place with the same column-to-field mapping as the
        // constructor form above.
        entity.setComment_mark(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComment_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFeed_mark(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUser_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setComment_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getShort needs no null check because PINNED is NOT NULL; any non-zero value reads as
        // true.
        entity.setPinned(cursor.getShort(offset + 5) != 0);
        // A NULL COMMENT_USER skips the converter and sets commentUser to null.
        entity.setCommentUser(cursor.isNull(offset + 6) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 6)));
    }

    @Override
    public final Long updateKeyAfterInsert(DynamicCommentBean entity, long rowId) {
        // Example: a comment inserted with comment_mark null and given rowid 40 returns with
        // comment_mark 40.
        entity.setComment_mark(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DynamicCommentBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getComment_mark();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicCommentBean entity) {
        // A comment with comment_mark set counts as stored, so greenDAO's save updates its row
        // rather than inserting a new one.
        return entity.getComment_mark() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
