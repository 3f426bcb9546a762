/*
 * Checks what app start leaves behind, and the stored data that play relies on. After the first
 * launch there must be a first-open key, a copied database with at least 8 puzzles, and 30 gold,
 * and gold must survive a second onCreate. Gold reads as -1 once its stored copy no longer
 * matches. Every stored solution, replayed on a Stage, must solve its puzzle in exactly the
 * puzzle's theoretical minimum of steps.
 */
package cn.jk.huarongdao;

import org.junit.Test;

import java.util.List;

import cn.jk.huarongdao.model.MyPoint;
import cn.jk.huarongdao.model.MyRectangle;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.model.SolveStep;
import cn.jk.huarongdao.model.SolveStepDao;
import cn.jk.huarongdao.model.Stage;
import cn.jk.huarongdao.solver.BoardUtils;
import cn.jk.huarongdao.util.Constants;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchCopiesTheBundledDatabaseAndLaterLaunchesKeepIt() {
        assertTrue(PrefsUtil.contains(app, Constants.firstOpenKey));
        assertTrue(app.getDatabasePath("huaRongDao.db").exists());
        assertTrue(app.getDaoSession().getPuzzleDao().count() >= 8);
        assertEquals(30, GameData.getGold());

        GameData.saveGold(77);
        // Running onCreate again must neither copy the database nor reset gold, so 77 stays.
        app.onCreate();
        assertEquals(77, GameData.getGold());
    }

    @Test
    public void aChangedGoldCopyReadsAsMinusOne() throws Exception {
        GameData.saveGold(50);
        // Only the GOLD entry is overwritten, with a freshly encrypted 5000. getGold then answers
        // -1 instead of 5000.
        PrefsUtil.put(app, "GOLD", com.scottyab.aescrypt.AESCrypt.encrypt("HUA_RONG_DAO", "5000"));
        assertEquals(-1, GameData.getGold());
    }

    /** The tip replays these steps: each moves one block one cell, and the last one solves. */
    @Test
    public void storedSolutionsSolveEveryPuzzleInTheirStepCount() {
        SolveStepDao solveStepDao = app.getDaoSession().getSolveStepDao();
        for (Puzzle puzzle : app.getDaoSession().getPuzzleDao().loadAll()) {
            Stage stage = BoardUtils.createInitialStage(puzzle);
            List<SolveStep> steps = solveStepDao.queryBuilder().where(SolveStepDao.Properties.PuzzleId.eq(puzzle.getId()))
                    .orderAsc(SolveStepDao.Properties.Sequence).list();
            for (SolveStep step : steps) {
                assertFalse(stage.isSuccess());
                // Each step names a point inside the block to move. The block's start is kept
                // before the move, to tell whether the target block moved.
                MyRectangle block = stage.getRectangle(step.getPointToMoveP());
                MyPoint start = block.getStartPoint();
                int[][] cells = stage.move(step.getDirectionEnum(), block);
                assertNotNull("puzzle " + puzzle.getNumber() + " step " + step.getSequence(), cells);
                // The target block's start is tracked by hand. If this step moved that block, its
                // new start is one cell further in the step's direction; otherwise it stays the
                // same.
                MyPoint target = start.equals(stage.targetBoardStart) ? start.getPoint(step.getDirectionEnum()) : stage.targetBoardStart;
                stage = new Stage(BoardUtils.labelBlocks(cells), target, "", stage, stage.getStep() + 1);
            }
            assertTrue(stage.isSuccess());
            // The solution must end in a solved stage, and the last step's number must equal the
            // puzzle's theoretical minimum.
            assertEquals(puzzle.getTheoryMinStep(), steps.get(steps.size() - 1).getStepNo());
        }
    }
}
