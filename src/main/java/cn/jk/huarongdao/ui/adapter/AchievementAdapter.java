/*
 * Turns a list of Achievement objects into RecyclerView rows showing a name, a description with
 * progress, and either an award icon, a claim button or neither. Each bind refreshes the row
 * through updateViews and installs a click listener on the claim button. Claiming marks the
 * achievement finished and passes it to AchievementActivity.updateAchievement. It then redraws the
 * row, plays the solved sound, adds GoldHelper.AchievementGold to GameData and shows the amount in
 * a toast.
 */
package cn.jk.huarongdao.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.SoundPlayer;
import cn.jk.huarongdao.util.ToastUtil;
import cn.jk.huarongdao.model.Achievement;
import cn.jk.huarongdao.model.GoldHelper;
import cn.jk.huarongdao.ui.activity.AchievementActivity;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.ViewHolder>{

    List<Achievement> achievements;
    AchievementActivity activity;

    public AchievementAdapter(List<Achievement> achievements, AchievementActivity activity) {
        this.activity = activity;
        this.achievements = achievements;
    }

    @Override
    public int getItemCount() {
        return achievements.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_achievement,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(achievements.get(position));
    }

    /**
     * Non-static, so the click handler can reach the adapter's activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTxt)
        TextView nameTxt;
        @BindView(R.id.descTxt)
        TextView descTxt;
        @BindView(R.id.awardImg)
        ImageView awardImg;
        @BindView(R.id.getRewardBtn)
        Button getRewardBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(final Achievement achievement){

            updateViews(achievement);

            // The listener is replaced on every bind because holders are recycled; it captures the
            // achievement bound now, not one shown earlier in this row.
            getRewardBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    achievement.setFinished(true);
                    //更新成就记录
                    activity.updateAchievement(achievement);
                    //更新视图
                    updateViews(achievement);
                    //播放声音
                    SoundPlayer.playSolved(activity);
                    //添加金币
                    GameData.addGold(GoldHelper.AchievementGold);
                    //提示用户
                    String gainGold = String.format(activity.getString(R.string.get_gold),GoldHelper.AchievementGold);
                    ToastUtil.showToast(activity,gainGold);
                }
            });
        }

        /**
         * Shows progress as "(process/need)": for example, 3 of 5 appends "(3/5)" to the
         * description. A finished achievement shows only the award image. An unfinished one whose
         * process is at or above need, such as 5/5 or 6/5, shows only the claim button. Otherwise
         * both stay invisible. Every branch sets both views, which a recycled row needs.
         */
        public void updateViews(Achievement achievement){
            nameTxt.setText(achievement.getName());
            //处理好描述字符串，在后面加上进度
            String process = String.format("(%d/%d)",achievement.getProcess(),achievement.getNeed());
            String desc = achievement.getDesc() + process;
            descTxt.setText(desc);

            if (achievement.getFinished()){
                //已领取：显示奖品图标，隐藏领取按钮
                awardImg.setVisibility(View.VISIBLE);
                getRewardBtn.setVisibility(View.INVISIBLE);
            }else if (achievement.getNeed() <= achievement.getProcess()){
                awardImg.setVisibility(View.INVISIBLE);
                getRewardBtn.setVisibility(View.VISIBLE);
            }else {
                //一般情况
                awardImg.setVisibility(View.INVISIBLE);
                getRewardBtn.setVisibility(View.INVISIBLE);
            }
        }
    }
}
