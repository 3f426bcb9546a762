/*
 * Builds one DAO of each type for a session and registers each under its entity class. Code can
 * then reach a table either through the getters or through session calls that take an entity. Each
 * DAO gets its own copy of the master's config, set to the session's identity scope.
 */
package cn.jk.huarongdao.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per table, sharing the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final UserDao userDao;
    private final PuzzleDao puzzleDao;
    private final SolveStepDao solveStepDao;
    private final AchievementDao achievementDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        userDao = new UserDao(config(daoConfigMap, UserDao.class, type), this);
        puzzleDao = new PuzzleDao(config(daoConfigMap, PuzzleDao.class, type), this);
        solveStepDao = new SolveStepDao(config(daoConfigMap, SolveStepDao.class, type), this);
        achievementDao = new AchievementDao(config(daoConfigMap, AchievementDao.class, type), this);

        // Lets the session find the right DAO from an entity's class.
        registerDao(User.class, userDao);
        registerDao(Puzzle.class, puzzleDao);
        registerDao(SolveStep.class, solveStepDao);
        registerDao(Achievement.class, achievementDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // daoClass must have an entry in the map. Cloning keeps the identity cache per session, so
        // entities cached by one session are not seen by another built from the same map.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public PuzzleDao getPuzzleDao() {
        return puzzleDao;
    }

    public SolveStepDao getSolveStepDao() {
        return solveStepDao;
    }

    public AchievementDao getAchievementDao() {
        return achievementDao;
    }
}
