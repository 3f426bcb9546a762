/*
 * Shows all puzzles, ordered by Number, in a four-column grid. onCreate only sets up the grid.
 * onResume reloads the puzzles and installs a fresh adapter each time, so lock changes made on
 * other screens appear when the user returns.
 */
package cn.jk.huarongdao.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.model.PuzzleDao;
import cn.jk.huarongdao.ui.adapter.PuzzleAdapter;

import java.util.List;

/**
 * 华容道闯关
 */
public class ChoosePuzzleActivity extends BaseActivity {

    @BindView(R.id.puzzleRec)
    RecyclerView puzzleRec;
    List<Puzzle> puzzles;

    RecyclerView.LayoutManager layoutManager;

    /**
     * Number of columns in the grid.
     */
    int spanCount = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_choose);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.choose_puzzle);


        // 华容道全部信息
        puzzles = daoSession.getPuzzleDao()
                .queryBuilder()
                .orderAsc(PuzzleDao.Properties.Number)
                .list();

        //设置布局管理器
        layoutManager = new GridLayoutManager(this, spanCount);
        puzzleRec.setHasFixedSize(true);
        puzzleRec.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 跳到当前关卡
        layoutManager.scrollToPosition(GameData.getCurrentPuzzleNo());

        // 刷新一下,锁的解锁
        puzzles = daoSession.getPuzzleDao()
                .queryBuilder()
                .orderAsc(PuzzleDao.Properties.Number)
                .list();// 重新加载新的实例
        // A new adapter is built over the reloaded list on every resume.
        PuzzleAdapter puzzleAdapter = new PuzzleAdapter(puzzles, ChoosePuzzleActivity.this);
        puzzleRec.setAdapter(puzzleAdapter);
    }
}
