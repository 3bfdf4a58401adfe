/*
 * Sets up the greenDAO schema at version 1, which holds only the TxaiLogBean table. The
 * constructors register that DAO class, and newSession builds sessions from the resulting config
 * map. The open helpers create the table when the database file is new, and DevOpenHelper drops
 * and recreates it when the stored version differs. A DaoMaster is built over a database opened
 * through one of the helpers, and sessions then come from it.
 */
package com.lannevan.db.txai;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the TXA log schema: creates the tables and hands out DaoSessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each table needs a create call here, a drop call in dropAllTables and a registerDaoClass
        // in the constructor; all three hold only TxaiLogBeanDao.
        TxaiLogBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        TxaiLogBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which newSession hands to every DaoSession; a session
        // made without it would have no TxaiLogBeanDao.
        registerDaoClass(TxaiLogBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one entity object per key for the life of the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means no IF NOT EXISTS clause; onCreate runs only when the database file is
            // new.
            createAllTables(db, false);
        }
    }

    /** Drops and recreates all tables on a schema upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every stored log row is lost on upgrade, and the table comes back empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
