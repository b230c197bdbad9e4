package com.alnevel.library.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Registers all DAOs of the schema.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Schema version: {@value #SCHEMA_VERSION}.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // This table list, the one in dropAllTables and the registrations in the constructor must
        // name the same six DAOs.
        DbTopicBasketEntityDao.createTable(db, ifNotExists);
        DbTopicsEntityDao.createTable(db, ifNotExists);
        FillTopicCountEntityDao.createTable(db, ifNotExists);
        KeyboardEntityDao.createTable(db, ifNotExists);
        KeyboardV2EntityDao.createTable(db, ifNotExists);
        StepScoreDbEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        DbTopicBasketEntityDao.dropTable(db, ifExists);
        DbTopicsEntityDao.dropTable(db, ifExists);
        FillTopicCountEntityDao.dropTable(db, ifExists);
        KeyboardEntityDao.dropTable(db, ifExists);
        KeyboardV2EntityDao.dropTable(db, ifExists);
        StepScoreDbEntityDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any version change loses all stored rows. ifExists true lets the drop succeed when a
            // table was never created.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The helper compares this version with the stored one; raising it makes DevOpenHelper
            // drop and recreate every table.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only on a fresh database, so the tables are created without IF NOT EXISTS.
            createAllTables(db, false);
        }
    }

    /**
     * Creates a new database or opens an existing one to store the tables
     * managed by the DAOs. The table schemes are dropped on version mismatch.
     *
     * @param context  current context
     * @param dbName   file name for the SQLite database file
     * @return a newly created DaoSession managed by the SQLiteDatabase
     */
    public static DaoSession newDevSession(Context context, String dbName) {
        // Each call creates a new helper, master and session.
        Database db = new DevOpenHelper(context, dbName).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which DaoSession reads by DAO class. A DAO left out
        // here makes the session constructor fail.
        registerDaoClass(DbTopicBasketEntityDao.class);
        registerDaoClass(DbTopicsEntityDao.class);
        registerDaoClass(FillTopicCountEntityDao.class);
        registerDaoClass(KeyboardEntityDao.class);
        registerDaoClass(KeyboardV2EntityDao.class);
        registerDaoClass(StepScoreDbEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The no-argument form always uses IdentityScopeType.Session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
