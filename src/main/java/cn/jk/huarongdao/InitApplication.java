/*
 * Sets up the app's shared state on start: GameData gets the application context, then a greenDAO
 * session is opened over the puzzle database and exposed through getDaoSession. On the first run,
 * marked by the missing firstOpen preference, the old database file is deleted and recopied from
 * assets before the session opens. The marker is then written, so later starts take the shorter
 * path.
 */
package cn.jk.huarongdao;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.jk.huarongdao.model.DaoMaster;
import cn.jk.huarongdao.model.DaoSession;
import cn.jk.huarongdao.util.Constants;
import cn.jk.huarongdao.util.DatabaseHelper;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.PrefsUtil;

public class InitApplication extends Application {
    private DaoSession daoSession;

    SQLiteDatabase database;
    DaoMaster daoMaster;
    Context context;

    DaoMaster.DevOpenHelper openHelper;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        /**
         * 第一次打开程序，不存在数据库，拷贝assets文件夹下的数据库
          */

        GameData.init(context);
        // The marker is written only after the copy and session setup finish, so if any step
        // throws, the next start repeats the copy.
        if (!PrefsUtil.contains(context, Constants.firstOpenKey)) {
            context.deleteDatabase("huaRongDao.db");

            DatabaseHelper dbHelper = new DatabaseHelper(context);

            // Opening and closing the asset helper puts the bundled file in place; the
            // DevOpenHelper below then opens that file under the same name.
            dbHelper.getWritableDatabase();
            dbHelper.close();
            openHelper = new DaoMaster.DevOpenHelper(this, "huaRongDao.db", null);
            database = openHelper.getWritableDatabase();

            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();

            PrefsUtil.put(context, Constants.firstOpenKey, "no");
            return;
        }

        DatabaseHelper dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();

        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();


    }
}
