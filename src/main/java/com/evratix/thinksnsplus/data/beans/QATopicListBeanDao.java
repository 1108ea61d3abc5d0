/*
 * Maps QATopicListBean objects to and from the QATOPIC_LIST_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id stored in the _id column. Writes go through bindValues, which
 * binds each non-null field to its column and turns the counts object into text with the bean's
 * CountsConvert. Reads go through readEntity, which reverses that column by column and gives null
 * for any NULL column. After an insert, updateKeyAfterInsert copies the new row id back into the
 * entity. Column order in createTable, the Properties ordinals, the bind indexes and the cursor
 * offsets must all agree.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QATOPIC_LIST_BEAN".
 */
public class QATopicListBeanDao extends AbstractDao<QATopicListBean, Long> {

    public static final String TABLENAME = "QATOPIC_LIST_BEAN";

    /**
     * Properties of entity QATopicListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which matches the cursor offset
         * read in readEntity. The last argument is the SQL column name, and Id is flagged as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Counts = new Property(3, String.class, "counts", false, "COUNTS");
    }

    /**
     * One converter per DAO instance turns CountsBean values into the TEXT stored in COUNTS and
     * back.
     */
    private final QATopicListBean.CountsConvert countsConverter = new QATopicListBean.CountsConvert();

    public QATopicListBeanDao(DaoConfig config) {
        super(config);
    }

    public QATopicListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid, so a row inserted
        // with no id bound gets a new id assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"QATOPIC_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"COUNTS\" TEXT);"); // 3: counts
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QATOPIC_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, QATopicListBean entity) {
        // Clearing first matters because one statement can be reused for many entities. A field
        // that is null here is left unbound, and without the clear it would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        // Bind indexes are 1-based, one more than the Property ordinal: counts has ordinal 3 and
        // binds at index 4.
        QATopicListBean.CountsBean counts = entity.getCounts();
        if (counts != null) {
            stmt.bindString(4, countsConverter.convertToDatabaseValue(counts));
        }
    }

    /**
     * Same bindings as the Database overload above, but for Android's own SQLiteStatement; the two
     * must be changed together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, QATopicListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }

        QATopicListBean.CountsBean counts = entity.getCounts();
        if (counts != null) {
            stmt.bindString(4, countsConverter.convertToDatabaseValue(counts));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the id is read at
        // offset plus its ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QATopicListBean readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields, and COUNTS is passed to the converter only when it is
        // not NULL.
        QATopicListBean entity = new QATopicListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : countsConverter.convertToEntityProperty(cursor.getString(offset + 3)) // counts
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QATopicListBean entity, int offset) {
        // Fills an existing entity in place, column by column, with the same null handling as the
        // constructing readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCounts(cursor.isNull(offset + 3) ? null : countsConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    @Override
    public final Long updateKeyAfterInsert(QATopicListBean entity, long rowId) {
        // Because _id is the rowid, the row id SQLite returns for the insert is the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QATopicListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QATopicListBean entity) {
        // Expects a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
