/*
 * Maps DbTopicsEntity to the DB_TOPICS_ENTITY table for greenDAO, with topicId as the TEXT primary
 * key, the score as REAL and the type as INTEGER. greenDAO binds the three fields into statements
 * through bindValues and reads them back through readEntity. The Properties ordinals, the table
 * column order, the bind positions (ordinal plus one) and the cursor offsets all name the same
 * three columns.
 */
package com.alnevel.library.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class DbTopicsEntityDao extends AbstractDao<DbTopicsEntity, String> {

    public static final String TABLENAME = "DB_TOPICS_ENTITY";

    /**
     * Properties of entity DbTopicsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the column positions and the cursor offsets used below.
         */
        public final static Property TopicId = new Property(0, String.class, "topicId", true, "TOPIC_ID");
        public final static Property TopicScore = new Property(1, double.class, "topicScore", false, "TOPIC_SCORE");
        public final static Property TopicType = new Property(2, int.class, "topicType", false, "TOPIC_TYPE");
    }


    public DbTopicsEntityDao(DaoConfig config) {
        super(config);
    }

    public DbTopicsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_TOPICS_ENTITY\" (" + //
                "\"TOPIC_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: topicId
                "\"TOPIC_SCORE\" REAL NOT NULL ," + // 1: topicScore
                "\"TOPIC_TYPE\" INTEGER NOT NULL );"); // 2: topicType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_TOPICS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DbTopicsEntity entity) {
        // Clearing first means a null topicId is bound as NULL, which the NOT NULL primary key
        // rejects, instead of reusing the previous entity's id.
        stmt.clearBindings();

        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(1, topicId);
        }
        // Score and type are primitives, so both are bound on every call without a null check.
        stmt.bindDouble(2, entity.getTopicScore());
        stmt.bindLong(3, entity.getTopicType());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbTopicsEntity entity) {
        stmt.clearBindings();

        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(1, topicId);
        }
        stmt.bindDouble(2, entity.getTopicScore());
        stmt.bindLong(3, entity.getTopicType());
    }

    @Override
    public String getKey(DbTopicsEntity entity) {
        if (entity != null) {
            return entity.getTopicId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbTopicsEntity entity) {
        return entity.getTopicId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
    @Override
    public DbTopicsEntity readEntity(Cursor cursor, int offset) {
        // Score and type columns are NOT NULL, so they are read without a null check; offset
        // shifts all three reads alike.
        DbTopicsEntity entity = new DbTopicsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // topicId
            cursor.getDouble(offset + 1), // topicScore
            cursor.getInt(offset + 2) // topicType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DbTopicsEntity entity, int offset) {
        entity.setTopicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTopicScore(cursor.getDouble(offset + 1));
        entity.setTopicType(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DbTopicsEntity entity, long rowId) {
        // topicId is the key, so the SQLite row id from the insert is not used.
        return entity.getTopicId();
    }
}
