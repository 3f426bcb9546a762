/*
 * Drives PlayGameActivity under Robolectric the way a player would, and checks the results. Each
 * test calls open first, because open fills the controller, activity and board fields that every
 * other helper reads. drag turns cell coordinates into a touch-down, ten moves and a touch-up on
 * the KlotskiView. cells reads the grid through the view's private stage field. solution and
 * puzzle query the DAO session for stored steps and puzzles. The tests then check the step count
 * in the action bar title, the board cells, dialogs found by tag, saved puzzle results, gold and
 * the next started intent.
 */
package cn.jk.huarongdao;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.model.PuzzleDao;
import cn.jk.huarongdao.model.SolveStep;
import cn.jk.huarongdao.model.SolveStepDao;
import cn.jk.huarongdao.model.Stage;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;
import cn.jk.huarongdao.ui.view.KlotskiView;
import cn.jk.huarongdao.util.GameData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayGameTest extends AppTestBase {
    /** The board is 320 x 400 pixels here, so a cell is 80 pixels. */
    private static final int CELL = 80;

    /**
     * Set by open and shared by all helpers. The controller is kept so that a test can pause the
     * activity later.
     */
    private ActivityController<PlayGameActivity> controller;
    private PlayGameActivity activity;
    private KlotskiView board;

    /**
     * setup drives the activity through create, start and resume before the view is looked up. An
     * empty intent opens puzzle 1 in these tests, as the 第1关 titles show, and a PUZZLE extra picks
     * another puzzle.
     */
    private PlayGameActivity open(Intent intent) {
        controller = Robolectric.buildActivity(PlayGameActivity.class, intent).setup();
        idle();
        activity = controller.get();
        board = activity.findViewById(R.id.klotskiView);
        createSurface(board);
        return activity;
    }

    /**
     * The step count is read from the end of this title, which ends with 步数:n.
     */
    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /** Drags from the middle of a cell by (dx, dy) pixels in small moves, then lets go. */
    private void drag(int cellX, int cellY, int dx, int dy) {
        // Starts at the centre of the cell, so cell (1,3) gives x = 1*80+40 = 120 and y = 3*80+40
        // = 280.
        float x = cellX * CELL + CELL / 2f;
        float y = cellY * CELL + CELL / 2f;
        long time = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of one tenth each reach the full offset. With dy = 50 the finger passes 5, 10,
        // … 50 pixels below the start.
        for (int i = 1; i <= 10; i++) {
            board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        // The touch-up lands at the full offset. The first test expects a 50-pixel drag, more than
        // half of an 80-pixel cell, to end one cell further on.
        board.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** The board's cells as the view keeps them: block numbers, 0 for an empty cell. */
    private int[][] cells() {
        try {
            // stage is private in KlotskiView, so it is read by reflection. A missing field
            // becomes an AssertionError, which fails the test without every caller declaring a
            // checked exception.
            Field stage = KlotskiView.class.getDeclaredField("stage");
            stage.setAccessible(true);
            return ((Stage) stage.get(board)).getState();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ordered by Sequence ascending, so index 0 is the first move and the last index is the
     * solving move.
     */
    private List<SolveStep> solution(Puzzle puzzle) {
        return app.getDaoSession().getSolveStepDao().queryBuilder()
                .where(SolveStepDao.Properties.PuzzleId.eq(puzzle.getId()))
                .orderAsc(SolveStepDao.Properties.Sequence).list();
    }

    /**
     * unique() expects at most one puzzle with this number.
     */
    private Puzzle puzzle(int number) {
        return app.getDaoSession().getPuzzleDao().queryBuilder().where(PuzzleDao.Properties.Number.eq(number)).unique();
    }

    /**
     * Dialogs are found in the platform FragmentManager by the tags the tests use: puzzleSolved
     * and useTipDialog.
     */
    private DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void dragMovesABlockAndSnapsItToACell() {
        open(new Intent());
        // The block at cell (1,3) goes 50 pixels down. Afterwards row 4 must be taken and row 3
        // empty in column 1, with cells indexed as [row][column].
        drag(1, 3, 0, 50);
        assertNotEquals(0, cells()[4][1]);
        assertEquals(0, cells()[3][1]);
        assertEquals("第1关 横刀立马 步数:1", title());

        // The same block again is no new step; another block is.
        drag(1, 4, 0, -CELL);
        assertEquals("第1关 横刀立马 步数:1", title());
        // Cell (2,3) holds another block, so moving it counts as step 2.
        drag(2, 3, 0, CELL);
        assertEquals("第1关 横刀立马 步数:2", title());
    }

    @Test
    public void blockedMovesAreRefused() {
        open(new Intent());
        // None of these three drags may change any cell. The grid snapshot is compared element by
        // element.
        int[][] before = cells();
        drag(1, 0, 0, CELL);
        drag(0, 0, -CELL, 0);
        drag(3, 4, CELL, 0);
        assertTrue(Arrays.deepEquals(before, cells()));
    }

    @Test
    public void refreshPutsTheBoardAndStepsBack() {
        open(new Intent());
        int[][] before = cells();
        drag(1, 3, 0, CELL);
        // refreshBtn must bring back the board as it was before the drag, and reset the title's
        // count to 0.
        click(activity.findViewById(R.id.refreshBtn));
        assertEquals("第1关 横刀立马 步数:0", title());
        assertTrue(Arrays.deepEquals(before, cells()));
    }

    /** Puts puzzle 1 one step before the end, then makes the last step by hand. */
    private void solvePuzzleOne() {
        // Every step except the last is applied straight to the view through applySolveStep,
        // without touch. Only the final move goes through drag and reaches the solve handling.
        List<SolveStep> steps = solution(puzzle(1));
        for (SolveStep step : steps.subList(0, steps.size() - 1)) board.applySolveStep(step);
        SolveStep last = steps.get(steps.size() - 1);
        // The last step's move in cells, scaled by CELL. A step from (1,3) to (1,4) gives dx = 0
        // and dy = 1, which is an 80-pixel drag downwards.
        int dx = last.getMovedPoint().getX() - last.getPointToMoveP().getX();
        int dy = last.getMovedPoint().getY() - last.getPointToMoveP().getY();
        drag(last.getPointToMoveP().getX(), last.getPointToMoveP().getY(), dx * CELL, dy * CELL);
    }

    @Test
    public void solvingMoveSavesTheResultAndNextOpensTheNextPuzzle() {
        open(new Intent());
        solvePuzzleOne();

        // useStepTxt shows 1, so only the hand-made drag was counted, not the steps applied before
        // it.
        DialogFragment solved = dialog("puzzleSolved");
        assertNotNull(solved);
        assertEquals("1", ((TextView) solved.getDialog().findViewById(R.id.useStepTxt)).getText().toString());
        // Gold goes from the starting 30 to 32, which is the 2 shown in goldAddTxt. The puzzle is
        // stored as finished with 3 stars and a best of 1 step, the current puzzle becomes 2, and
        // achievement 1 reaches a progress of 1.
        assertEquals("2", ((TextView) solved.getDialog().findViewById(R.id.goldAddTxt)).getText().toString());
        Puzzle saved = puzzle(1);
        assertTrue(saved.getIsFinish());
        assertEquals(3, (int) saved.getStar());
        assertEquals(1, (int) saved.getTriedMinStep());
        assertEquals(32, GameData.getGold());
        assertEquals(2, GameData.getCurrentPuzzleNo());
        assertEquals(1, app.getDaoSession().getAchievementDao().load(1L).getProcess());

        // Solving it again in the same screen, no better, earns nothing more.
        solved.dismiss();
        // Refresh resets the board and the count, so solvePuzzleOne can replay the same solution
        // from the start.
        click(activity.findViewById(R.id.refreshBtn));
        solvePuzzleOne();
        solved = dialog("puzzleSolved");
        assertEquals("0", ((TextView) solved.getDialog().findViewById(R.id.goldAddTxt)).getText().toString());
        assertEquals(32, GameData.getGold());

        // The next-puzzle button starts a PlayGameActivity carrying puzzle 2 and finishes this
        // screen.
        click(solved.getDialog().findViewById(R.id.nextPuzzleImg));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, (int) ((Puzzle) next.getSerializableExtra("PUZZLE")).getNumber());
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the tip dialog and confirms it. Whether the tip costs gold or shows an ad depends on
     * the gold each test sets beforehand.
     */
    private void takeTip() {
        click(activity.findViewById(R.id.tipsBtn));
        click(dialog("useTipDialog").getDialog().findViewById(R.id.useTipBtn));
    }

    @Test
    public void paidTipCostsTenAndReplaysUntilBackOrLeavingStopsIt() throws Exception {
        open(new Intent());
        int[][] before = cells();
        click(activity.findViewById(R.id.tipsBtn));
        TextView message = dialog("useTipDialog").getDialog().findViewById(R.id.useTipTxt);
        // With the starting 30 gold, the dialog quotes a price of 10.
        assertEquals("使用提示需要10金币，你现在有30金币", message.getText().toString());
        click(dialog("useTipDialog").getDialog().findViewById(R.id.useTipBtn));
        assertEquals(20, GameData.getGold());
        assertEquals(app.getString(R.string.begin_show_tip), lastToast());
        // The replay runs on activity.demoThread, so the test waits until the first replayed step
        // shows in the title.
        waitFor(() -> title().endsWith("步数:1"));
        assertFalse(Arrays.deepEquals(before, cells()));

        // Back during a replay stops it with a toast and does not close the screen.
        activity.onBackPressed();
        assertEquals("已经终止演示", lastToast());
        // join waits up to 2 seconds for the replay thread to end.
        activity.demoThread.join(2000);
        assertFalse(activity.demoThread.isAlive());
        assertFalse(activity.isFinishing());

        takeTip();
        assertEquals(10, GameData.getGold());
        // A second paid tip leaves 30 - 10 - 10 = 10 gold. Pausing the activity must also end this
        // replay.
        controller.pause();
        activity.demoThread.join(2000);
        assertFalse(activity.demoThread.isAlive());
    }

    @Test
    public void freeTipReplaysToTheSolvedStateThenShowsTheInterstitial() throws Exception {
        // With 5 gold, below the price of 10, the tip is taken without paying and the gold stays
        // at 5.
        GameData.saveGold(5);
        open(new Intent().putExtra("PUZZLE", puzzle(5)));
        takeTip();
        assertEquals(5, GameData.getGold());
        // The replay runs all the way to the solved dialog and stores puzzle 5 as finished. The
        // Ads log tag must record the interstitial both opening and closing.
        waitFor(() -> dialog("puzzleSolved") != null);
        assertTrue(puzzle(5).getIsFinish());
        List<String> ads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) ads.add(item.msg);
        assertTrue(ads.containsAll(Arrays.asList("onAdOpened", "onAdClosed")));
    }

    @Test
    public void freeTipIsRefusedAfterTheAdFailedForTheNetwork() {
        // With no active network the ad load fails with a network error. The tip then only toasts,
        // and no replay thread is ever made.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GameData.saveGold(5);
        open(new Intent());
        takeTip();
        assertEquals(app.getString(R.string.ad_need_net), lastToast());
        assertNull(activity.demoThread);
    }

    @Test
    public void nextAfterTheLastPuzzleIsPuzzleOne() {
        List<Puzzle> all = app.getDaoSession().getPuzzleDao().loadAll();
        // Takes the puzzle whose number equals the puzzle count. The next puzzle after it must
        // wrap round to puzzle 1.
        open(new Intent().putExtra("PUZZLE", puzzle(all.size())));
        activity.loadNextPuzzle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, (int) ((Puzzle) next.getSerializableExtra("PUZZLE")).getNumber());
    }
}
