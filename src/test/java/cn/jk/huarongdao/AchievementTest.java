/*
 * Checks achievement progress and claiming against the app's real database under Robolectric. Each
 * test either sets rows as reached through the DAO and then starts AchievementActivity or
 * MainActivity, or calls AchievementHelper directly, and then reads the rows back. The night test
 * changes the default time zone, so restoreTimeZone puts the original back after each test.
 */
package cn.jk.huarongdao;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TimeZone;

import cn.jk.huarongdao.model.Achievement;
import cn.jk.huarongdao.model.AchievementDao;
import cn.jk.huarongdao.model.AchievementHelper;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.ui.activity.AchievementActivity;
import cn.jk.huarongdao.ui.activity.MainActivity;
import cn.jk.huarongdao.util.GameData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AchievementTest extends AppTestBase {
    /**
     * Captured when the test object is created, before any test changes it.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    private AchievementDao achievements() {
        return app.getDaoSession().getAchievementDao();
    }

    /**
     * Makes an achievement reached by setting process to need, and sets its hidden flag, without
     * playing the game.
     */
    private void reach(long id, boolean hidden) {
        Achievement achievement = achievements().load(id);
        achievement.setProcess(achievement.getNeed());
        achievement.setHidden(hidden);
        achievements().update(achievement);
    }

    /** Makes the local time of day this hour, whatever the machine's clock says. */
    private static void setLocalHour(int hour) {
        // The current hour in UTC, taken from epoch milliseconds.
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // Maps the hour difference into -11..12 so the GMT offset is valid. For hour 2 at UTC 20,
        // (2-20)%24 is -18 and (-18+35)%24-11 is 6, so GMT+6 reads 2 o'clock.
        int offset = ((hour - utcHour) % 24 + 24 + 11) % 24 - 11;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
    }

    @Test
    public void listShowsReachedVisibleAchievementsAndAClaimPaysGold() {
        // Two rows are reached but one is hidden, so the list must show only the visible one.
        reach(AchievementHelper.solvePuzzleId, false);
        reach(AchievementHelper.threeStarId, true);
        AchievementActivity activity = Robolectric.setupActivity(AchievementActivity.class);
        idle();
        RecyclerView list = activity.findViewById(R.id.achievementRec);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("解开1道关卡(1/1)", ((TextView) row.findViewById(R.id.descTxt)).getText().toString());
        View claim = row.findViewById(R.id.getRewardBtn);
        assertEquals(View.VISIBLE, claim.getVisibility());

        int gold = GameData.getGold();
        int sounds = soundsPlayed;
        // Claiming marks the row finished, swaps the button for the award image, plays one sound
        // and adds GoldHelper.AchievementGold, which is 20.
        click(claim);
        assertTrue(achievements().load(AchievementHelper.solvePuzzleId).getFinished());
        assertEquals(View.INVISIBLE, claim.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.awardImg).getVisibility());
        assertEquals(sounds + 1, soundsPlayed);
        assertEquals(gold + 20, GameData.getGold());
        assertEquals("获得20金币", lastToast());
    }

    @Test
    public void expertCountsTheOtherReachedAchievements() {
        // With no other row reached, the count is 0.
        AchievementHelper.checkAndUpdateAchievementExpert(app.getDaoSession());
        assertEquals(0, achievements().load(AchievementHelper.achievementExpertId).getProcess());
        reach(AchievementHelper.solvePuzzleId, false);
        reach(AchievementHelper.adExpertId, false);
        // Starting AchievementActivity recounts, so the expert now holds the 2 reached rows.
        Robolectric.setupActivity(AchievementActivity.class);
        assertEquals(2, achievements().load(AchievementHelper.achievementExpertId).getProcess());
        reach(AchievementHelper.threeStarId, false);
        reach(AchievementHelper.nightCatId, false);
        AchievementActivity activity = Robolectric.setupActivity(AchievementActivity.class);
        idle();
        // With all four other rows reached, the count is 4 and the list has 5 rows.
        assertEquals(4, achievements().load(AchievementHelper.achievementExpertId).getProcess());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.achievementRec)).getAdapter().getItemCount());
    }

    @Test
    public void playingAtNightCountsForNightCat() {
        // 14 o'clock is outside 0 to 5, so no progress is made.
        setLocalHour(14);
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, achievements().load(AchievementHelper.nightCatId).getProcess());
        setLocalHour(2);
        Robolectric.setupActivity(MainActivity.class);
        // Two starts at night still leave the count at 1.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, achievements().load(AchievementHelper.nightCatId).getProcess());
    }

    @Test
    public void newBestsCountSolvedPuzzlesAndThreeStarSolves() {
        Puzzle puzzle = app.getDaoSession().getPuzzleDao().load(1L);
        // Puzzle 1 is expected to be unsolved here, so a new best counts one solve; star 2 adds no
        // three-star progress.
        AchievementHelper.updateAchievement(app.getDaoSession(), puzzle, 2);
        assertEquals(1, achievements().load(AchievementHelper.solvePuzzleId).getProcess());
        assertEquals(0, achievements().load(AchievementHelper.threeStarId).getProcess());

        puzzle.setIsFinish(true);
        puzzle.setStar(2);
        // The puzzle is already finished, so the solve count stays at 1, and the first three-star
        // result (old star 2) adds one.
        AchievementHelper.updateAchievement(app.getDaoSession(), puzzle, 3);
        assertEquals(1, achievements().load(AchievementHelper.solvePuzzleId).getProcess());
        assertEquals(1, achievements().load(AchievementHelper.threeStarId).getProcess());

        puzzle.setStar(3);
        // The old star is already 3, so there is no further three-star progress.
        AchievementHelper.updateAchievement(app.getDaoSession(), puzzle, 3);
        assertEquals(1, achievements().load(AchievementHelper.threeStarId).getProcess());
    }
}
