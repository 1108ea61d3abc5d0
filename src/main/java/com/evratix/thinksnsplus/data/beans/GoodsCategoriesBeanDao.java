/*
 * Maps shop GoodsCategoriesBean objects to the four-column GOODS_CATEGORIES_BEAN table for
 * greenDAO. The bindValues overloads write id, name, icon and sort into statement parameters 1 to
 * 4, and both readEntity methods read them back from cursor columns offset to offset+3, so both
 * sides must keep the same column order. The icon is an Avatar on the entity but TEXT in the
 * table: iconConverter turns it into a string on write and back into an Avatar on read. Sort lives
 * in a NOT NULL column and is always bound, while the other three are bound only when non-null.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GOODS_CATEGORIES_BEAN".
*/
public class GoodsCategoriesBeanDao extends AbstractDao<GoodsCategoriesBean, Long> {

    public static final String TABLENAME = "GOODS_CATEGORIES_BEAN";

    /**
     * Properties of entity GoodsCategoriesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Declared as String because the column holds the converter's text form of the Avatar, not
         * the Avatar itself.
         */
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
    }

    /**
     * This one converter instance serves both directions: convertToDatabaseValue in the bindValues
     * overloads and convertToEntityProperty in the readEntity methods.
     */
    private final GoodsCategoriesBean.AvatarConvert iconConverter = new GoodsCategoriesBean.AvatarConvert();

    public GoodsCategoriesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsCategoriesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals. SORT is NOT NULL to match the
        // primitive int that the bind code always supplies.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_CATEGORIES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ICON\" TEXT," + // 2: icon
                "\"SORT\" INTEGER NOT NULL );"); // 3: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_CATEGORIES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GoodsCategoriesBean entity) {
        // Clearing the bindings lets a null id, name or icon stay NULL instead of carrying over a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Avatar icon = entity.getIcon();
        if (icon != null) {
            // The converter is reached only for a non-null icon, so a missing icon is stored as
            // NULL and is never passed to it.
            stmt.bindString(3, iconConverter.convertToDatabaseValue(icon));
        }
        // Sort is an int, so it has no null case and is bound unconditionally at index 4.
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GoodsCategoriesBean entity) {
        // This overload for Android's SQLiteStatement mirrors the DatabaseStatement one line for
        // line, so any column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Avatar icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, iconConverter.convertToDatabaseValue(icon));
        }
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GoodsCategoriesBean readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the cursor. For example, with
        // offset 2, id comes from column 2, name from 3, icon from 4 and sort from 5. A NULL icon
        // stays null and skips the converter.
        GoodsCategoriesBean entity = new GoodsCategoriesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : iconConverter.convertToEntityProperty(cursor.getString(offset + 2)), // icon
            cursor.getInt(offset + 3) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GoodsCategoriesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : iconConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        // Sort is read without an isNull check because its NOT NULL column always holds a value.
        entity.setSort(cursor.getInt(offset + 3));
     }
    
    @Override
    public Long getKey(GoodsCategoriesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsCategoriesBean entity) {
        // Unlike getKey, this dereferences the entity directly, so it must not be called with
        // null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(GoodsCategoriesBean entity, long rowId) {
        // Copies the rowid assigned by SQLite back onto the bean, which matters when it was
        // inserted with a null id.
        entity.setId(rowId);
        return rowId;
    }
    
}
