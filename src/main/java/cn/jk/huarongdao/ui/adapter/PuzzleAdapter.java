/*
 * Lays out the puzzle choices for ChoosePuzzleActivity, one RecyclerView row per Puzzle. Each bind
 * compares the puzzle's number with GameData's current puzzle number, read afresh every time. That
 * comparison picks the background, the star image and its visibility, the number's top margin, and
 * the click action. Puzzles up to the current one open PlayGameActivity with the Puzzle under
 * "PUZZLE"; later ones only show a toast saying they are locked.
 */
package cn.jk.huarongdao.ui.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.ToastUtil;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.ui.activity.ChoosePuzzleActivity;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;

import java.util.List;

public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.ViewHolder> {

    List<Puzzle> puzzles;
    ChoosePuzzleActivity activity;

    public PuzzleAdapter(List<Puzzle> puzzles, ChoosePuzzleActivity activity) {
        this.activity = activity;
        this.puzzles = puzzles;
    }

    @Override
    public int getItemCount() {
        return puzzles.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_puzzle_brief,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(puzzles.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder's own reference to the row view, used for the background and the click
         * listener.
         */
        View itemView;

        @BindView(R.id.puzzleNoTxt)
        TextView puzzleNoTxt;
        @BindView(R.id.starImg)
        ImageView starImg;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }

        /**
         * Example with current puzzle 5. Puzzle 3 gets the square board, a visible star and the
         * dimension margin, and opens the game. Puzzle 5 gets the target board, no star and the 30
         * px margin, and also opens the game. Puzzle 8 gets the unsolved board, no star and the 30
         * px margin, and only shows a toast.
         */
        public void bind(final Puzzle puzzle){
            //图标标号
            final int puzzleIconNo;
            int currentNo = GameData.getCurrentPuzzleNo();
            int puzzleNo = puzzle.getNumber();

            //处理各种状态的图标
            if (puzzleNo == currentNo){
                //是当前的
                puzzleIconNo = R.drawable.target_board;
                starImg.setVisibility(View.INVISIBLE);

            }else if (puzzleNo < currentNo){
                //是解过的
                puzzleIconNo = R.drawable.square_board;
                starImg.setVisibility(View.VISIBLE);
                // Star counts other than 2 or 3, including 0, fall back to the one-star image.
                int star = puzzle.getStar();

                //处理星级图标
                int starIconNo = R.drawable.star1;
                if (star == 3){
                    starIconNo = R.drawable.star3;
                }else if (star == 2){
                    starIconNo = R.drawable.star2;
                }
                starImg.setImageResource(starIconNo);

            }else if (puzzleNo == currentNo + 1){
                //是下一个
                puzzleIconNo = R.drawable.puzzle_unsolved;
            }else if (puzzleNo > currentNo){
                //是未解过的
                puzzleIconNo = R.drawable.puzzle_unsolved;
            }else {
                //其他的情况，不会发生
                puzzleIconNo = R.drawable.puzzle_unsolved;
            }

            //点击事件
            if (puzzleNo <= currentNo){
                //已经解过和当前解的设置点击打开游戏面板
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity,PlayGameActivity.class);
                        intent.putExtra("PUZZLE",puzzle);
                        activity.startActivity(intent);
                    }
                });
            }else {
                //未解过的提示未解锁
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast(activity,activity.getString(R.string.unlock_yet));
                    }
                });
            }

            // Both branches set the star visibility and the margin, so a recycled row does not
            // keep the previous puzzle's layout; the current puzzle is hidden again here along
            // with later ones. Margins are in pixels, and the cast requires the number text to sit
            // in a RelativeLayout.
            if (puzzleNo >= currentNo){
                starImg.setVisibility(View.INVISIBLE);
                //隐藏的时候，数字要居中显示，这里做了处理
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) puzzleNoTxt.getLayoutParams();
                layoutParams.setMargins(2,30,0,0);
                puzzleNoTxt.setLayoutParams(layoutParams);
            }else {
                //星级显示时，恢复布局里的上边距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) puzzleNoTxt.getLayoutParams();
                // getDimensionPixelSize converts the dimension resource to whole pixels, matching
                // the pixel margins used above.
                layoutParams.setMargins(0,activity.getResources().getDimensionPixelSize(R.dimen.puzzle_no_margin_top),0,0);
                puzzleNoTxt.setLayoutParams(layoutParams);
            }

            //设置背景图标
            Drawable drawable = ContextCompat.getDrawable(activity,puzzleIconNo);
            // The background and the number are set on every bind for the same recycling reason.
            itemView.setBackground(drawable);
            puzzleNoTxt.setText(String.valueOf(puzzleNo));
        }
    }
}
