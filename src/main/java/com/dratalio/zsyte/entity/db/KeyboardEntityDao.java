/*
 * Maps KeyboardEntity objects to rows of KEYBOARD_ENTITY and back. Each Property ordinal is both
 * the column position used by the readEntity offsets and, plus one, the bind index used by
 * bindValues, so the table, the Properties order and both directions must change together. The
 * three list fields go through KeyboardConverter to and from TEXT columns, and booleans are stored
 * as 0 or 1. A null id lets SQLite assign the row id, which updateKeyAfterInsert writes back onto
 * the entity.
 */
package com.dratalio.zsyte.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dratalio.zsyte.entity.db.converter.KeyboardConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class KeyboardEntityDao extends AbstractDao<KeyboardEntity, Long> {

    public static final String TABLENAME = "KEYBOARD_ENTITY";

    /**
     * Ordinal 0 is the primary key, mapped to the "_id" column; the others use upper-snake column
     * names that match createTable.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MarkingGroupId = new Property(1, String.class, "markingGroupId", false, "MARKING_GROUP_ID");
        public final static Property TopicScore = new Property(2, double.class, "topicScore", false, "TOPIC_SCORE");
        public final static Property TopicCount = new Property(3, int.class, "topicCount", false, "TOPIC_COUNT");
        public final static Property HasLand = new Property(4, boolean.class, "hasLand", false, "HAS_LAND");
        public final static Property HasAutomaticSubmit = new Property(5, boolean.class, "hasAutomaticSubmit", false, "HAS_AUTOMATIC_SUBMIT");
        public final static Property HasShowUnAnswerScore = new Property(6, boolean.class, "hasShowUnAnswerScore", false, "HAS_SHOW_UN_ANSWER_SCORE");
        public final static Property HasDecimal = new Property(7, boolean.class, "hasDecimal", false, "HAS_DECIMAL");
        public final static Property HasReverse = new Property(8, boolean.class, "hasReverse", false, "HAS_REVERSE");
        public final static Property ScoreList = new Property(9, String.class, "scoreList", false, "SCORE_LIST");
        public final static Property SelectList = new Property(10, String.class, "selectList", false, "SELECT_LIST");
        public final static Property DefaultScoreList = new Property(11, String.class, "defaultScoreList", false, "DEFAULT_SCORE_LIST");
    }

    /**
     * There is one converter per list column, all of the same type, and each is used in both
     * bindValues overloads and both readEntity methods.
     */
    private final KeyboardConverter scoreListConverter = new KeyboardConverter();
    private final KeyboardConverter selectListConverter = new KeyboardConverter();
    private final KeyboardConverter defaultScoreListConverter = new KeyboardConverter();


    public KeyboardEntityDao(DaoConfig config) {
        super(config);
    }

    public KeyboardEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating over an existing table fails. DaoMaster's OpenHelper
        // passes false because its onCreate runs on a new database or right after the drop in
        // DevOpenHelper.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KEYBOARD_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MARKING_GROUP_ID\" TEXT NOT NULL ," + // 1: markingGroupId
                "\"TOPIC_SCORE\" REAL NOT NULL ," + // 2: topicScore
                "\"TOPIC_COUNT\" INTEGER NOT NULL ," + // 3: topicCount
                "\"HAS_LAND\" INTEGER NOT NULL ," + // 4: hasLand
                "\"HAS_AUTOMATIC_SUBMIT\" INTEGER NOT NULL ," + // 5: hasAutomaticSubmit
                "\"HAS_SHOW_UN_ANSWER_SCORE\" INTEGER NOT NULL ," + // 6: hasShowUnAnswerScore
                "\"HAS_DECIMAL\" INTEGER NOT NULL ," + // 7: hasDecimal
                "\"HAS_REVERSE\" INTEGER NOT NULL ," + // 8: hasReverse
                "\"SCORE_LIST\" TEXT," + // 9: scoreList
                "\"SELECT_LIST\" TEXT," + // 10: selectList
                "\"DEFAULT_SCORE_LIST\" TEXT);"); // 11: defaultScoreList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error; DevOpenHelper passes true
        // before recreating the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYBOARD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeyboardEntity entity) {
        // The statement is reused across rows, so clearing it first stops a null id or null list
        // from inheriting the previous entity's value; unbound parameters stay SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so the INTEGER PRIMARY KEY column receives a new row id from
        // SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The column is NOT NULL and a null string cannot be bound, so markingGroupId must be set
        // before any insert or update.
        stmt.bindString(2, entity.getMarkingGroupId());
        stmt.bindDouble(3, entity.getTopicScore());
        stmt.bindLong(4, entity.getTopicCount());
        // Booleans become 1L or 0L; for example, hasLand true and hasDecimal false bind 1 at index
        // 5 and 0 at index 8.
        stmt.bindLong(5, entity.getHasLand() ? 1L: 0L);
        stmt.bindLong(6, entity.getHasAutomaticSubmit() ? 1L: 0L);
        stmt.bindLong(7, entity.getHasShowUnAnswerScore() ? 1L: 0L);
        stmt.bindLong(8, entity.getHasDecimal() ? 1L: 0L);
        stmt.bindLong(9, entity.getHasReverse() ? 1L: 0L);
 
        List<KeyboardScoreEntity> scoreList = entity.getScoreList();
        // A null list skips binding and leaves the TEXT column NULL, which readEntity turns back
        // into a null list rather than an empty one.
        if (scoreList != null) {
            stmt.bindString(10, scoreListConverter.convertToDatabaseValue(scoreList));
        }
 
        List<KeyboardScoreEntity> selectList = entity.getSelectList();
        if (selectList != null) {
            stmt.bindString(11, selectListConverter.convertToDatabaseValue(selectList));
        }
 
        List<KeyboardScoreEntity> defaultScoreList = entity.getDefaultScoreList();
        if (defaultScoreList != null) {
            stmt.bindString(12, defaultScoreListConverter.convertToDatabaseValue(defaultScoreList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KeyboardEntity entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for the raw Android
        // statement type; the two must stay identical in index order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getMarkingGroupId());
        stmt.bindDouble(3, entity.getTopicScore());
        stmt.bindLong(4, entity.getTopicCount());
        stmt.bindLong(5, entity.getHasLand() ? 1L: 0L);
        stmt.bindLong(6, entity.getHasAutomaticSubmit() ? 1L: 0L);
        stmt.bindLong(7, entity.getHasShowUnAnswerScore() ? 1L: 0L);
        stmt.bindLong(8, entity.getHasDecimal() ? 1L: 0L);
        stmt.bindLong(9, entity.getHasReverse() ? 1L: 0L);
 
        List<KeyboardScoreEntity> scoreList = entity.getScoreList();
        if (scoreList != null) {
            stmt.bindString(10, scoreListConverter.convertToDatabaseValue(scoreList));
        }
 
        List<KeyboardScoreEntity> selectList = entity.getSelectList();
        if (selectList != null) {
            stmt.bindString(11, selectListConverter.convertToDatabaseValue(selectList));
        }
 
        List<KeyboardScoreEntity> defaultScoreList = entity.getDefaultScoreList();
        if (defaultScoreList != null) {
            stmt.bindString(12, defaultScoreListConverter.convertToDatabaseValue(defaultScoreList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column 0 relative to offset; a NULL key comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public KeyboardEntity readEntity(Cursor cursor, int offset) {
        // offset shifts every column index so the entity can be read from a wider cursor row; with
        // offset 3, topicScore is read from column 5.
        KeyboardEntity entity = new KeyboardEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // markingGroupId
            cursor.getDouble(offset + 2), // topicScore
            cursor.getInt(offset + 3), // topicCount
            cursor.getShort(offset + 4) != 0, // hasLand
            cursor.getShort(offset + 5) != 0, // hasAutomaticSubmit
            cursor.getShort(offset + 6) != 0, // hasShowUnAnswerScore
            cursor.getShort(offset + 7) != 0, // hasDecimal
            cursor.getShort(offset + 8) != 0, // hasReverse
            cursor.isNull(offset + 9) ? null : scoreListConverter.convertToEntityProperty(cursor.getString(offset + 9)), // scoreList
            cursor.isNull(offset + 10) ? null : selectListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // selectList
            cursor.isNull(offset + 11) ? null : defaultScoreListConverter.convertToEntityProperty(cursor.getString(offset + 11)) // defaultScoreList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KeyboardEntity entity, int offset) {
        // Fills an existing object in place, using the same column layout as the constructor-based
        // readEntity. It overwrites every field, setting lists to null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMarkingGroupId(cursor.getString(offset + 1));
        entity.setTopicScore(cursor.getDouble(offset + 2));
        entity.setTopicCount(cursor.getInt(offset + 3));
        entity.setHasLand(cursor.getShort(offset + 4) != 0);
        entity.setHasAutomaticSubmit(cursor.getShort(offset + 5) != 0);
        entity.setHasShowUnAnswerScore(cursor.getShort(offset + 6) != 0);
        entity.setHasDecimal(cursor.getShort(offset + 7) != 0);
        entity.setHasReverse(cursor.getShort(offset + 8) != 0);
        entity.setScoreList(cursor.isNull(offset + 9) ? null : scoreListConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setSelectList(cursor.isNull(offset + 10) ? null : selectListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setDefaultScoreList(cursor.isNull(offset + 11) ? null : defaultScoreListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(KeyboardEntity entity, long rowId) {
        // Called after an insert with the row id SQLite chose. For an entity inserted with a null
        // id that receives row id 7, the entity's id becomes 7 and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(KeyboardEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KeyboardEntity entity) {
        // Unlike getKey, this dereferences entity, so it must not be called with null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that entities of this type can be updated in place.
        return true;
    }
    
}
