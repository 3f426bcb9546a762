/*
 * Shared setup for the app's screens: onCreate locks portrait, hides the status and navigation
 * bars, takes the DaoSession from InitApplication and styles the action bar with a back arrow.
 * Subclasses must call super.onCreate before using daoSession or context, since both are assigned
 * there. Tapping the back arrow plays a click sound and goes back. onStart sets the window
 * background each time the screen becomes visible.
 */
package cn.jk.huarongdao.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import cn.jk.huarongdao.InitApplication;
import cn.jk.huarongdao.R;
import cn.jk.huarongdao.model.DaoSession;
import cn.jk.huarongdao.util.SoundPlayer;

/**
 * 沉浸式模式
 * 初始化toolbar
 * 加载DaoSession
 */
public class BaseActivity extends AppCompatActivity {
    public DaoSession daoSession;
    Context context;

    private void hideSystemUi(View v) {
        // The LAYOUT flags let content extend under the bars, HIDE_NAVIGATION and FULLSCREEN hide
        // the bars, and IMMERSIVE keeps them hidden until the user swipes from an edge.
        int uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
        v.setSystemUiVisibility(uiOptions);
        // The window flag hides the status bar at window level as well as through the view flags.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    public void enableImmersiveMode() {
        final View decorView = getWindow().getDecorView();
        hideSystemUi(decorView);
        // 系统栏重新显示时，延时再隐藏
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // A cleared FULLSCREEN bit means the bars are showing again, for example
                        // after an edge swipe; they are hidden again 2000 ms later.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            // The Handler is created inside the listener on the main thread, so
                            // the delayed hide also runs there.
                            new Handler().postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            hideSystemUi(decorView);
                                        }
                                    },
                                    2000
                            );// 2 second delay
                        }
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置成锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 设置隐藏状态栏和导航栏
        enableImmersiveMode();
        // 获取到DaoSession
        daoSession = ((InitApplication) getApplication()).getDaoSession();
        // Context used by subclasses and by the sound player.
        context = BaseActivity.this;

        //get the drawable
        Drawable d = ContextCompat.getDrawable(this, R.drawable.action_bar_bg);
        // getSupportActionBar is null when the theme has no action bar, and the styling is skipped
        // in that case.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(d);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    //actionbar返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; other items go to the default
        // handling.
        if(item.getItemId() == android.R.id.home){
            SoundPlayer.playClick(context);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart so the background is applied every time the activity becomes visible.
        getWindow().getDecorView().getRootView().setBackground(ContextCompat.getDrawable(context, R.drawable.main_bg));
    }
}
