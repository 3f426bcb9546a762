/*
 * Lists the achievements that are not hidden and whose process has reached need, ordered by id, in
 * a vertical RecyclerView. Before the query it runs
 * AchievementHelper.checkAndUpdateAchievementExpert, so any change that call makes shows up in the
 * list.
 */
package cn.jk.huarongdao.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.model.Achievement;
import cn.jk.huarongdao.model.AchievementDao;
import cn.jk.huarongdao.model.AchievementHelper;
import cn.jk.huarongdao.ui.adapter.AchievementAdapter;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class AchievementActivity extends BaseActivity {
    @BindView(R.id.achievementRec)
    RecyclerView achievementRec;

    AchievementDao achievementDao;

    /**
     * Writes the given achievement's current fields back to its row through the DAO.
     */
    public void updateAchievement(Achievement acv) {
        achievementDao.update(acv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle(getString(R.string.achievement));

        // daoSession is assigned in BaseActivity.onCreate, so this line must come after
        // super.onCreate.
        achievementDao = daoSession.getAchievementDao();

        AchievementHelper.checkAndUpdateAchievementExpert(daoSession);
        QueryBuilder<Achievement> achievementQueryBuilder = achievementDao.queryBuilder();
        // 未隐藏且已达成的成就
        WhereCondition whereCondition = achievementQueryBuilder.and(AchievementDao.Properties.Hidden.eq(false), new WhereCondition.StringCondition("need<=process"));
        achievementQueryBuilder.where(whereCondition);
        List<Achievement> achievements = achievementQueryBuilder.orderAsc(AchievementDao.Properties.Id).list();


        //设置适配器
        AchievementAdapter achievementAdapter = new AchievementAdapter(achievements, this);
        // 固定大小
        achievementRec.setHasFixedSize(true);
        // context was set to this activity by BaseActivity.onCreate.
        achievementRec.setLayoutManager(new LinearLayoutManager(context));
        achievementRec.setAdapter(achievementAdapter);
    }

}
