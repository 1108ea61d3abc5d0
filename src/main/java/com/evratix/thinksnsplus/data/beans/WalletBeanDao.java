/*
 * Maps WalletBean to the WALLET_BEAN SQLite table through greenDAO. createTable and dropTable
 * manage the table, bindValues writes an entity into a statement, and readEntity and readKey read
 * a cursor row back. updateKeyAfterInsert copies the new row id into the entity after an insert.
 * Columns are id, then balance, and the bind indexes (1, 2) and cursor offsets (offset + 0, offset
 * + 1) follow that order.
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
 * DAO for table "WALLET_BEAN".
*/
public class WalletBeanDao extends AbstractDao<WalletBean, Long> {

    public static final String TABLENAME = "WALLET_BEAN";

    /**
     * Properties of entity WalletBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * balance is a primitive long, so unlike id it never holds null, and its column is
         * declared NOT NULL.
         */
        public final static Property Balance = new Property(1, long.class, "balance", false, "BALANCE");
    }

    public WalletBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WalletBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BALANCE\" INTEGER NOT NULL );"); // 1: balance
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WalletBean entity) {
        // Clearing first means a null id, whose bind is skipped, leaves parameter 1 NULL, so
        // SQLite assigns the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The balance is bound without a null check because a long has no null state; a wallet
        // whose balance was never set is stored as 0.
        stmt.bindLong(2, entity.getBalance());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WalletBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBalance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id cell gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WalletBean readEntity(Cursor cursor, int offset) {
        // The id is read null-aware at offset + 0 and the balance plainly at offset + 1, matching
        // the CREATE TABLE order.
        WalletBean entity = new WalletBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1) // balance
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WalletBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBalance(cursor.getLong(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(WalletBean entity, long rowId) {
        // Puts the row id SQLite assigned into the entity, so later updates and deletes reach this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WalletBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WalletBean entity) {
        // An entity with a null id has not been stored yet and counts as having no key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
