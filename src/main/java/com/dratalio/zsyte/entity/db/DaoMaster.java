/*
 * Sets up the greenDAO schema that holds the single KEYBOARD_ENTITY table. Constructing a
 * DaoMaster registers the config for KeyboardEntityDao, newSession builds DaoSession objects from
 * that config map, and the nested open helpers create the table when the database is created.
 * DevOpenHelper handles any version change by dropping and recreating the table, so stored rows do
 * not survive an upgrade.
 */
package com.dratalio.zsyte.entity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The DaoMaster constructor and both OpenHelper constructors pass the literal 1 rather than
     * this constant, so raising the schema version means changing all of those places.
     */
    public static final int SCHEMA_VERSION = 1;
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Puts the DaoConfig for KeyboardEntityDao into daoConfigMap. DaoSession looks that config
        // up by class, so a DAO left out here makes session construction fail.
        super(db, 1);
        registerDaoClass(KeyboardEntityDao.class);

    }

    public DaoSession newSession() {
        // With a Session identity scope, repeated loads of the same key inside one session return
        // the same object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            DaoMaster.createAllTables(db, false);
        }
    }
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
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        KeyboardEntityDao.dropTable(db, ifExists);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        KeyboardEntityDao.createTable(db, ifNotExists);
    }
}
