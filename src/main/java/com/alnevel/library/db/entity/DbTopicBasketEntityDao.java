/*
 * Maps DbTopicBasketEntity to and from the DB_TOPIC_BASKET_ENTITY table for greenDAO, using the
 * string key as the primary key. Scalar fields go to their own columns. Each of the five topic
 * lists is turned into a string by its own DbTopicsConverter on write and parsed back on read, so
 * a whole list lives in one TEXT cell. greenDAO calls bindValues to fill insert and update
 * statements, and calls readEntity to build or refill entities from query cursors. The Properties
 * ordinals, the CREATE TABLE column order, the bind positions and the cursor offsets all describe
 * the same ten columns and must stay aligned.
 */
package com.alnevel.library.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;
import app.db.converter.DbTopicsConverter;

public class DbTopicBasketEntityDao extends AbstractDao<DbTopicBasketEntity, String> {

    /**
     * Same name as the quoted table in createTable and dropTable; a rename must touch all three.
     */
    public static final String TABLENAME = "DB_TOPIC_BASKET_ENTITY";

    /**
     * Properties of entity DbTopicBasketEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 equal each column's position in the table and its cursor offset. The
         * list properties are typed String because the columns hold the converted text, not lists.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Empty = new Property(1, boolean.class, "empty", false, "EMPTY");
        public final static Property PaperType = new Property(2, int.class, "paperType", false, "PAPER_TYPE");
        public final static Property SubjectId = new Property(3, String.class, "subjectId", false, "SUBJECT_ID");
        public final static Property TextBookId = new Property(4, String.class, "textBookId", false, "TEXT_BOOK_ID");
        public final static Property ChoiceTopics = new Property(5, String.class, "choiceTopics", false, "CHOICE_TOPICS");
        public final static Property CertaintyChoiceTopics = new Property(6, String.class, "certaintyChoiceTopics", false, "CERTAINTY_CHOICE_TOPICS");
        public final static Property CompletionTopics = new Property(7, String.class, "completionTopics", false, "COMPLETION_TOPICS");
        public final static Property AnswerTopics = new Property(8, String.class, "answerTopics", false, "ANSWER_TOPICS");
        public final static Property ChooseToDoTopics = new Property(9, String.class, "chooseToDoTopics", false, "CHOOSE_TO_DO_TOPICS");
    }

    /**
     * One converter per list column; each is used for its own column only, in both directions.
     */
    private final DbTopicsConverter choiceTopicsConverter = new DbTopicsConverter();
    private final DbTopicsConverter certaintyChoiceTopicsConverter = new DbTopicsConverter();
    private final DbTopicsConverter completionTopicsConverter = new DbTopicsConverter();
    private final DbTopicsConverter answerTopicsConverter = new DbTopicsConverter();
    private final DbTopicsConverter chooseToDoTopicsConverter = new DbTopicsConverter();

    public DbTopicBasketEntityDao(DaoConfig config) {
        super(config);
    }

    public DbTopicBasketEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only KEY, EMPTY and PAPER_TYPE are NOT NULL. Every other column may hold NULL, which
        // readEntity turns into a null field.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TOPIC_BASKET_ENTITY\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"EMPTY\" INTEGER NOT NULL ," + // 1: empty
                "\"PAPER_TYPE\" INTEGER NOT NULL ," + // 2: paperType
                "\"SUBJECT_ID\" TEXT," + // 3: subjectId
                "\"TEXT_BOOK_ID\" TEXT," + // 4: textBookId
                "\"CHOICE_TOPICS\" TEXT," + // 5: choiceTopics
                "\"CERTAINTY_CHOICE_TOPICS\" TEXT," + // 6: certaintyChoiceTopics
                "\"COMPLETION_TOPICS\" TEXT," + // 7: completionTopics
                "\"ANSWER_TOPICS\" TEXT," + // 8: answerTopics
                "\"CHOOSE_TO_DO_TOPICS\" TEXT);"); // 9: chooseToDoTopics
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TOPIC_BASKET_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTopicBasketEntity entity) {
        // Statements are reused across entities, so old bindings are cleared first. Any parameter
        // skipped below because its field is null is then bound as SQL NULL, not as the previous
        // entity's value.
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            // Bind positions are the Properties ordinal plus one. A null key stays NULL here, and
            // the NOT NULL primary key then rejects the row.
            stmt.bindString(1, key);
        }
        // The boolean becomes 1 or 0, matching the getShort != 0 test on read.
        stmt.bindLong(2, entity.getEmpty() ? 1L: 0L);
        stmt.bindLong(3, entity.getPaperType());

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(4, subjectId);
        }
 
        String textBookId = entity.getTextBookId();
        if (textBookId != null) {
            stmt.bindString(5, textBookId);
        }
 
        // A null list leaves column 6 NULL; any non-null list, including an empty one, is stored
        // as the converter's string.
        List<DbTopicsEntity> choiceTopics = entity.getChoiceTopics();
        if (choiceTopics != null) {
            stmt.bindString(6, choiceTopicsConverter.toJson(choiceTopics));
        }
 
        List<DbTopicsEntity> certaintyChoiceTopics = entity.getCertaintyChoiceTopics();
        if (certaintyChoiceTopics != null) {
            stmt.bindString(7, certaintyChoiceTopicsConverter.toJson(certaintyChoiceTopics));
        }
 
        List<DbTopicsEntity> completionTopics = entity.getCompletionTopics();
        if (completionTopics != null) {
            stmt.bindString(8, completionTopicsConverter.toJson(completionTopics));
        }
 
        List<DbTopicsEntity> answerTopics = entity.getAnswerTopics();
        if (answerTopics != null) {
            stmt.bindString(9, answerTopicsConverter.toJson(answerTopics));
        }
 
        List<DbTopicsEntity> chooseToDoTopics = entity.getChooseToDoTopics();
        if (chooseToDoTopics != null) {
            stmt.bindString(10, chooseToDoTopicsConverter.toJson(chooseToDoTopics));
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, for a raw Android
     * SQLiteStatement; edit the two together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTopicBasketEntity entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getEmpty() ? 1L: 0L);
        stmt.bindLong(3, entity.getPaperType());

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(4, subjectId);
        }
 
        String textBookId = entity.getTextBookId();
        if (textBookId != null) {
            stmt.bindString(5, textBookId);
        }
 
        List<DbTopicsEntity> choiceTopics = entity.getChoiceTopics();
        if (choiceTopics != null) {
            stmt.bindString(6, choiceTopicsConverter.toJson(choiceTopics));
        }
 
        List<DbTopicsEntity> certaintyChoiceTopics = entity.getCertaintyChoiceTopics();
        if (certaintyChoiceTopics != null) {
            stmt.bindString(7, certaintyChoiceTopicsConverter.toJson(certaintyChoiceTopics));
        }
 
        List<DbTopicsEntity> completionTopics = entity.getCompletionTopics();
        if (completionTopics != null) {
            stmt.bindString(8, completionTopicsConverter.toJson(completionTopics));
        }
 
        List<DbTopicsEntity> answerTopics = entity.getAnswerTopics();
        if (answerTopics != null) {
            stmt.bindString(9, answerTopicsConverter.toJson(answerTopics));
        }
 
        List<DbTopicsEntity> chooseToDoTopics = entity.getChooseToDoTopics();
        if (chooseToDoTopics != null) {
            stmt.bindString(10, chooseToDoTopicsConverter.toJson(chooseToDoTopics));
        }
    }

    @Override
    public String getKey(DbTopicBasketEntity entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTopicBasketEntity entity) {
        // Calls getKey on the entity directly, so, unlike getKey above, a null entity throws
        // NullPointerException.
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table, not only insert them.
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
    @Override
    public DbTopicBasketEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the full constructor's order. A NULL text column gives a null field,
        // and a NULL list column gives a null list without calling the converter. For example,
        // with offset 3 paperType is read from cursor column 5.
        DbTopicBasketEntity entity = new DbTopicBasketEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.getShort(offset + 1) != 0, // empty
            cursor.getInt(offset + 2), // paperType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subjectId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // textBookId
            cursor.isNull(offset + 5) ? null : choiceTopicsConverter.fromJson(cursor.getString(offset + 5)), // choiceTopics
            cursor.isNull(offset + 6) ? null : certaintyChoiceTopicsConverter.fromJson(cursor.getString(offset + 6)), // certaintyChoiceTopics
            cursor.isNull(offset + 7) ? null : completionTopicsConverter.fromJson(cursor.getString(offset + 7)), // completionTopics
            cursor.isNull(offset + 8) ? null : answerTopicsConverter.fromJson(cursor.getString(offset + 8)), // answerTopics
            cursor.isNull(offset + 9) ? null : chooseToDoTopicsConverter.fromJson(cursor.getString(offset + 9)) // chooseToDoTopics
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbTopicBasketEntity entity, int offset) {
        // Refills an existing entity in place and sets every field, so no value from an earlier
        // row survives.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEmpty(cursor.getShort(offset + 1) != 0);
        entity.setPaperType(cursor.getInt(offset + 2));
        entity.setSubjectId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTextBookId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChoiceTopics(cursor.isNull(offset + 5) ? null : choiceTopicsConverter.fromJson(cursor.getString(offset + 5)));
        entity.setCertaintyChoiceTopics(cursor.isNull(offset + 6) ? null : certaintyChoiceTopicsConverter.fromJson(cursor.getString(offset + 6)));
        entity.setCompletionTopics(cursor.isNull(offset + 7) ? null : completionTopicsConverter.fromJson(cursor.getString(offset + 7)));
        entity.setAnswerTopics(cursor.isNull(offset + 8) ? null : answerTopicsConverter.fromJson(cursor.getString(offset + 8)));
        entity.setChooseToDoTopics(cursor.isNull(offset + 9) ? null : chooseToDoTopicsConverter.fromJson(cursor.getString(offset + 9)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbTopicBasketEntity entity, long rowId) {
        // The key is the caller's string, not the SQLite row id, so the rowId from the insert is
        // ignored.
        return entity.getKey();
    }
}
