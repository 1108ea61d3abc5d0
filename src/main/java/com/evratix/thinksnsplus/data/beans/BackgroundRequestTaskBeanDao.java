/*
 * Maps BackgroundRequestTaskBean to a three-column SQLite table for greenDAO. The two bindValues
 * overloads copy an entity's id, method (as JSON from MethodTypeConvert) and path into a statement
 * in column order. The two readEntity forms read the same columns back from a cursor. After an
 * insert, updateKeyAfterInsert puts the new row id on the entity. Column position, Property
 * ordinal, bind index and constructor argument order all have to agree.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BACKGROUND_REQUEST_TASK_BEAN".
*/
public class BackgroundRequestTaskBeanDao extends AbstractDao<BackgroundRequestTaskBean, Long> {

    /**
     * The same name is also written out literally in the SQL of createTable and dropTable, so a
     * rename has to change all three.
     */
    public static final String TABLENAME = "BACKGROUND_REQUEST_TASK_BEAN";

    /**
     * Properties of entity BackgroundRequestTaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's offset in a cursor and one less than its bind index, so Id
         * is read at offset + 0 and bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as String because the column holds the converter's JSON text, not the config
         * object.
         */
        public final static Property MethodType = new Property(1, String.class, "methodType", false, "METHOD_TYPE");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    /**
     * Used both when binding and when reading, so values are written and parsed the same way.
     */
    private final BackgroundRequestTaskBean.MethodTypeConvert methodTypeConverter = new BackgroundRequestTaskBean.MethodTypeConvert();

    public BackgroundRequestTaskBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BackgroundRequestTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, and an existing
        // table is left alone instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so a row inserted with _id left NULL
        // gets a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"BACKGROUND_REQUEST_TASK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"METHOD_TYPE\" TEXT," + // 1: methodType
                "\"PATH\" TEXT);"); // 2: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BACKGROUND_REQUEST_TASK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BackgroundRequestTaskBean entity) {
        // Null fields are skipped below rather than bound, so clearing first keeps a reused
        // statement from carrying the previous entity's value into those columns; unbound
        // parameters are NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so column 0 (_id) is index 1.
            stmt.bindLong(1, id);
        }
 
        BackgroundTaskRequestMethodConfig methodType = entity.getMethodType();
        if (methodType != null) {
            // Stores the JSON text; a null method leaves the column NULL.
            stmt.bindString(2, methodTypeConverter.convertToDatabaseValue(methodType));
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BackgroundRequestTaskBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        BackgroundTaskRequestMethodConfig methodType = entity.getMethodType();
        if (methodType != null) {
            stmt.bindString(2, methodTypeConverter.convertToDatabaseValue(methodType));
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BackgroundRequestTaskBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order (id, methodType, path); offset lets this
        // entity's columns start partway into a wider row.
        BackgroundRequestTaskBean entity = new BackgroundRequestTaskBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : methodTypeConverter.convertToEntityProperty(cursor.getString(offset + 1)), // methodType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BackgroundRequestTaskBean entity, int offset) {
        // Fills an existing entity in place from the same columns the constructor form reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMethodType(cursor.isNull(offset + 1) ? null : methodTypeConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BackgroundRequestTaskBean entity, long rowId) {
        // Writes the rowid SQLite assigned onto the entity, so later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BackgroundRequestTaskBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BackgroundRequestTaskBean entity) {
        // An entity with an id counts as already stored; one without counts as new.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows rows of this table to be updated in place.
        return true;
    }
    
}
