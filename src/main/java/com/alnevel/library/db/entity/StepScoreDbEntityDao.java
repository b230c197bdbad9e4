/*
 * Maps StepScoreDbEntity objects to rows of the three-column STEP_SCORE_DB_ENTITY table for the
 * greenDAO AbstractDao base class, keyed by a nullable Long id. bindValues writes the id, topicId
 * and score list into statement slots 1 to 3, converting the list to JSON text. readEntity reads
 * the same values from cursor columns offset to offset + 2 and converts the JSON back. Properties,
 * createTable, the bindings and the cursor reads must keep the same order, and inserts rely on
 * updateKeyAfterInsert to store the generated id in the entity.
 */
package com.alnevel.library.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import app.db.converter.KeyboardScoreConverter;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "STEP_SCORE_DB_ENTITY".
 */
public class StepScoreDbEntityDao extends AbstractDao<StepScoreDbEntity, Long> {

    public static final String TABLENAME = "STEP_SCORE_DB_ENTITY";
    /**
     * Serializes the score list into the JSON text held in SCORE_LIST and parses it back; it is
     * shared by both write paths and both read paths.
     */
    private final KeyboardScoreConverter scoreListConverter = new KeyboardScoreConverter();

    /**
     * Properties of entity StepScoreDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TopicId = new Property(1, String.class, "topicId", false, "TOPIC_ID");
        public final static Property ScoreList = new Property(2, String.class, "scoreList", false, "SCORE_LIST");
    }


    public StepScoreDbEntityDao(DaoConfig config) {
        super(config);
    }

    public StepScoreDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true an existing table is left alone; apart from the id, SCORE_LIST is
        // the only column that accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_SCORE_DB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOPIC_ID\" TEXT NOT NULL ," + // 1: topicId
                "\"SCORE_LIST\" TEXT);"); // 2: scoreList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_SCORE_DB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepScoreDbEntity entity) {
        // Clearing before binding makes an unbound id or a null list go in as NULL rather than as
        // a value left over from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // TOPIC_ID is NOT NULL, so topicId must be set before the entity is written.
        stmt.bindString(2, entity.getTopicId());

        List<KeyboardScoreEntity> scoreList = entity.getScoreList();
        // A null list leaves SCORE_LIST NULL, which readEntity turns back into null, not into an
        // empty list.
        if (scoreList != null) {
            stmt.bindString(3, scoreListConverter.toJson(scoreList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StepScoreDbEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; the two must be kept
        // in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTopicId());

        List<KeyboardScoreEntity> scoreList = entity.getScoreList();
        if (scoreList != null) {
            stmt.bindString(3, scoreListConverter.toJson(scoreList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public StepScoreDbEntity readEntity(Cursor cursor, int offset) {
        // Column offset + 2 holds scoreList; for offset 0 that is cursor column 2, which was
        // written through statement slot 3.
        StepScoreDbEntity entity = new StepScoreDbEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // topicId
                cursor.isNull(offset + 2) ? null : scoreListConverter.fromJson(cursor.getString(offset + 2)) // scoreList
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, StepScoreDbEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicId(cursor.getString(offset + 1));
        entity.setScoreList(cursor.isNull(offset + 2) ? null : scoreListConverter.fromJson(cursor.getString(offset + 2)));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(StepScoreDbEntity entity, long rowId) {
        // Stores the rowid that SQLite assigned to the new row, so the entity can be found by id
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(StepScoreDbEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(StepScoreDbEntity entity) {
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
