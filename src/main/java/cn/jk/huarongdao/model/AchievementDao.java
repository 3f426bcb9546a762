/*
 * Maps Achievement objects to rows of the ACHIEVEMENT table for greenDAO. The static Properties
 * give each field its column index and name, and createTable and dropTable manage the schema.
 * bindValues writes an entity into a prepared statement, and the two readEntity methods build or
 * refill one from a cursor. All of these share one column order: ordinal n is the n-th column in
 * the CREATE statement, bind index n+1 and cursor position offset+n. An insert writes the new row
 * id back into the entity.
 */
package cn.jk.huarongdao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACHIEVEMENT".
 */
public class AchievementDao extends AbstractDao<Achievement, Long> {

    public static final String TABLENAME = "ACHIEVEMENT";

    /**
     * Properties of entity Achievement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The last argument of each Property is the SQL column name, so Id lives in "_id".
         * Ordinals must match the column order in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Need = new Property(3, int.class, "need", false, "NEED");
        public final static Property Process = new Property(4, int.class, "process", false, "PROCESS");
        public final static Property Hidden = new Property(5, boolean.class, "hidden", false, "HIDDEN");
        public final static Property Finished = new Property(6, boolean.class, "finished", false, "FINISHED");
    }

    public AchievementDao(DaoConfig config) {
        super(config);
    }

    public AchievementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACHIEVEMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESC\" TEXT," + // 2: desc
                "\"NEED\" INTEGER NOT NULL ," + // 3: need
                "\"PROCESS\" INTEGER NOT NULL ," + // 4: process
                "\"HIDDEN\" INTEGER NOT NULL ," + // 5: hidden
                "\"FINISHED\" INTEGER NOT NULL );"); // 6: finished
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACHIEVEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Achievement entity) {
        // A statement can be reused for many entities, so bindings are cleared first. A field
        // skipped below because it is null is then bound as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves column 1 as NULL, so SQLite's INTEGER PRIMARY KEY assigns a fresh row
        // id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        // need and process are primitives and their columns are NOT NULL, so they are bound with
        // no null check.
        stmt.bindLong(4, entity.getNeed());
        stmt.bindLong(5, entity.getProcess());
        // Booleans are written as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.getHidden() ? 1L : 0L);
        stmt.bindLong(7, entity.getFinished() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Achievement entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        stmt.bindLong(4, entity.getNeed());
        stmt.bindLong(5, entity.getProcess());
        stmt.bindLong(6, entity.getHidden() ? 1L : 0L);
        stmt.bindLong(7, entity.getFinished() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first of the seven columns that start at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Achievement readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its ordinal. The nullable columns are checked with
        // isNull first, so a NULL there becomes null rather than a number.
        Achievement entity = new Achievement( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.getInt(offset + 3), // need
            cursor.getInt(offset + 4), // process
            cursor.getShort(offset + 5) != 0, // hidden
            cursor.getShort(offset + 6) != 0 // finished
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Achievement entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the constructing
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNeed(cursor.getInt(offset + 3));
        entity.setProcess(cursor.getInt(offset + 4));
        entity.setHidden(cursor.getShort(offset + 5) != 0);
        entity.setFinished(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Achievement entity, long rowId) {
        // Copies SQLite's row id into the entity after an insert, so later update calls find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Achievement entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Achievement entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on loaded entities, which AchievementHelper uses to save new progress.
        return true;
    }
}
