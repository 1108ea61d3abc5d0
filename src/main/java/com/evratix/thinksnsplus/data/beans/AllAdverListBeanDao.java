/*
 * Maps AllAdverListBean to the ALL_ADVER_LIST_BEAN table for greenDAO. The id is the key, the
 * space name is a text column, and the advert list is a third text column holding the JSON that
 * the entity's converter writes and reads. bindValues writes fields into a statement in column
 * order, readEntity rebuilds or refills an entity from a cursor row, and updateKeyAfterInsert
 * copies the new row id back.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ALL_ADVER_LIST_BEAN".
*/
public class AllAdverListBeanDao extends AbstractDao<AllAdverListBean, Long> {

    public static final String TABLENAME = "ALL_ADVER_LIST_BEAN";

    /**
     * Properties of entity AllAdverListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Space = new Property(1, String.class, "space", false, "SPACE");
        /**
         * Typed String because the column holds converted JSON text, not the list itself; queries
         * on it compare text.
         */
        public final static Property MRealAdvertListBeen = new Property(2, String.class, "mRealAdvertListBeen", false, "M_REAL_ADVERT_LIST_BEEN");
    }

    /**
     * One converter per DAO, used for both directions of the advert list column.
     */
    private final AllAdverListBean.RealAdvertListConvert mRealAdvertListBeenConverter = new AllAdverListBean.RealAdvertListConvert();

    public AllAdverListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AllAdverListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY becomes the SQLite row id, so an entity inserted with no id
        // gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_ADVER_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SPACE\" TEXT," + // 1: space
                "\"M_REAL_ADVERT_LIST_BEEN\" TEXT);"); // 2: mRealAdvertListBeen
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_ADVER_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AllAdverListBean entity) {
        // Null fields are not bound, so clearing first keeps a reused statement from holding the
        // last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(2, space);
        }
 
        List<RealAdvertListBean> mRealAdvertListBeen = entity.getMRealAdvertListBeen();
        if (mRealAdvertListBeen != null) {
            // The list is turned into JSON text before binding; e.g. an empty list is stored as
            // "[]", while a null list leaves the column NULL.
            stmt.bindString(3, mRealAdvertListBeenConverter.convertToDatabaseValue(mRealAdvertListBeen));
        }
    }

    /**
     * Same steps as the DatabaseStatement overload, for the platform statement type; both must
     * change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AllAdverListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(2, space);
        }
 
        List<RealAdvertListBean> mRealAdvertListBeen = entity.getMRealAdvertListBeen();
        if (mRealAdvertListBeen != null) {
            stmt.bindString(3, mRealAdvertListBeenConverter.convertToDatabaseValue(mRealAdvertListBeen));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, which start at offset in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AllAdverListBean readEntity(Cursor cursor, int offset) {
        // A NULL advert column gives a null list without calling the converter; otherwise the
        // stored JSON is parsed, so a malformed value throws while reading.
        AllAdverListBean entity = new AllAdverListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // space
            cursor.isNull(offset + 2) ? null : mRealAdvertListBeenConverter.convertToEntityProperty(cursor.getString(offset + 2)) // mRealAdvertListBeen
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AllAdverListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpace(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Refills an existing entity with the same null handling as the constructor path.
        entity.setMRealAdvertListBeen(cursor.isNull(offset + 2) ? null : mRealAdvertListBeenConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AllAdverListBean entity, long rowId) {
        // Stores the row id SQLite gave the insert, which for this table is _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AllAdverListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AllAdverListBean entity) {
        // A null id means the entity is not stored yet; a null entity throws NullPointerException
        // here, while getKey returns null for it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Entities can be updated in place after loading.
        return true;
    }
    
}
