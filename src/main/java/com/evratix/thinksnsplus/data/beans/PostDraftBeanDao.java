/*
 * Maps PostDraftBean objects to and from rows of the POST_DRAFT_BEAN SQLite table on top of
 * greenDAO's AbstractDao, keyed by the Long mark stored in the _id column. Writes go through
 * bindValues, which clears a statement and binds twelve columns in a fixed order. Reads go through
 * readEntity, which reads the same columns by position starting at a cursor offset. The two image
 * maps and the image list are stored as TEXT through converter instances the DAO holds. Column
 * order must stay the same in Properties, createTable, both bindValues methods and both readEntity
 * methods, so a new field has to be added to all of them together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.local.data_convert.IntegerListConvert;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "POST_DRAFT_BEAN".
*/
public class PostDraftBeanDao extends AbstractDao<PostDraftBean, Long> {

    /**
     * createTable and dropTable write the table name as a literal instead of using this constant,
     * so a rename has to change all three places.
     */
    public static final String TABLENAME = "POST_DRAFT_BEAN";

    /**
     * Properties of entity PostDraftBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal equals the cursor offset used in readEntity and is one less than
         * the bind index used in bindValues. The true flag marks mark as the primary key, mapped
         * to "_id".
         */
        public final static Property Mark = new Property(0, Long.class, "mark", true, "_id");
        public final static Property Html = new Property(1, String.class, "html", false, "HTML");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Create_at = new Property(4, String.class, "create_at", false, "CREATE_AT");
        public final static Property Updated_at = new Property(5, String.class, "updated_at", false, "UPDATED_AT");
        /**
         * Both flags are primitive booleans, so their columns are NOT NULL and bindValues always
         * binds them as 0 or 1, never leaving them unbound.
         */
        public final static Property IsOutCircle = new Property(6, boolean.class, "isOutCircle", false, "IS_OUT_CIRCLE");
        public final static Property HasSynToDynamic = new Property(7, boolean.class, "hasSynToDynamic", false, "HAS_SYN_TO_DYNAMIC");
        /**
         * id is a plain nullable INTEGER column unrelated to the key; only mark identifies the
         * row.
         */
        public final static Property Id = new Property(8, Long.class, "id", false, "ID");
        public final static Property MInsertedImages = new Property(9, String.class, "mInsertedImages", false, "M_INSERTED_IMAGES");
        public final static Property MFailedImages = new Property(10, String.class, "mFailedImages", false, "M_FAILED_IMAGES");
        public final static Property MImages = new Property(11, String.class, "mImages", false, "M_IMAGES");
    }

    /**
     * Each converter turns its field into a String for a TEXT column and back again. The two maps
     * use separate HashMapConvert instances, although they are of the same type.
     */
    private final PostDraftBean.HashMapConvert mInsertedImagesConverter = new PostDraftBean.HashMapConvert();
    private final PostDraftBean.HashMapConvert mFailedImagesConverter = new PostDraftBean.HashMapConvert();
    private final IntegerListConvert mImagesConverter = new IntegerListConvert();


    /**
     * Builds the DAO without a session; the overload below also passes the owning DaoSession to
     * the base class.
     */
    public PostDraftBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PostDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes the column an alias for SQLite's rowid, so a row
        // inserted with a NULL _id gets its key assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"POST_DRAFT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: mark
                "\"HTML\" TEXT," + // 1: html
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"CREATE_AT\" TEXT," + // 4: create_at
                "\"UPDATED_AT\" TEXT," + // 5: updated_at
                "\"IS_OUT_CIRCLE\" INTEGER NOT NULL ," + // 6: isOutCircle
                "\"HAS_SYN_TO_DYNAMIC\" INTEGER NOT NULL ," + // 7: hasSynToDynamic
                "\"ID\" INTEGER," + // 8: id
                "\"M_INSERTED_IMAGES\" TEXT," + // 9: mInsertedImages
                "\"M_FAILED_IMAGES\" TEXT," + // 10: mFailedImages
                "\"M_IMAGES\" TEXT);"); // 11: mImages
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_DRAFT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PostDraftBean entity) {
        // The statement is reused between entities, so bindings have to be cleared first.
        // Otherwise a null field skipped below would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long mark = entity.getMark();
        if (mark != null) {
            // A null mark is left unbound, so it is written as NULL and SQLite assigns the rowid,
            // which updateKeyAfterInsert then copies back.
            stmt.bindLong(1, mark);
        }
 
        String html = entity.getHtml();
        if (html != null) {
            stmt.bindString(2, html);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindString(5, create_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(6, updated_at);
        }
        // Booleans are stored as integers, for example true binds 1L and false binds 0L, and
        // readEntity reverses this with a non-zero test.
        stmt.bindLong(7, entity.getIsOutCircle() ? 1L: 0L);
        stmt.bindLong(8, entity.getHasSynToDynamic() ? 1L: 0L);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(9, id);
        }
 
        HashMap<Long, String> mInsertedImages = entity.getMInsertedImages();
        if (mInsertedImages != null) {
            // The converter runs only for a non-null map; a null map stays unbound and is read
            // back as null, not as an empty map.
            stmt.bindString(10, mInsertedImagesConverter.convertToDatabaseValue(mInsertedImages));
        }
 
        HashMap<Long, String> mFailedImages = entity.getMFailedImages();
        if (mFailedImages != null) {
            stmt.bindString(11, mFailedImagesConverter.convertToDatabaseValue(mFailedImages));
        }
 
        List<Integer> mImages = entity.getMImages();
        if (mImages != null) {
            stmt.bindString(12, mImagesConverter.convertToDatabaseValue(mImages));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PostDraftBean entity) {
        // Repeats the binding above for Android's framework SQLiteStatement; the two overloads
        // must stay identical in bind indexes and null handling.
        stmt.clearBindings();
 
        Long mark = entity.getMark();
        if (mark != null) {
            stmt.bindLong(1, mark);
        }
 
        String html = entity.getHtml();
        if (html != null) {
            stmt.bindString(2, html);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindString(5, create_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(6, updated_at);
        }
        stmt.bindLong(7, entity.getIsOutCircle() ? 1L: 0L);
        stmt.bindLong(8, entity.getHasSynToDynamic() ? 1L: 0L);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(9, id);
        }
 
        HashMap<Long, String> mInsertedImages = entity.getMInsertedImages();
        if (mInsertedImages != null) {
            stmt.bindString(10, mInsertedImagesConverter.convertToDatabaseValue(mInsertedImages));
        }
 
        HashMap<Long, String> mFailedImages = entity.getMFailedImages();
        if (mFailedImages != null) {
            stmt.bindString(11, mFailedImagesConverter.convertToDatabaseValue(mFailedImages));
        }
 
        List<Integer> mImages = entity.getMImages();
        if (mImages != null) {
            stmt.bindString(12, mImagesConverter.convertToDatabaseValue(mImages));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the columns of this entity start partway through a wider row; the key is
        // always the first of its columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PostDraftBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order and must match the parameter order of the
        // PostDraftBean constructor. Each nullable column is tested with isNull first, because
        // getLong on NULL would give 0 instead of null.
        PostDraftBean entity = new PostDraftBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mark
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // html
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // create_at
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updated_at
            cursor.getShort(offset + 6) != 0, // isOutCircle
            cursor.getShort(offset + 7) != 0, // hasSynToDynamic
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // id
            cursor.isNull(offset + 9) ? null : mInsertedImagesConverter.convertToEntityProperty(cursor.getString(offset + 9)), // mInsertedImages
            cursor.isNull(offset + 10) ? null : mFailedImagesConverter.convertToEntityProperty(cursor.getString(offset + 10)), // mFailedImages
            cursor.isNull(offset + 11) ? null : mImagesConverter.convertToEntityProperty(cursor.getString(offset + 11)) // mImages
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PostDraftBean entity, int offset) {
        // Refreshes an existing instance in place using the same offsets and null rules as the
        // constructor-based readEntity above.
        entity.setMark(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHtml(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsOutCircle(cursor.getShort(offset + 6) != 0);
        entity.setHasSynToDynamic(cursor.getShort(offset + 7) != 0);
        entity.setId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setMInsertedImages(cursor.isNull(offset + 9) ? null : mInsertedImagesConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setMFailedImages(cursor.isNull(offset + 10) ? null : mFailedImagesConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setMImages(cursor.isNull(offset + 11) ? null : mImagesConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PostDraftBean entity) {
        // A null entity yields a null key here instead of throwing.
        if(entity != null) {
            return entity.getMark();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(PostDraftBean entity) {
        // An entity whose mark is still null has no key yet, for example before its first insert.
        return entity.getMark() != null;
    }

    /** @inheritdoc */    
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true means the entity's key can be written back by updateKeyAfterInsert after
        // an insert.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PostDraftBean entity, long rowId) {
        // Because _id aliases the rowid, the rowId returned by the insert is the row's key. For
        // example, an insert with a null mark that SQLite stores as row 5 leaves mark set to 5.
        entity.setMark(rowId);
        return rowId;
    }
    
}
