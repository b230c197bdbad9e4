/*
 * Maps FillTopicCountEntity objects to and from the FILL_TOPIC_COUNT_ENTITY table through
 * greenDAO's AbstractDao, keyed by a Long row id. createTable and dropTable manage the schema.
 * bindValues fills insert and update statements from an entity, and the two readEntity methods
 * build or refill an entity from a cursor row. Statement parameters are one-based while Properties
 * ordinals and cursor offsets are zero-based, so column k is ordinal k, parameter k + 1 and cursor
 * column offset + k. After an insert, updateKeyAfterInsert writes the new row id back into the
 * entity.
 */
package com.alnevel.library.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 *填空题数量
 */
public class FillTopicCountEntityDao extends AbstractDao<FillTopicCountEntity, Long> {

    public static final String TABLENAME = "FILL_TOPIC_COUNT_ENTITY";

    /**
     * Properties of entity FillTopicCountEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal and must match the column
         * order in createTable and the offsets read in readEntity; Id is the only primary-key
         * property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExamId = new Property(1, String.class, "examId", false, "EXAM_ID");
        public final static Property TopicCount = new Property(2, int.class, "topicCount", false, "TOPIC_COUNT");
    }


    public FillTopicCountEntityDao(DaoConfig config) {
        super(config);
    }

    public FillTopicCountEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing; _id as INTEGER
        // PRIMARY KEY makes the id the SQLite row id.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FILL_TOPIC_COUNT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EXAM_ID\" TEXT NOT NULL ," + // 1: examId
                "\"TOPIC_COUNT\" INTEGER NOT NULL );"); // 2: topicCount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILL_TOPIC_COUNT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FillTopicCountEntity entity) {
        // Clearing first leaves no value from an earlier entity on the statement; when id is null,
        // parameter 1 stays unbound and binds as NULL, and SQLite then assigns the next row id to
        // the INTEGER PRIMARY KEY column.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getExamId());
        // topicCount is ordinal 2, so it binds to parameter 3 here and is read from cursor column
        // offset + 2.
        stmt.bindLong(3, entity.getTopicCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FillTopicCountEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getExamId());
        stmt.bindLong(3, entity.getTopicCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so with offset 0 the key is
        // column 0; a NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FillTopicCountEntity readEntity(Cursor cursor, int offset) {
        FillTopicCountEntity entity = new FillTopicCountEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // examId
                cursor.getInt(offset + 2) // topicCount
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FillTopicCountEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExamId(cursor.getString(offset + 1));
        entity.setTopicCount(cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(FillTopicCountEntity entity, long rowId) {
        // rowId is the SQLite row id of the inserted row, which is the _id value because that
        // column is the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FillTopicCountEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FillTopicCountEntity entity) {
        // A null id means the entity has no row yet; getId is called directly, so the entity must
        // not be null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write the new key into the entity after an insert and
        // refill an existing entity through readEntity(cursor, entity, offset).
        return true;
    }

}
