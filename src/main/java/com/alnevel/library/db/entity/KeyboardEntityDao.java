/*
 * Maps KeyboardEntity objects to and from the KEYBOARD_ENTITY table through greenDAO's
 * AbstractDao, keyed by a Long row id. Scalar fields go into their own columns, the five flags are
 * stored as the integers 1 or 0, and the three KeyboardScoreEntity lists are turned into JSON text
 * by KeyboardScoreConverter on write and parsed back on read. bindValues fills insert and update
 * statements, the two readEntity methods build or refill an entity from a cursor row, and
 * updateKeyAfterInsert copies the new row id into the entity. Column k is Properties ordinal k,
 * statement parameter k + 1 and cursor column offset + k.
 */
package com.alnevel.library.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

import app.db.converter.KeyboardScoreConverter;
import org.greenrobot.greendao.internal.DaoConfig;

public class KeyboardEntityDao extends AbstractDao<KeyboardEntity, Long> {

    public static final String TABLENAME = "KEYBOARD_ENTITY";

    /**
     * Properties of entity KeyboardEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the offsets read in readEntity;
         * the three list properties are typed String because their columns hold converted JSON
         * text, not the lists.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MarkingGroupId = new Property(1, String.class, "markingGroupId", false, "MARKING_GROUP_ID");
        public final static Property TopicScore = new Property(2, double.class, "topicScore", false, "TOPIC_SCORE");
        public final static Property OffsetScore = new Property(3, double.class, "offsetScore", false, "OFFSET_SCORE");
        public final static Property TopicCount = new Property(4, int.class, "topicCount", false, "TOPIC_COUNT");
        public final static Property HasLand = new Property(5, boolean.class, "hasLand", false, "HAS_LAND");
        public final static Property HasAutomaticSubmit = new Property(6, boolean.class, "hasAutomaticSubmit", false, "HAS_AUTOMATIC_SUBMIT");
        public final static Property HasShowUnAnswerScore = new Property(7, boolean.class, "hasShowUnAnswerScore", false, "HAS_SHOW_UN_ANSWER_SCORE");
        public final static Property HasDecimal = new Property(8, boolean.class, "hasDecimal", false, "HAS_DECIMAL");
        public final static Property HasReverse = new Property(9, boolean.class, "hasReverse", false, "HAS_REVERSE");
        public final static Property ScoreList = new Property(10, String.class, "scoreList", false, "SCORE_LIST");
        public final static Property SelectList = new Property(11, String.class, "selectList", false, "SELECT_LIST");
        public final static Property DefaultScoreList = new Property(12, String.class, "defaultScoreList", false, "DEFAULT_SCORE_LIST");
    }

    /**
     * There is one converter per list column, used for toJson in bindValues and fromJson in
     * readEntity for that column only.
     */
    private final KeyboardScoreConverter scoreListConverter = new KeyboardScoreConverter();
    private final KeyboardScoreConverter selectListConverter = new KeyboardScoreConverter();
    private final KeyboardScoreConverter defaultScoreListConverter = new KeyboardScoreConverter();

    public KeyboardEntityDao(DaoConfig config) {
        super(config);
    }

    public KeyboardEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The three list columns are the only ones without NOT NULL, so a null list can be stored
        // as NULL, while every other column, MARKING_GROUP_ID included, needs a value in each row.
        db.execSQL("CREATE TABLE " + constraint + "\"KEYBOARD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MARKING_GROUP_ID\" TEXT NOT NULL ," + // 1: markingGroupId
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
        // With ifExists false the IF EXISTS clause is left out, so dropping a table that is not
        // there makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYBOARD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeyboardEntity entity) {
        // Clearing first leaves no value from an earlier entity on the statement; when id is null,
        // parameter 1 stays unbound and binds as NULL, so SQLite assigns the next row id to _id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getMarkingGroupId());
        stmt.bindDouble(3, entity.getTopicScore());
        stmt.bindDouble(4, entity.getOffsetScore());
        stmt.bindLong(5, entity.getTopicCount());
        // Flags become 1 or 0; for example hasLand true binds 1 to parameter 6 and is read back
        // from cursor column offset + 5 as true.
        stmt.bindLong(6, entity.getHasLand() ? 1L : 0L);
        stmt.bindLong(7, entity.getHasAutomaticSubmit() ? 1L : 0L);
        stmt.bindLong(8, entity.getHasShowUnAnswerScore() ? 1L : 0L);
        stmt.bindLong(9, entity.getHasDecimal() ? 1L : 0L);
        stmt.bindLong(10, entity.getHasReverse() ? 1L : 0L);

        // A null list leaves parameter 11 unbound, which stores NULL and reads back as null; a
        // non-null list, even an empty one, is stored as whatever text toJson returns for it.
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
    protected final void bindValues(SQLiteStatement stmt, KeyboardEntity entity) {
        // This overload repeats the bindings above for the platform SQLiteStatement type, so both
        // must change together when a column is added, removed or reordered.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getMarkingGroupId());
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
        // offset is where this entity's columns begin in the cursor; a NULL id yields null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public KeyboardEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the KeyboardEntity constructor order, which matches the column order;
        // with offset 0, topicCount comes from column 4 and hasReverse from column 9, and each
        // flag is true for any nonzero stored value.
        KeyboardEntity entity = new KeyboardEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // markingGroupId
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
    public void readEntity(Cursor cursor, KeyboardEntity entity, int offset) {
        // Refills an existing entity from a row in place; it must read each column the same way as
        // the constructor form above, including the isNull checks that turn NULL list columns into
        // null lists before fromJson is reached.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMarkingGroupId(cursor.getString(offset + 1));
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
    protected final Long updateKeyAfterInsert(KeyboardEntity entity, long rowId) {
        // rowId is the SQLite row id of the inserted row, which is the _id value because that
        // column is the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KeyboardEntity entity) {
        if (entity != null) {
            // A null entity yields a null key instead of failing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KeyboardEntity entity) {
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
