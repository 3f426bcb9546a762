/*
 * Checks the rules of play as plain JUnit, with no Android host: the star thresholds in
 * PuzzleHelper, and how a Stage made by BoardUtils.createInitialStage moves blocks and detects a
 * solve. move returns a new cell grid, or null when the move is refused. The test wraps each grid
 * in a new Stage, passing the target block's next start point and step + 1.
 */
package cn.jk.huarongdao;

import org.junit.Test;

import cn.jk.huarongdao.model.Direction;
import cn.jk.huarongdao.model.MyPoint;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.model.PuzzleHelper;
import cn.jk.huarongdao.model.Stage;
import cn.jk.huarongdao.solver.BoardUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules that play rests on, without the Android host. */
public class RulesTest {

    @Test
    public void starsDropAfterFiveAndAfterFifteenExtraSteps() {
        // Against a minimum of 81 steps: 86 steps (5 extra) keeps 3 stars, 87 drops to 2, 96 (15
        // extra) keeps 2, and 97 drops to 1.
        assertEquals(3, PuzzleHelper.getStarByStep(86, 81));
        assertEquals(2, PuzzleHelper.getStarByStep(87, 81));
        assertEquals(2, PuzzleHelper.getStarByStep(96, 81));
        assertEquals(1, PuzzleHelper.getStarByStep(97, 81));
    }

    @Test
    public void stageMovesBlocksOnlyIntoEmptyCellsAndSucceedsAtTheExit() {
        Puzzle puzzle = new Puzzle();
        puzzle.setWidth(4);
        // Read as two digits per cell and four cells per row, this gives five rows. Block 02 fills
        // columns 1–2 of rows 0–1, and cells 00 leave columns 1–2 of rows 2–4 empty.
        puzzle.setState("0102020301020203040000050400000506000007");
        puzzle.setTargetBoardStart("(1,0)");
        puzzle.setTargetPositionStart("(1,3)");
        Stage stage = BoardUtils.createInitialStage(puzzle);

        // Each of these moves is refused with null. Block 01 at (0,1) runs into block 02 on its
        // right, block 02 cannot rise above row 0, and block 06 at (0,4) cannot leave the left
        // edge.
        assertNull(stage.move(Direction.right, stage.getRectangle(new MyPoint(0, 1))));
        assertNull(stage.move(Direction.up, stage.getRectangle(new MyPoint(2, 1))));
        assertNull(stage.move(Direction.left, stage.getRectangle(new MyPoint(0, 4))));
        // Three moves down carry block 02 from row 0 to row 3. After move i, its old top row i is
        // empty and its new bottom row i+2 holds its value.
        for (int i = 0; i < 3; i++) {
            assertFalse(stage.isSuccess());
            MyPoint target = stage.targetBoardStart.getPoint(Direction.down);
            int[][] cells = stage.move(Direction.down, stage.getRectangle(new MyPoint(2, 1 + i)));
            assertEquals(0, cells[i][1]);
            assertEquals(stage.getValue(new MyPoint(1, i)), cells[i + 2][2]);
            stage = new Stage(BoardUtils.labelBlocks(cells), target, "", stage, stage.getStep() + 1);
        }
        // After three moves, the block starts at (1,3), which is the target position set above.
        assertTrue(stage.isSuccess());
        assertEquals(new MyPoint(1, 3), stage.getRectangle(new MyPoint(2, 4)).getStartPoint());
    }
}
