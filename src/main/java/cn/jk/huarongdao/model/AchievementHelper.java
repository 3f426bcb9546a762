/*
 * Moves achievement progress forward in response to game events. Each method loads the rows it
 * needs by the fixed ids below, changes process and writes them back through the session's
 * AchievementDao. All progress goes through updateAchievementBy1, except the expert count, which
 * is recomputed from the other rows.
 */
package cn.jk.huarongdao.model;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.Calendar;

/**
 * 成就进度的更新，id对应ACHIEVEMENT表里的记录
 */
public class AchievementHelper {
    public static final long solvePuzzleId = 1;
    public static final long threeStarId = 2;
    public static final long adExpertId = 3;
    public static final long nightCatId = 4;
    public static final long achievementExpertId = 5;

    /**
     * 进度加1，到了需要的数量就不再增加
     */
    public static void updateAchievementBy1(long id, DaoSession daoSession) {
        AchievementDao achievementDao = daoSession.getAchievementDao();
        Achievement achievement = achievementDao.load(id);
        // When process already equals need, nothing is written, so events past the goal neither
        // raise the count nor trigger an update.
        if (achievement.getProcess() < achievement.getNeed()) {
            achievement.setProcess(achievement.getProcess() + 1);
            achievementDao.update(achievement);
        }
    }

    /**
     * 0点到6点玩游戏算夜猫子
     */
    public static void checkAndUpdateNightCat(DaoSession daoSession) {
        // HOUR_OF_DAY uses the device's default time zone; only the hours 0 through 5 count.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 6) {
            updateAchievementBy1(nightCatId, daoSession);
        }
    }

    /**
     * 成就专家的进度是已达成的其他成就的数量
     */
    public static void checkAndUpdateAchievementExpert(DaoSession daoSession) {
        AchievementDao achievementDao = daoSession.getAchievementDao();
        // need<=process is raw SQL on the NEED and PROCESS columns. Excluding the expert's own id
        // keeps it from counting itself; for example, three other reached rows give process 3.
        long reached = achievementDao.queryBuilder()
                .where(new WhereCondition.StringCondition("need<=process"),
                        AchievementDao.Properties.Id.notEq(achievementExpertId))
                .count();
        Achievement expert = achievementDao.load(achievementExpertId);
        expert.setProcess((int) reached);
        achievementDao.update(expert);
    }

    /**
     * 关卡有了新的最好成绩，保存之前调用：puzzle还是原来的记录
     */
    public static void updateAchievement(DaoSession daoSession, Puzzle puzzle, int star) {
        if (!puzzle.getIsFinish()) {
            updateAchievementBy1(solvePuzzleId, daoSession);
        }
        // Only a first three-star result counts: an old star of null or 2 with a new star of 3
        // adds one, while an old 3 adds nothing.
        if (star == 3 && (puzzle.getStar() == null || puzzle.getStar() < 3)) {
            updateAchievementBy1(threeStarId, daoSession);
        }
    }
}
