/*
 * Maps WalletConfigBean to the WALLET_CONFIG_BEAN SQLite table through greenDAO. The only column
 * is the _id primary key, so every bind and read touches just index 1 or cursor offset + 0.
 * createTable and dropTable manage the table, bindValues and readEntity move the id between entity
 * and database, and updateKeyAfterInsert gives a newly inserted entity the row id SQLite chose.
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
 * DAO for table "WALLET_CONFIG_BEAN".
*/
public class WalletConfigBeanDao extends AbstractDao<WalletConfigBean, Long> {

    public static final String TABLENAME = "WALLET_CONFIG_BEAN";

    /**
     * Properties of entity WalletConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public WalletConfigBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WalletConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, which does nothing
        // when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_CONFIG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WalletConfigBean entity) {
        // Clearing first means a null id, whose bind is skipped, leaves the parameter NULL, and
        // SQLite then picks a new row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WalletConfigBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; a NULL cell gives a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WalletConfigBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through the one-argument constructor, passing null when the id
        // cell is NULL.
        WalletConfigBean entity = new WalletConfigBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WalletConfigBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    public final Long updateKeyAfterInsert(WalletConfigBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity so it can be updated or deleted
        // later.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WalletConfigBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WalletConfigBean entity) {
        // A null id marks an entity that was never inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
