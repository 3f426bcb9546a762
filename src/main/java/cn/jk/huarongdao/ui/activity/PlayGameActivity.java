/*
 * Hosts one Klotski puzzle: it loads the puzzle, draws its starting board, counts moves in the
 * title, replays a stored solution on request and records the result when the puzzle is solved.
 * The puzzle comes from the launching intent or, failing that, from the saved current puzzle
 * number. The board is rebuilt from it through BoardUtils on creation, on refresh and at demo
 * start. The demo thread shares stepCount with the title and posts its updates to the UI thread.
 * onPuzzleSolved stores best steps and stars through the DAO, pays gold and advances the saved
 * puzzle number, then shows the result dialog.
 */
package cn.jk.huarongdao.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.model.AchievementHelper;
import cn.jk.huarongdao.model.MyPoint;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.model.PuzzleDao;
import cn.jk.huarongdao.model.PuzzleHelper;
import cn.jk.huarongdao.model.SolveStep;
import cn.jk.huarongdao.model.SolveStepDao;
import cn.jk.huarongdao.model.Stage;
import cn.jk.huarongdao.solver.BoardUtils;
import cn.jk.huarongdao.ui.dialog.PuzzleSolvedDialog;
import cn.jk.huarongdao.ui.dialog.UseTipDialog;
import cn.jk.huarongdao.ui.view.KlotskiView;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.LayoutHelper;
import cn.jk.huarongdao.util.SoundPlayer;
import cn.jk.huarongdao.util.ToastUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class PlayGameActivity extends BaseActivity
{

    /**
     * Background thread that replays the stored solve steps; the three action buttons, onPause,
     * and back while it is alive interrupt it.
     */
    public Thread demoThread;
    @BindView(R.id.klotskiView)
    KlotskiView klotskiView;
    @BindView(R.id.rootLyt)
    public ConstraintLayout rootLyt;
    @BindView(R.id.choosePuzzleBtn)
    ImageButton puzzleChooseBtn;
    @BindView(R.id.refreshBtn)
    ImageButton refreshBtn;
    @BindView(R.id.tipsBtn)
    ImageButton tipsBtn;
    @BindView(R.id.outImg)
    ImageView outImg;
    private ActionBar actionBar;
    private Puzzle puzzle;
    private PuzzleDao puzzleDao;
    private SolveStepDao solveStepDao;
    private Stage stage;
    private InterstitialAd interstitialAd;
    public int stepCount;
    public int star;
    public int goldEarned = 0;
    /**
     * Stays -1 until an interstitial fails to load, then holds the failure code that startDemo
     * checks.
     */
    int adErrorCode = -1;
    public boolean tipUsed = false;

    /**
     * Looks up a puzzle by number and falls back to puzzle 1 when none matches; in that fallback
     * the result is also stored in the puzzle field.
     */
    private Puzzle queryPuzzle(int puzzleNo) {
        Puzzle re;
        List<Puzzle> listPuzzle = puzzleDao
                .queryBuilder()
                .where(PuzzleDao.Properties.Number.eq(puzzleNo))
                .build()
                .list();
        if (listPuzzle.size() != 0)
            re = listPuzzle.get(0);
        else {
            puzzle = puzzleDao.queryBuilder().where(PuzzleDao.Properties.Number.eq(1)).build().list().get(0);
            re = puzzle;
        }
        return re;
    }
    private void updateTitle() {
        String title = String.format(getString(R.string.play_game_title),
                puzzle.getNumber(), puzzle.getName(), stepCount);
        actionBar.setTitle(title);
    }
    private void resetSteps() {
        stepCount = 0;
        updateTitle();
    }
    private void stopDemo() {
        if (demoThread != null) demoThread.interrupt();
    }
    public void startDemo() {
        // Below 10 gold the demo is free but sets tipUsed, so the following solve shows the
        // interstitial; if the last ad load failed for lack of network, the demo is refused
        // instead. Example: 7 gold and no failure runs free, while 25 gold leaves 15.
        if (GameData.getGold() < 10) {
            if (adErrorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) {
                ToastUtil.showToast(context, getString(R.string.ad_need_net));
                return;
            }
            tipUsed = true;
        }
        else {
            GameData.subtractGold(10);
        }
        // The step count and the board are reset first, because the stored steps start from the
        // initial layout.
        resetSteps();
        Stage stage = BoardUtils.createInitialStage(puzzle);
        klotskiView.setStage(stage);
        Long puzzleId = puzzle.getId();
        final List<SolveStep> steps =
                solveStepDao.queryBuilder()
                        .where(SolveStepDao.Properties.PuzzleId.eq(puzzleId))
                        .orderAsc(SolveStepDao.Properties.Sequence)
                        .build()
                        .list();
        ToastUtil.showToast(context, getString(R.string.begin_show_tip));
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits one second before the first move and 500 ms between moves; an
                    // interrupt during any sleep ends the run at once.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }

                if (!Thread.currentThread().isInterrupted()) {
                    for (final SolveStep step : steps) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            return;
                        }
                        klotskiView.applySolveStep(step);
                        // stepCount and the title change on the UI thread and take the stored step
                        // number rather than a local count.
                        Runnable setStepCount = new Runnable() {
                            @Override
                            public void run() {
                                stepCount = step.getStepNo();
                                updateTitle();
                            }
                        };
                        runOnUiThread(setStepCount);
                    }
                }
            }
        };
        demoThread = new Thread(r);
        demoThread.start();
    }
    public void onPuzzleSolved() {
        // Counted afresh for each solve, so a second solve in this screen does not pay again.
        goldEarned = 0;
        if (tipUsed) interstitialAd.show();
        SoundPlayer.playSolved(context);

        // A null best step count marks the first solve, which also counts as a new best; otherwise
        // only a strictly lower count is a new best. Example: stored 90 and 81 now updates the
        // record; stored 81 and 81 now stores nothing.
        boolean isNewBest = (puzzle.getTriedMinStep() == null);
        boolean isFirstSolve = isNewBest;
        if (! isNewBest) {
            isNewBest = puzzle.getTriedMinStep() > stepCount;
        }
        star = PuzzleHelper.getStarByStep(stepCount, puzzle.getTheoryMinStep());
        if (isFirstSolve || isNewBest) {

            AchievementHelper.updateAchievement(daoSession, puzzle, star);
            puzzle.setTriedMinStep(stepCount);
            // One gold for reaching three stars when the stored rating was lower, and one more
            // below for a first solve. A first solve at three stars over a lower stored rating
            // pays 2, and an improved replay that newly reaches three stars pays 1.
            if (star > puzzle.getStar() && star == 3) goldEarned++;
            puzzle.setStar(star);
            puzzle.setIsFinish(true);
            puzzleDao.update(puzzle);
        }

        if (isFirstSolve) goldEarned++;

        GameData.addGold(goldEarned);

        // update the currentPuzzleNo record
        Puzzle maxNoRecord = puzzleDao.queryBuilder().orderDesc(PuzzleDao.Properties.Number).limit(1).build().list().get(0);
        if (! maxNoRecord.getNumber().equals(puzzle.getNumber())) {
            GameData.updateCurrentPuzzleNo(puzzle.getNumber() + 1);
        }

        PuzzleSolvedDialog dialog = new PuzzleSolvedDialog();
        dialog.show(getFragmentManager(), "puzzleSolved");
    }
    /**
     * Sets the exit image's size and position in pixels: its width is the target piece's width in
     * cells times cellSize, and its left margin is the target's start column times cellSize.
     * Example: a width of 2 cells with cellSize 100 gives 200 px.
     */
    public void updateOutImage() {
        int targetWidth = stage.getRectangle(stage.targetBoardStart).getWidth();
        outImg.getLayoutParams().width = targetWidth * klotskiView.cellSize;

        MyPoint targetStGrid = new MyPoint(puzzle.getTargetPositionStart());
        int targetStPixel = targetStGrid.getX() * klotskiView.cellSize;
        LayoutHelper.setLeftMargin(outImg, targetStPixel);
        outImg.requestLayout();
    }



    public void incrementStep() {
        stepCount += 1;
        updateTitle();
    }

    /**
     * Opens the next-numbered puzzle in a fresh activity and finishes this one; after the last
     * number it wraps to puzzle 1.
     */
    public void loadNextPuzzle() {
        Puzzle nextPuzzle;
        Integer nextNo = puzzle.getNumber() + 1;
        if (puzzleDao.queryBuilder().where(PuzzleDao.Properties.Number.eq(nextNo)).build().list().size() == 0)
            nextNo = 1;
        nextPuzzle = queryPuzzle(nextNo);
        Intent intent = new Intent(context, PlayGameActivity.class);
        intent.putExtra("PUZZLE", nextPuzzle);
        context.startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // While a demo runs, back only stops it; a later press finishes the activity.
        if (demoThread != null && demoThread.isAlive()) {
            ToastUtil.showToast(context, "已经终止演示");
            stopDemo();
        } else finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
        ButterKnife.bind(this);

        // business
        puzzleDao = daoSession.getPuzzleDao();
        solveStepDao = daoSession.getSolveStepDao();
        actionBar = getSupportActionBar();

        Intent intent = getIntent();
        // An intent without a PUZZLE extra resumes at the saved current puzzle number.
        puzzle = (Puzzle) intent.getSerializableExtra("PUZZLE");
        if (puzzle == null) {
            int puzzleNo = GameData.getCurrentPuzzleNo();
            puzzle = queryPuzzle(puzzleNo);
        }

        // init board
        stage = BoardUtils.createInitialStage(puzzle);
        klotskiView.setStage(stage);

		// set title
		String title = String.format(getString(R.string.play_game_title),
                puzzle.getNumber(), puzzle.getName(), stepCount);
        getSupportActionBar().setTitle(title);

        // init ads
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only the most recent failure code is kept; a later successful load does not
                // reset it.
                adErrorCode = errorCode;
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });

    }

	@Override
	public void onPause()
	{
		super.onPause();
		// Leaving the screen interrupts the demo so it stops moving pieces while it cannot be
		// seen.
		stopDemo();
	}

    @OnClick({R.id.choosePuzzleBtn, R.id.refreshBtn, R.id.tipsBtn})
    public void onViewClicked() {
        stopDemo();
        SoundPlayer.playClick(context);
    }

    @OnClick(R.id.choosePuzzleBtn)
    public void onPuzzleChoose() {
        Intent intent = new Intent(this, ChoosePuzzleActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.refreshBtn)
    public void onRefresh() {
        resetSteps();
        Stage stage = BoardUtils.createInitialStage(puzzle);
        klotskiView.setStage(stage);
    }

    @OnClick(R.id.tipsBtn)
    public void onTips() {

        UseTipDialog dialog = new UseTipDialog();
        dialog.show(getFragmentManager(), "useTipDialog");
    }
}
