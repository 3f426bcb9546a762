/*
 * greenDAO mapper between SolveStep objects and the SOLVE_STEP SQLite table. Each Property index
 * fixes the column order in createTable, the bind position (index plus one) and the cursor offset.
 * The Integer key is the fifth column, ID, not the first. bindValues writes an entity into a
 * prepared statement, readEntity builds or refills an entity from a cursor row, and the key
 * methods let AbstractDao identify entities by id.
 */
package cn.jk.huarongdao.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/** 
* DAO for table "SOLVE_STEP".
*/

public class SolveStepDao extends AbstractDao<SolveStep, Integer> {

    /**
     * Table name also written literally in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SOLVE_STEP";

    /**
     * Properties of entity SolveStep.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Properties are indexed 0 to 5 in the order puzzleId, stepNo, pointToMove, direction, id,
         * sequence; every bind position and cursor offset below follows this order.
         */
        public final static Property PuzzleId = new Property(0, Integer.class, "puzzleId", false, "PUZZLE_ID");
        public final static Property StepNo = new Property(1, Integer.class, "stepNo", false, "STEP_NO");
        public final static Property PointToMove = new Property(2, String.class, "pointToMove", false, "POINT_TO_MOVE");
        public final static Property Direction = new Property(3, Integer.class, "direction", false, "DIRECTION");
        /**
         * The key property sits at index 4, so readKey reads offset plus 4 and bindValues binds it
         * at position 5.
         */
        public final static Property Id = new Property(4, Integer.class, "id", true, "ID");
        public final static Property Sequence = new Property(5, Integer.class, "sequence", false, "SEQUENCE");
    }

    public SolveStepDao(DaoConfig config) {
        super(config);
    }
    
    public SolveStepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "ID" INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted with NULL ID gets a
        // generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"SOLVE_STEP\" (" + //
                "\"PUZZLE_ID\" INTEGER," + // 0: puzzleId
                "\"STEP_NO\" INTEGER," + // 1: stepNo
                "\"POINT_TO_MOVE\" TEXT," + // 2: pointToMove
                "\"DIRECTION\" INTEGER," + // 3: direction
                "\"ID\" INTEGER PRIMARY KEY ," + // 4: id
                "\"SEQUENCE\" INTEGER);"); // 5: sequence
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOLVE_STEP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SolveStep entity) {
        // Clearing first ensures that a null field, which is skipped below, binds as NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        Integer puzzleId = entity.getPuzzleId();
        if (puzzleId != null) {
            stmt.bindLong(1, puzzleId);
        }
 
        Integer stepNo = entity.getStepNo();
        if (stepNo != null) {
            stmt.bindLong(2, stepNo);
        }
 
        String pointToMove = entity.getPointToMove();
        if (pointToMove != null) {
            stmt.bindString(3, pointToMove);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(4, direction);
        }
 
        // The key goes to position 5, matching its index 4; a null id leaves it NULL so SQLite
        // generates the row id.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(6, sequence);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SolveStep entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement wrapper; both must
        // change together.
        stmt.clearBindings();
 
        Integer puzzleId = entity.getPuzzleId();
        if (puzzleId != null) {
            stmt.bindLong(1, puzzleId);
        }
 
        Integer stepNo = entity.getStepNo();
        if (stepNo != null) {
            stmt.bindLong(2, stepNo);
        }
 
        String pointToMove = entity.getPointToMove();
        if (pointToMove != null) {
            stmt.bindString(3, pointToMove);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(4, direction);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(6, sequence);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // The key is the fifth column, so with offset 0 it is read from cursor column 4.
        return cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public SolveStep readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, which matches SolveStep's constructor parameters;
        // each isNull check keeps SQL NULL as a null field.
        SolveStep entity = new SolveStep( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // puzzleId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // stepNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pointToMove
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // direction
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SolveStep entity, int offset) {
        // Refills all six fields with the same offsets, replacing any earlier values in the reused
        // entity.
        entity.setPuzzleId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setStepNo(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPointToMove(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDirection(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSequence(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(SolveStep entity, long rowId) {
        // Returns the entity's own id and does not use rowId, so the entity's id is not changed by
        // the insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(SolveStep entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SolveStep entity) {
        // A null id means the step has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh operations on solve steps.
        return true;
    }
    
    
}
