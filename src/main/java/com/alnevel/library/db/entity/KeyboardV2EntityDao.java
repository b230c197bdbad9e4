/*
 * Maps KeyboardV2Entity objects to rows of the KEYBOARD_V2_ENTITY SQLite table for the greenDAO
 * AbstractDao base class, keyed by a nullable Long id. Writes go through bindValues, which puts
 * each field into 1-based statement slots, stores booleans as 1 or 0 and turns the three score
 * lists into JSON text. Reads go through readEntity, which takes the same fields from cursor
 * columns starting at a given offset and reverses those conversions. The slot order, the cursor
 * order, the Properties ordinals and the createTable column list must stay aligned, and inserts
 * rely on updateKeyAfterInsert to write the generated id back.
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
 * DAO for table "KEYBOARD_V2_ENTITY".
 */
public class KeyboardV2EntityDao extends AbstractDao<KeyboardV2Entity, Long> {

    /**
     * Must match the table name written out in the createTable and dropTable SQL, which do not
     * read this constant.
     */
    public static final String TABLENAME = "KEYBOARD_V2_ENTITY";
    /**
     * Each list column has its own converter, which turns a List<KeyboardScoreEntity> into the
     * JSON text stored in that TEXT column and back; the same instance serves both bindValues
     * overloads and both readEntity methods.
     */
    private final KeyboardScoreConverter scoreListConverter = new KeyboardScoreConverter();
    private final KeyboardScoreConverter selectListConverter = new KeyboardScoreConverter();
    private final KeyboardScoreConverter defaultScoreListConverter = new KeyboardScoreConverter();

    /**
     * Properties of entity KeyboardV2Entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, so the column at ordinal n is read from
         * cursor offset + n and bound to statement slot n + 1; only Id is flagged as the primary
         * key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TopicId = new Property(1, String.class, "topicId", false, "TOPIC_ID");
        public final static Property TopicScore = new Property(2, double.class, "topicScore", false, "TOPIC_SCORE");
        public final static Property OffsetScore = new Property(3, double.class, "offsetScore", false, "OFFSET_SCORE");
        public final static Property TopicCount = new Property(4, int.class, "topicCount", false, "TOPIC_COUNT");
        public final static Property HasLand = new Property(5, boolean.class, "hasLand", false, "HAS_LAND");
        public final static Property HasAutomaticSubmit = new Property(6, boolean.class, "hasAutomaticSubmit", false, "HAS_AUTOMATIC_SUBMIT");
        public final static Property HasShowUnAnswerScore = new Property(7, boolean.class, "hasShowUnAnswerScore", false, "HAS_SHOW_UN_ANSWER_SCORE");
        public final static Property HasDecimal = new Property(8, boolean.class, "hasDecimal", false, "HAS_DECIMAL");
        public final static Property HasReverse = new Property(9, boolean.class, "hasReverse", false, "HAS_REVERSE");
        /**
         * The three list properties are typed String because their columns hold JSON text, even
         * though the entity fields are lists.
         */
        public final static Property ScoreList = new Property(10, String.class, "scoreList", false, "SCORE_LIST");
        public final static Property SelectList = new Property(11, String.class, "selectList", false, "SELECT_LIST");
        public final static Property DefaultScoreList = new Property(12, String.class, "defaultScoreList", false, "DEFAULT_SCORE_LIST");
    }


    public KeyboardV2EntityDao(DaoConfig config) {
        super(config);
    }

    public KeyboardV2EntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched, so the call can be repeated;
        // with false, SQLite reports an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"KEYBOARD_V2_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TOPIC_ID\" TEXT NOT NULL ," + // 1: topicId
                "\"TOPIC_SCORE\" REAL NOT NULL ," + // 2: topicScore
                "\"OFFSET_SCORE\" REAL NOT NULL ," + // 3: offsetScore
                "\"TOPIC_COUNT\" INTEGER NOT NULL ," + // 4: topicCount
                "\"HAS_LAND\" INTEGER NOT NULL ," + // 5: hasLand
                "\"HAS_AUTOMATIC_SUBMIT\" INTEGER NOT NULL ," + // 6: hasAutomaticSubmit
                "\"HAS_SHOW_UN_ANSWER_SCORE\" INTEGER NOT NULL ," + // 7: hasShowUnAnswerScore
                "\"HAS_DECIMAL\" INTEGER NOT NULL ," + // 8: hasDecimal
                "\"HAS_REVERSE\" INTEGER NOT NULL ," + // 9: hasReverse
                "\"SCORE_LIST\" TEXT," + // 10: scoreList
                "\"SELECT_LIST\" TEXT," + // 11: selectList
                "\"DEFAULT_SCORE_LIST\" TEXT);"); // 12: defaultScoreList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYBOARD_V2_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeyboardV2Entity entity) {
        // The statement is reused, so clearing it first makes every slot left unbound below, such
        // as a null id or a null list, go in as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and SQLite then assigns a new rowid to the INTEGER PRIMARY
        // KEY column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // TOPIC_ID is declared NOT NULL, so topicId must be set before the entity is written.
        stmt.bindString(2, entity.getTopicId());
        stmt.bindDouble(3, entity.getTopicScore());
        stmt.bindDouble(4, entity.getOffsetScore());
        stmt.bindLong(5, entity.getTopicCount());
        // For example, hasLand true binds 1 to slot 6, which readEntity reads back from offset + 5
        // as true because it is non-zero.
        stmt.bindLong(6, entity.getHasLand() ? 1L : 0L);
        stmt.bindLong(7, entity.getHasAutomaticSubmit() ? 1L : 0L);
        stmt.bindLong(8, entity.getHasShowUnAnswerScore() ? 1L : 0L);
        stmt.bindLong(9, entity.getHasDecimal() ? 1L : 0L);
        stmt.bindLong(10, entity.getHasReverse() ? 1L : 0L);

        List<KeyboardScoreEntity> scoreList = entity.getScoreList();
        // A null list is not bound and stays NULL, and readEntity turns NULL back into null rather
        // than an empty list.
        if (scoreList != null) {
            stmt.bindString(11, scoreListConverter.toJson(scoreList));
        }

        List<KeyboardScoreEntity> selectList = entity.getSelectList();
        if (selectList != null) {
            stmt.bindString(12, selectListConverter.toJson(selectList));
        }

        List<KeyboardScoreEntity> defaultScoreList = entity.getDefaultScoreList();
        if (defaultScoreList != null) {
            stmt.bindString(13, defaultScoreListConverter.toJson(defaultScoreList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KeyboardV2Entity entity) {
        // Binds exactly as the DatabaseStatement overload does, but to a raw Android
        // SQLiteStatement, so any column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTopicId());
        stmt.bindDouble(3, entity.getTopicScore());
        stmt.bindDouble(4, entity.getOffsetScore());
        stmt.bindLong(5, entity.getTopicCount());
        stmt.bindLong(6, entity.getHasLand() ? 1L : 0L);
        stmt.bindLong(7, entity.getHasAutomaticSubmit() ? 1L : 0L);
        stmt.bindLong(8, entity.getHasShowUnAnswerScore() ? 1L : 0L);
        stmt.bindLong(9, entity.getHasDecimal() ? 1L : 0L);
        stmt.bindLong(10, entity.getHasReverse() ? 1L : 0L);

        List<KeyboardScoreEntity> scoreList = entity.getScoreList();
        if (scoreList != null) {
            stmt.bindString(11, scoreListConverter.toJson(scoreList));
        }

        List<KeyboardScoreEntity> selectList = entity.getSelectList();
        if (selectList != null) {
            stmt.bindString(12, selectListConverter.toJson(selectList));
        }

        List<KeyboardScoreEntity> defaultScoreList = entity.getDefaultScoreList();
        if (defaultScoreList != null) {
            stmt.bindString(13, defaultScoreListConverter.toJson(defaultScoreList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset, so the key is available without building the whole
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public KeyboardV2Entity readEntity(Cursor cursor, int offset) {
        // The arguments follow column order 0 to 12 relative to offset; for a cursor whose entity
        // columns start at 4, topicId comes from column 5 and scoreList from column 14.
        KeyboardV2Entity entity = new KeyboardV2Entity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // topicId
                cursor.getDouble(offset + 2), // topicScore
                cursor.getDouble(offset + 3), // offsetScore
                cursor.getInt(offset + 4), // topicCount
                cursor.getShort(offset + 5) != 0, // hasLand
                cursor.getShort(offset + 6) != 0, // hasAutomaticSubmit
                cursor.getShort(offset + 7) != 0, // hasShowUnAnswerScore
                cursor.getShort(offset + 8) != 0, // hasDecimal
                cursor.getShort(offset + 9) != 0, // hasReverse
                cursor.isNull(offset + 10) ? null : scoreListConverter.fromJson(cursor.getString(offset + 10)), // scoreList
                cursor.isNull(offset + 11) ? null : selectListConverter.fromJson(cursor.getString(offset + 11)), // selectList
                cursor.isNull(offset + 12) ? null : defaultScoreListConverter.fromJson(cursor.getString(offset + 12)) // defaultScoreList
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, KeyboardV2Entity entity, int offset) {
        // Refreshes an existing entity in place using the same columns and conversions as the
        // constructor-based readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicId(cursor.getString(offset + 1));
        entity.setTopicScore(cursor.getDouble(offset + 2));
        entity.setOffsetScore(cursor.getDouble(offset + 3));
        entity.setTopicCount(cursor.getInt(offset + 4));
        entity.setHasLand(cursor.getShort(offset + 5) != 0);
        entity.setHasAutomaticSubmit(cursor.getShort(offset + 6) != 0);
        entity.setHasShowUnAnswerScore(cursor.getShort(offset + 7) != 0);
        entity.setHasDecimal(cursor.getShort(offset + 8) != 0);
        entity.setHasReverse(cursor.getShort(offset + 9) != 0);
        entity.setScoreList(cursor.isNull(offset + 10) ? null : scoreListConverter.fromJson(cursor.getString(offset + 10)));
        entity.setSelectList(cursor.isNull(offset + 11) ? null : selectListConverter.fromJson(cursor.getString(offset + 11)));
        entity.setDefaultScoreList(cursor.isNull(offset + 12) ? null : defaultScoreListConverter.fromJson(cursor.getString(offset + 12)));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(KeyboardV2Entity entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity, so later updates and deletes
        // through this DAO can find the row by id.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(KeyboardV2Entity entity) {
        // Returns null both for a null entity and for an entity whose id is still null.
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
    public boolean hasKey(KeyboardV2Entity entity) {
        // An entity has a key only once its id is non-null, as set by updateKeyAfterInsert or
        // readEntity.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be changed in place,
        // which the setter-based readEntity and updateKeyAfterInsert depend on.
        return true;
    }

}
