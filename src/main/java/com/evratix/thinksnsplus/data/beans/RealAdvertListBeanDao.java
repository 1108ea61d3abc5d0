/*
 * Maps RealAdvertListBean objects to the REAL_ADVERT_LIST_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id in _id. The advert content has no column type of its own:
 * AdvertFormatConvert writes it as JSON text into ADVERT_FORMAT and parses it back on read.
 * bindValues writes each non-null field at its 1-based column index, and readEntity reads each
 * column at the given offset, returning null for NULL. updateKeyAfterInsert puts SQLite's new row
 * id into the entity.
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
 * DAO for table "REAL_ADVERT_LIST_BEAN".
*/
public class RealAdvertListBeanDao extends AbstractDao<RealAdvertListBean, Long> {

    public static final String TABLENAME = "REAL_ADVERT_LIST_BEAN";

    /**
     * Properties of entity RealAdvertListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * Declared with String.class because that is the stored column type; the entity field
         * itself is an AdvertFormat, converted by advertFormatConverter.
         */
        public final static Property AdvertFormat = new Property(2, String.class, "advertFormat", false, "ADVERT_FORMAT");
    }

    private final RealAdvertListBean.AdvertFormatConvert advertFormatConverter = new RealAdvertListBean.AdvertFormatConvert();

    public RealAdvertListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RealAdvertListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_ADVERT_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"ADVERT_FORMAT\" TEXT);"); // 2: advertFormat
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_ADVERT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RealAdvertListBean entity) {
        // Clearing first keeps a null field from inheriting the previous entity's bound value when
        // the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        // A null advertFormat leaves column 3 NULL; otherwise it is bound as the converter's JSON
        // text.
        RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(3, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }
    }

    /**
     * Mirror of the Database overload for Android's SQLiteStatement; both must bind the same
     * indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RealAdvertListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(3, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RealAdvertListBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: offset + 0 is the id, + 1 the title, and + 2
        // the ADVERT_FORMAT JSON, which is parsed only when not NULL.
        RealAdvertListBean entity = new RealAdvertListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 2)) // advertFormat
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RealAdvertListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Overwrites every field of the given entity, so a NULL column clears any value the entity
        // held.
        entity.setAdvertFormat(cursor.isNull(offset + 2) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RealAdvertListBean entity, long rowId) {
        // The returned row id equals _id because _id is the table's INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RealAdvertListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RealAdvertListBean entity) {
        // Reads the id without a null check on the entity itself, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
