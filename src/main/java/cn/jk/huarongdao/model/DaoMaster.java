/*
 * Owns the greenDAO schema: it registers the four DAO classes, creates or drops their tables, and
 * hands out DaoSession objects built from its per-DAO configuration. DevOpenHelper ties table
 * creation and removal to the database version through SCHEMA_VERSION.
 */
package cn.jk.huarongdao.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs. SCHEMA_VERSION must stay equal to
 * DatabaseHelper's version, or DevOpenHelper drops the tables copied from assets.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        PuzzleDao.createTable(db, ifNotExists);
        SolveStepDao.createTable(db, ifNotExists);
        AchievementDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        PuzzleDao.dropTable(db, ifExists);
        SolveStepDao.dropTable(db, ifExists);
        AchievementDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered class gets an entry in daoConfigMap, which every new session copies from. A
     * DAO class not registered here has no config, so a session cannot build it.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(PuzzleDao.class);
        registerDaoClass(SolveStepDao.class);
        registerDaoClass(AchievementDao.class);
    }

    public DaoSession newSession() {
        // The session scope caches loaded entities by key, so loading the same id twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means the tables must not exist yet, or CREATE fails.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any version change deletes every row of the four tables and recreates them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
