/*
 * Feeds a list of PuzzleRank entries to a RecyclerView as leaderboard rows. onCreateViewHolder
 * inflates layout_rank and wraps it in a ViewHolder whose views ButterKnife fills in.
 * onBindViewHolder then passes the holder the entry and its one-based rank, and bindRank picks a
 * colour by rank and writes the three texts.
 */
package cn.jk.huarongdao.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.model.PuzzleRank;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {

    /**
     * Held by reference, so getItemCount reads the caller's list size on every call.
     */
    List<PuzzleRank> ranks;
    Context context;

    public RankAdapter(List<PuzzleRank> ranks, Context context) {
        this.ranks = ranks;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position is zero-based, so the first entry shows as rank 1.
        holder.bindRank(ranks.get(position), position+1);
    }

    /**
     * Inner, not static, so bindRank can read the adapter's context to resolve colours.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rankNoTxt)
        TextView rankNoTxt;
        @BindView(R.id.nickNameTxt)
        TextView nickNameTxt;
        @BindView(R.id.puzzleCountTxt)
        TextView puzzleCountTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindRank(PuzzleRank rank, int rankNo){
            // Ranks 1 to 3 get red, blueWhite and yellowWhite; rank 4 and below stay black, e.g.
            // position 5 shows rank 6 in black.
            int colorId = R.color.black;
            if(rankNo==1){
                colorId = R.color.red;
            }else if(rankNo==2){
                colorId = R.color.blueWhite;
            }else if(rankNo==3){
                colorId = R.color.yellowWhite;
            }
            int color = ContextCompat.getColor(context, colorId);
            rankNoTxt.setTextColor(color);
            nickNameTxt.setTextColor(color);
            puzzleCountTxt.setTextColor(color);
            rankNoTxt.setText(String.valueOf(rankNo));
            nickNameTxt.setText(rank.getNickName());
            puzzleCountTxt.setText(String.valueOf(rank.getPuzzleCount()));
        }
    }
}
