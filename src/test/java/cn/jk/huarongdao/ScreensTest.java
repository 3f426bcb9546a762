/*
 * Opens each menu screen under Robolectric and checks what it shows and which activity it starts.
 * The tests cover the three looks of the puzzle grid, the sound setting kept across visits, the
 * buttons of the settings and about screens, a question leading to its answer, and the text of the
 * solved screen. started returns the class name of the next started intent. drawableId returns the
 * resource a drawable was created from, so backgrounds and stars can be compared with resource
 * ids.
 */
package cn.jk.huarongdao;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import java.util.ArrayList;
import org.robolectric.Robolectric;

import cn.jk.huarongdao.model.CommonQuestion;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.model.PuzzleDao;
import cn.jk.huarongdao.ui.activity.AboutActivity;
import cn.jk.huarongdao.ui.activity.ChoosePuzzleActivity;
import cn.jk.huarongdao.ui.activity.CommonQuestionActivity;
import cn.jk.huarongdao.ui.activity.FeedbackActivity;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;
import cn.jk.huarongdao.ui.activity.RankActivity;
import cn.jk.huarongdao.ui.activity.SettingActivity;
import cn.jk.huarongdao.ui.activity.SolutionActivity;
import cn.jk.huarongdao.ui.activity.SuccessActivity;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTestBase {

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static int drawableId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void choosePuzzleShowsCurrentSolvedAndLockedPuzzles() {
        PuzzleDao puzzleDao = app.getDaoSession().getPuzzleDao();
        // Puzzle 1 gets 2 stars and the current puzzle number is set to 2. Positions 0, 1 and 2
        // should then show a solved puzzle, the current puzzle and a locked one.
        Puzzle first = puzzleDao.load(1L);
        first.setStar(2);
        puzzleDao.update(first);
        PrefsUtil.put(app, "CURRENT_PUZZLE_NO", 2);

        ChoosePuzzleActivity activity = Robolectric.setupActivity(ChoosePuzzleActivity.class);
        idle();
        RecyclerView grid = activity.findViewById(R.id.puzzleRec);
        // The grid holds one item for each stored puzzle.
        assertEquals(puzzleDao.count(), grid.getAdapter().getItemCount());
        View solved = grid.findViewHolderForAdapterPosition(0).itemView;
        View current = grid.findViewHolderForAdapterPosition(1).itemView;
        View locked = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(R.drawable.square_board, drawableId(solved.getBackground()));
        assertEquals(R.drawable.star2, drawableId(((ImageView) solved.findViewById(R.id.starImg)).getDrawable()));
        assertEquals(R.drawable.target_board, drawableId(current.getBackground()));
        assertEquals(R.drawable.puzzle_unsolved, drawableId(locked.getBackground()));
        // Position 2 is labelled 3, so the label is the position plus one.
        assertEquals("3", ((TextView) locked.findViewById(R.id.puzzleNoTxt)).getText().toString());

        // Tapping a locked puzzle only toasts and starts nothing. A solved puzzle opens
        // PlayGameActivity with its own Puzzle in the PUZZLE extra, and the current puzzle opens
        // PlayGameActivity too.
        click(locked);
        assertEquals(app.getString(R.string.unlock_yet), lastToast());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        click(solved);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayGameActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, (int) ((Puzzle) play.getSerializableExtra("PUZZLE")).getNumber());
        click(current);
        assertEquals(PlayGameActivity.class.getName(), started(activity));
    }

    @Test
    public void soundSettingIsKeptAndObeyed() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        Button sound = activity.findViewById(R.id.soundBtn);
        assertEquals(app.getString(R.string.sound_on), sound.getText().toString());
        // soundsPlayed counts the sounds played. Turning sound off, and then tapping the theme
        // button, must leave it unchanged.
        int before = soundsPlayed;
        click(sound);
        assertEquals(app.getString(R.string.sound_off), sound.getText().toString());
        assertFalse(GameData.isSoundOn());
        click(activity.findViewById(R.id.themeBtn));
        assertEquals(before, soundsPlayed);

        // A new SettingActivity must show the stored off state. Turning sound back on plays
        // exactly one sound.
        SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(app.getString(R.string.sound_off), ((Button) again.findViewById(R.id.soundBtn)).getText().toString());
        click(again.findViewById(R.id.soundBtn));
        assertTrue(GameData.isSoundOn());
        assertEquals(before + 1, soundsPlayed);
    }

    @Test
    public void settingButtonsOpenThemeAboutAndRanking() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        click(activity.findViewById(R.id.themeBtn));
        // The theme button only toasts not_open_yet. The about and ranking buttons start their
        // activities.
        assertEquals(app.getString(R.string.not_open_yet), lastToast());
        click(activity.findViewById(R.id.aboutBtn));
        assertEquals(AboutActivity.class.getName(), started(activity));
        click(activity.findViewById(R.id.openRankBtn));
        assertEquals(RankActivity.class.getName(), started(activity));
    }

    @Test
    public void aboutButtonsOpenQuestionsShareRatingAndFeedback() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        click(activity.findViewById(R.id.commonQuestionBtn));
        assertEquals(CommonQuestionActivity.class.getName(), started(activity));

        click(activity.findViewById(R.id.shareBtn));
        // Share goes through an ACTION_CHOOSER intent that wraps an ACTION_SEND intent carrying
        // the share_text string.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity.findViewById(R.id.starAppBtn));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // Rating opens a market details URI for the cn.jk.huarongdao package.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=cn.jk.huarongdao", rate.getData().toString());

        click(activity.findViewById(R.id.feedbackBtn));
        assertEquals(FeedbackActivity.class.getName(), started(activity));
    }

    @Test
    public void aQuestionOpensItsAnswer() {
        CommonQuestionActivity activity = Robolectric.setupActivity(CommonQuestionActivity.class);
        idle();
        RecyclerView list = activity.findViewById(R.id.questionRcl);
        // At least three questions are listed. The click goes to the parent of the question's
        // TextView, not to the text itself.
        assertTrue(list.getAdapter().getItemCount() >= 3);
        TextView question = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.questionTxt);
        click((View) question.getParent());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CommonQuestion asked = (CommonQuestion) intent.getSerializableExtra("QUESTION");
        assertEquals(question.getText().toString(), asked.getQuestion());

        // The same intent, with its QUESTION extra, starts SolutionActivity. That screen must show
        // the question and a non-empty answer.
        SolutionActivity solution = Robolectric.buildActivity(SolutionActivity.class, intent).setup().get();
        assertEquals(asked.getQuestion(), ((TextView) solution.findViewById(R.id.questionTxt)).getText().toString());
        assertEquals(asked.getAnswer(), ((TextView) solution.findViewById(R.id.solutionTxt)).getText().toString());
        assertFalse(asked.getAnswer().isEmpty());
    }

    @Test
    public void successActivityShowsItsLayout() {
        SuccessActivity activity = Robolectric.setupActivity(SuccessActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view in the window shows the puzzle_solved text.
        activity.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.puzzle_solved), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
