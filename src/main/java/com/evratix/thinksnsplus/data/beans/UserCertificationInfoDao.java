/*
 * Maps UserCertificationInfo objects to rows of a three-column SQLite table and back, for
 * greenDAO's AbstractDao. The framework hands a compiled statement to bindValues when writing,
 * passes cursors to readKey and readEntity when reading, and calls updateKeyAfterInsert after an
 * insert so the object picks up its new row id. Properties, createTable, the binders and the
 * readers all rely on the same column order (id, user_id, status), so they must be changed
 * together.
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
 * DAO for table "USER_CERTIFICATION_INFO".
*/
public class UserCertificationInfoDao extends AbstractDao<UserCertificationInfo, Long> {

    public static final String TABLENAME = "USER_CERTIFICATION_INFO";

    /**
     * Properties of entity UserCertificationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the true flag marks it as primary key, and its column is named _id
         * rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        /**
         * An int rather than a Long, so the column is NOT NULL and status is bound and read
         * without a null check.
         */
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
    }

    public UserCertificationInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserCertificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already holds the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so a row inserted without an
        // id gets one from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CERTIFICATION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: user_id
                "\"STATUS\" INTEGER NOT NULL );"); // 2: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CERTIFICATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserCertificationInfo entity) {
        // The statement is reused, so clearing comes first: a parameter skipped below for a null
        // value then binds as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, one above the property ordinal: id, ordinal 0, goes
            // to parameter 1, and status, ordinal 2, to parameter 3.
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserCertificationInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
        stmt.bindLong(3, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which lets one row carry
        // more than one entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserCertificationInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2 in table order; a NULL id or user_id
        // stays null instead of becoming 0.
        UserCertificationInfo entity = new UserCertificationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // user_id
            cursor.getInt(offset + 2) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserCertificationInfo entity, int offset) {
        // Refills an existing object in place rather than creating one, with the same null rules
        // as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserCertificationInfo entity, long rowId) {
        // After an insert with a null id SQLite picks the row id, say 7; writing it back makes the
        // object carry id 7, so later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserCertificationInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCertificationInfo entity) {
        // False for an object whose id is still unset, such as one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
