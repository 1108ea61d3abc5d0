/*
 * Maps FollowFansBean objects to the one-column FOLLOW_FANS_BEAN table for greenDAO. The static
 * createTable and dropTable methods manage the schema, the two bindValues overloads write an
 * entity's id into an insert or update statement, and readKey and both readEntity methods turn a
 * cursor row back into an id or a bean. The id column is an INTEGER PRIMARY KEY, so SQLite treats
 * it as the rowid. A bean inserted with a null id receives the generated rowid through
 * updateKeyAfterInsert.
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
 * DAO for table "FOLLOW_FANS_BEAN".
 */
public class FollowFansBeanDao extends AbstractDao<FollowFansBean, Long> {

    public static final String TABLENAME = "FOLLOW_FANS_BEAN";

    /**
     * Properties of entity FollowFansBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset and, plus one, the statement bind index. The true
         * flag marks the primary key, which is stored in the column named "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public FollowFansBeanDao(DaoConfig config) {
        super(config);
    }

    public FollowFansBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps it apart from the quoted table name that
        // follows.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_FANS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_FANS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FollowFansBean entity) {
        // Clearing first means a null id leaves parameter 1 as NULL instead of the id left over
        // from the previous entity on a reused statement, so SQLite can assign the rowid.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FollowFansBean entity) {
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
    public FollowFansBean readEntity(Cursor cursor, int offset) {
        FollowFansBean entity = new FollowFansBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowFansBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(FollowFansBean entity, long rowId) {
        // Copies the rowid SQLite assigned back onto the bean, so getKey returns the stored row's
        // id for any later update or delete through this DAO.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowFansBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FollowFansBean entity) {
        // Unlike getKey, this has no null check on the entity, so callers must pass a non-null
        // bean.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
