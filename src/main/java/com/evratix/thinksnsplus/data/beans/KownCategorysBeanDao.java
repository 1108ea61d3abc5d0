/*
 * Maps KownCategorysBean objects to the fifteen-column KOWN_CATEGORYS_BEAN table for greenDAO.
 * Each field's Property ordinal fixes its place everywhere: bindValues binds it at ordinal+1, and
 * both readEntity methods read it at offset+ordinal. Because of this, the Properties list, the
 * CREATE TABLE column order and the bind and read code must change together. Id, name and the
 * three *_at texts are nullable and are bound only when set. Sort and the ten counters are
 * primitive ints in NOT NULL columns and are always bound.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "KOWN_CATEGORYS_BEAN".
*/
public class KownCategorysBeanDao extends AbstractDao<KownCategorysBean, Long> {

    public static final String TABLENAME = "KOWN_CATEGORYS_BEAN";

    /**
     * Properties of entity KownCategorysBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key lives in the "_id" column at ordinal 0, so it binds at index 1 and is
         * read at offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        public final static Property Unpublished_count = new Property(3, int.class, "unpublished_count", false, "UNPUBLISHED_COUNT");
        public final static Property Published_count = new Property(4, int.class, "published_count", false, "PUBLISHED_COUNT");
        public final static Property Trashed_count = new Property(5, int.class, "trashed_count", false, "TRASHED_COUNT");
        public final static Property Knowledge_count = new Property(6, int.class, "knowledge_count", false, "KNOWLEDGE_COUNT");
        /**
         * The three timestamps are stored as TEXT exactly as the entity holds them; nothing in
         * this DAO parses them.
         */
        public final static Property Created_at = new Property(7, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(8, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(9, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * These author_* counters sit after the three text columns, at ordinals 10 to 13, so they
         * bind at indexes 11 to 14.
         */
        public final static Property Author_unpublished_count = new Property(10, int.class, "author_unpublished_count", false, "AUTHOR_UNPUBLISHED_COUNT");
        public final static Property Author_published_count = new Property(11, int.class, "author_published_count", false, "AUTHOR_PUBLISHED_COUNT");
        public final static Property Author_trashed_count = new Property(12, int.class, "author_trashed_count", false, "AUTHOR_TRASHED_COUNT");
        public final static Property Author_knowledge_count = new Property(13, int.class, "author_knowledge_count", false, "AUTHOR_KNOWLEDGE_COUNT");
        /**
         * Ordinal 14 is the last column: it binds at index 15 and is read at offset+14.
         */
        public final static Property Count_by_author_id = new Property(14, int.class, "count_by_author_id", false, "COUNT_BY_AUTHOR_ID");
    }

    public KownCategorysBeanDao(DaoConfig config) {
        super(config);
    }
    
    public KownCategorysBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list must follow the ordinals 0 to 14 in order. NOT NULL appears exactly on
        // the int columns, which the bind code always fills, so an insert through this DAO never
        // leaves them empty.
        db.execSQL("CREATE TABLE " + constraint + "\"KOWN_CATEGORYS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"UNPUBLISHED_COUNT\" INTEGER NOT NULL ," + // 3: unpublished_count
                "\"PUBLISHED_COUNT\" INTEGER NOT NULL ," + // 4: published_count
                "\"TRASHED_COUNT\" INTEGER NOT NULL ," + // 5: trashed_count
                "\"KNOWLEDGE_COUNT\" INTEGER NOT NULL ," + // 6: knowledge_count
                "\"CREATED_AT\" TEXT," + // 7: created_at
                "\"UPDATED_AT\" TEXT," + // 8: updated_at
                "\"DELETED_AT\" TEXT," + // 9: deleted_at
                "\"AUTHOR_UNPUBLISHED_COUNT\" INTEGER NOT NULL ," + // 10: author_unpublished_count
                "\"AUTHOR_PUBLISHED_COUNT\" INTEGER NOT NULL ," + // 11: author_published_count
                "\"AUTHOR_TRASHED_COUNT\" INTEGER NOT NULL ," + // 12: author_trashed_count
                "\"AUTHOR_KNOWLEDGE_COUNT\" INTEGER NOT NULL ," + // 13: author_knowledge_count
                "\"COUNT_BY_AUTHOR_ID\" INTEGER NOT NULL );"); // 14: count_by_author_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KOWN_CATEGORYS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, KownCategorysBean entity) {
        // Clearing first lets a null id, name or timestamp remain NULL instead of inheriting the
        // value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // The int fields are widened to long by bindLong and need no null test. For example, sort
        // (ordinal 2) goes to index 3 and unpublished_count (ordinal 3) to index 4.
        stmt.bindLong(3, entity.getSort());
        stmt.bindLong(4, entity.getUnpublished_count());
        stmt.bindLong(5, entity.getPublished_count());
        stmt.bindLong(6, entity.getTrashed_count());
        stmt.bindLong(7, entity.getKnowledge_count());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(9, updated_at);
        }
 
        // For example, deleted_at has ordinal 9, so it binds at index 10 and is read back at
        // offset+9. A null deleted_at leaves index 10 as NULL after clearBindings.
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(10, deleted_at);
        }
        stmt.bindLong(11, entity.getAuthor_unpublished_count());
        stmt.bindLong(12, entity.getAuthor_published_count());
        stmt.bindLong(13, entity.getAuthor_trashed_count());
        stmt.bindLong(14, entity.getAuthor_knowledge_count());
        // count_by_author_id closes the list at index 15, one past its ordinal 14.
        stmt.bindLong(15, entity.getCount_by_author_id());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, KownCategorysBean entity) {
        // This SQLiteStatement overload repeats the DatabaseStatement one above index for index,
        // so a column change must be applied to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getSort());
        stmt.bindLong(4, entity.getUnpublished_count());
        stmt.bindLong(5, entity.getPublished_count());
        stmt.bindLong(6, entity.getTrashed_count());
        stmt.bindLong(7, entity.getKnowledge_count());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(9, updated_at);
        }
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(10, deleted_at);
        }
        stmt.bindLong(11, entity.getAuthor_unpublished_count());
        stmt.bindLong(12, entity.getAuthor_published_count());
        stmt.bindLong(13, entity.getAuthor_trashed_count());
        stmt.bindLong(14, entity.getAuthor_knowledge_count());
        stmt.bindLong(15, entity.getCount_by_author_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, letting greenDAO look up an entity by id without decoding the
        // other fourteen columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public KownCategorysBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the constructor's parameter order. Each one is
        // read at offset plus its ordinal: with offset 5, id comes from column 5, name from 6 and
        // count_by_author_id from 19.
        KownCategorysBean entity = new KownCategorysBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // sort
            cursor.getInt(offset + 3), // unpublished_count
            cursor.getInt(offset + 4), // published_count
            cursor.getInt(offset + 5), // trashed_count
            cursor.getInt(offset + 6), // knowledge_count
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // created_at
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updated_at
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // deleted_at
            cursor.getInt(offset + 10), // author_unpublished_count
            cursor.getInt(offset + 11), // author_published_count
            cursor.getInt(offset + 12), // author_trashed_count
            cursor.getInt(offset + 13), // author_knowledge_count
            cursor.getInt(offset + 14) // count_by_author_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KownCategorysBean entity, int offset) {
        // Fills an existing bean in place with the same offsets the constructor path uses. A NULL
        // in a nullable column sets the field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The int columns are read with getInt and no isNull check because the table declares them
        // NOT NULL.
        entity.setSort(cursor.getInt(offset + 2));
        entity.setUnpublished_count(cursor.getInt(offset + 3));
        entity.setPublished_count(cursor.getInt(offset + 4));
        entity.setTrashed_count(cursor.getInt(offset + 5));
        entity.setKnowledge_count(cursor.getInt(offset + 6));
        entity.setCreated_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdated_at(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDeleted_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAuthor_unpublished_count(cursor.getInt(offset + 10));
        entity.setAuthor_published_count(cursor.getInt(offset + 11));
        entity.setAuthor_trashed_count(cursor.getInt(offset + 12));
        entity.setAuthor_knowledge_count(cursor.getInt(offset + 13));
        entity.setCount_by_author_id(cursor.getInt(offset + 14));
     }
    
    @Override
    public Long getKey(KownCategorysBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KownCategorysBean entity) {
        // Unlike getKey, this reads the id without a null check, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that beans of this type have setters and can be refreshed
        // through the three-argument readEntity.
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(KownCategorysBean entity, long rowId) {
        // Puts the rowid SQLite assigned onto the bean, so a category inserted with a null id
        // afterwards carries its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
}
