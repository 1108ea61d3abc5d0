/*
 * Maps CommentedBean to the one-column COMMENTED_BEAN table through greenDAO's AbstractDao.
 * DaoMaster calls the static createTable and dropTable to build or clear the schema. The instance
 * methods move the id between entity and SQLite: bindValues fills write statements, readKey and
 * readEntity read a cursor row at a given offset, and updateKeyAfterInsert writes the assigned row
 * id back into the entity.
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
 * DAO for table "COMMENTED_BEAN".
 */
public class CommentedBeanDao extends AbstractDao<CommentedBean, Long> {

    public static final String TABLENAME = "COMMENTED_BEAN";

    /**
     * Properties of entity CommentedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the position read at offset + 0 and bound at index 1, and true marks it as
         * the primary key kept in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public CommentedBeanDao(DaoConfig config) {
        super(config);
    }

    public CommentedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so a row inserted with a null id gets a
        // new id from the database.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENTED_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENTED_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommentedBean entity) {
        // Clearing first matters because a statement is reused across entities: with a null id
        // nothing is bound below, and without the clear the last entity's id would be written
        // again.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommentedBean entity) {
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
    public CommentedBean readEntity(Cursor cursor, int offset) {
        CommentedBean entity = new CommentedBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommentedBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(CommentedBean entity, long rowId) {
        // Copies the database-assigned row id into the entity: if SQLite gives row 8, getId() then
        // returns 8, so later updates and deletes by key reach that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommentedBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommentedBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
