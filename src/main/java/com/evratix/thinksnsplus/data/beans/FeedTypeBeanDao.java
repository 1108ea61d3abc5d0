/*
 * Maps FeedTypeBean objects to the FEED_TYPE_BEAN table via greenDAO's AbstractDao, which builds
 * the SQL and calls these overrides for each row. The single Long id is both the bean's whole
 * state and the table's key. Each hook here therefore only moves that one value between object,
 * statement and cursor.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FEED_TYPE_BEAN".
 */
public class FeedTypeBeanDao extends AbstractDao<FeedTypeBean, Long> {

    public static final String TABLENAME = "FEED_TYPE_BEAN";

    /**
     * Properties of entity FeedTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public FeedTypeBeanDao(DaoConfig config) {
        super(config);
    }

    public FeedTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_TYPE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the drop is skipped silently when the table is missing. With false,
        // SQLite reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FeedTypeBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement variant above, for callers that hand in a
     * plain Android SQLiteStatement.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FeedTypeBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeedTypeBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the row. A NULL _id gives a bean whose id is null.
        FeedTypeBean entity = new FeedTypeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeedTypeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /**
     * Runs after an insert, where rowId is the id SQLite gave the row. For example, if the largest
     * _id so far is 4, an insert with a null id typically gets 5, which is written to the bean and
     * returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(FeedTypeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeedTypeBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedTypeBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
