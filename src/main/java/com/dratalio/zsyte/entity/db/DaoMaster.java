package com.dratalio.zsyte.entity.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.a.a.b.a_2;
import org.a.a.b.f;
import org.a.a.b_2;
import org.a.a.c.d;

/**
 * Each entity DAO must be registered in the constructor and also listed in createAllTables and
 * dropAllTables.
 */
public class DaoMaster extends b_2 {
    public static final int SCHEMA_VERSION = 1;
    public DaoMaster(SQLiteDatabase db) {
        this(new f(db));
    }

    public DaoMaster(a_2 db) {
        // SCHEMA_VERSION is not used here. The literal 1 is repeated here and in both OpenHelper
        // constructors, so change all of them together.
        super(db, 1);
        registerDaoClass(KeyboardEntityDao.class);

    }

    public DaoSession newSession() {
        return new DaoSession(this.db, d.Session, this.daoConfigMap);
    }

    public DaoSession newSession(d type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }
    public static DaoSession newDevSession(Context context, String name) {
        a_2 db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    public static abstract class OpenHelper extends org.a.a.b.b_2 {
        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }
        @Override
        public void onCreate(a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // Tables are created without IF NOT EXISTS, so this fails if a table already exists.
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

        /**
         * Any version change drops and recreates every table, so all stored rows are lost.
         */
        @Override
        public void onUpgrade(a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true adds IF EXISTS, so a missing table does not make the drop fail.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static void dropAllTables(a_2 db, boolean ifExists) {
        KeyboardEntityDao.dropTable(db, ifExists);
    }

    public static void createAllTables(a_2 db, boolean ifNotExists) {
        KeyboardEntityDao.createTable(db, ifNotExists);
    }
}
