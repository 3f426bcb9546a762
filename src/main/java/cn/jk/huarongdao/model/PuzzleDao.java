/*
 * greenDAO mapper between Puzzle objects and the PUZZLE SQLite table. Each Property's index fixes
 * three positions that must agree: its column order in createTable, its bind position (index plus
 * one) in bindValues, and its cursor offset in readKey and readEntity. bindValues copies an entity
 * into a prepared statement for insert or update. readEntity builds a new Puzzle or refills an
 * existing one from a cursor row. The key methods let AbstractDao track entities by the Long id,
 * which SQLite assigns on insert when it is null.
 */
package cn.jk.huarongdao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/** 
* DAO for table "PUZZLE".
*/

public class PuzzleDao extends AbstractDao<Puzzle, Long> {

    /**
     * Table name also written literally in the createTable and dropTable SQL, so the two must be
     * renamed together.
     */
    public static final String TABLENAME = "PUZZLE";

    /**
     * Properties of entity Puzzle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the primary-key flag make "_id" the key column: bind position 1 and cursor
         * offset plus 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property State = new Property(1, String.class, "state", false, "STATE");
        public final static Property TargetBoardStart = new Property(2, String.class, "targetBoardStart", false, "TARGET_BOARD_START");
        public final static Property TargetPositionStart = new Property(3, String.class, "targetPositionStart", false, "TARGET_POSITION_START");
        /**
         * Boolean properties are stored as INTEGER NOT NULL holding 0 or 1; see bindValues and
         * readEntity.
         */
        public final static Property IsBuild = new Property(4, boolean.class, "isBuild", false, "IS_BUILD");
        public final static Property Number = new Property(5, Integer.class, "number", false, "NUMBER");
        public final static Property TheoryMinStep = new Property(6, Integer.class, "theoryMinStep", false, "THEORY_MIN_STEP");
        public final static Property TriedMinStep = new Property(7, Integer.class, "triedMinStep", false, "TRIED_MIN_STEP");
        public final static Property IsFinish = new Property(8, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property Name = new Property(9, String.class, "name", false, "NAME");
        public final static Property Star = new Property(10, Integer.class, "star", false, "STAR");
        public final static Property Width = new Property(11, int.class, "width", false, "WIDTH");
    }

    /**
     * The DaoConfig supplies the table metadata; the second constructor also links the DAO to a
     * DaoSession.
     */
    public PuzzleDao(DaoConfig config) {
        super(config);
    }
    
    public PuzzleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips creation when PUZZLE already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting with a NULL id makes
        // SQLite generate one.
        db.execSQL("CREATE TABLE " + constraint + "\"PUZZLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STATE\" TEXT," + // 1: state
                "\"TARGET_BOARD_START\" TEXT," + // 2: targetBoardStart
                "\"TARGET_POSITION_START\" TEXT," + // 3: targetPositionStart
                "\"IS_BUILD\" INTEGER NOT NULL ," + // 4: isBuild
                "\"NUMBER\" INTEGER," + // 5: number
                "\"THEORY_MIN_STEP\" INTEGER," + // 6: theoryMinStep
                "\"TRIED_MIN_STEP\" INTEGER," + // 7: triedMinStep
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 8: isFinish
                "\"NAME\" TEXT," + // 9: name
                "\"STAR\" INTEGER," + // 10: star
                "\"WIDTH\" INTEGER NOT NULL );"); // 11: width
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUZZLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Puzzle entity) {
        // Clearing first matters when a statement is reused: a field skipped because it is null
        // must bind as NULL, not keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(2, state);
        }
 
        String targetBoardStart = entity.getTargetBoardStart();
        if (targetBoardStart != null) {
            stmt.bindString(3, targetBoardStart);
        }
 
        String targetPositionStart = entity.getTargetPositionStart();
        if (targetPositionStart != null) {
            stmt.bindString(4, targetPositionStart);
        }
        // Booleans go in as 1L or 0L, so IS_BUILD never receives NULL.
        stmt.bindLong(5, entity.getIsBuild() ? 1L: 0L);
 
        Integer number = entity.getNumber();
        if (number != null) {
            stmt.bindLong(6, number);
        }
 
        Integer theoryMinStep = entity.getTheoryMinStep();
        if (theoryMinStep != null) {
            stmt.bindLong(7, theoryMinStep);
        }
 
        Integer triedMinStep = entity.getTriedMinStep();
        if (triedMinStep != null) {
            stmt.bindLong(8, triedMinStep);
        }
        stmt.bindLong(9, entity.getIsFinish() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
 
        Integer star = entity.getStar();
        if (star != null) {
            stmt.bindLong(11, star);
        }
        // Width has no null check because it is a primitive int and its column is NOT NULL.
        stmt.bindLong(12, entity.getWidth());
    }

    /**
     * Same binding for greenDAO's DatabaseStatement wrapper; any column change must be made
     * identically in both bindValues overloads.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Puzzle entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(2, state);
        }
 
        String targetBoardStart = entity.getTargetBoardStart();
        if (targetBoardStart != null) {
            stmt.bindString(3, targetBoardStart);
        }
 
        String targetPositionStart = entity.getTargetPositionStart();
        if (targetPositionStart != null) {
            stmt.bindString(4, targetPositionStart);
        }
        stmt.bindLong(5, entity.getIsBuild() ? 1L: 0L);
 
        Integer number = entity.getNumber();
        if (number != null) {
            stmt.bindLong(6, number);
        }
 
        Integer theoryMinStep = entity.getTheoryMinStep();
        if (theoryMinStep != null) {
            stmt.bindLong(7, theoryMinStep);
        }
 
        Integer triedMinStep = entity.getTriedMinStep();
        if (triedMinStep != null) {
            stmt.bindLong(8, triedMinStep);
        }
        stmt.bindLong(9, entity.getIsFinish() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
 
        Integer star = entity.getStar();
        if (star != null) {
            stmt.bindLong(11, star);
        }
        stmt.bindLong(12, entity.getWidth());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the id is read at
        // offset plus 0; a NULL id yields null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Puzzle readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so SQL NULL becomes a null field
        // rather than a number. The booleans are read with getShort != 0, so 1 gives true and 0
        // gives false.
        Puzzle entity = new Puzzle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // state
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // targetBoardStart
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // targetPositionStart
            cursor.getShort(offset + 4) != 0, // isBuild
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // number
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // theoryMinStep
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // triedMinStep
            cursor.getShort(offset + 8) != 0, // isFinish
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // name
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // star
            cursor.getInt(offset + 11) // width
        );
        // Returns a new object on each call; the three-argument overload below refills an existing
        // instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Puzzle entity, int offset) {
        // Overwrites all twelve fields with the same column mapping, so no stale value from
        // earlier state remains in the reused entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setState(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTargetBoardStart(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTargetPositionStart(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsBuild(cursor.getShort(offset + 4) != 0);
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTheoryMinStep(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTriedMinStep(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsFinish(cursor.getShort(offset + 8) != 0);
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStar(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // Read without an isNull check, relying on the NOT NULL WIDTH column.
        entity.setWidth(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Puzzle entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity; for example, an insert given row id
        // 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Puzzle entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Puzzle entity) {
        // A null id means the puzzle has no key yet and is not treated as stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh operations on puzzles.
        return true;
    }
    
    
}
