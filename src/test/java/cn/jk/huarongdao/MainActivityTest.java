/*
 * Starts MainActivity under Robolectric and checks the main menu: its visible texts and banner,
 * the daily gold gift, where each button leads, the hidden rewards on the title label, and the ad
 * achievement. The tests expect 30 gold before the first start.
 */
package cn.jk.huarongdao;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jk.huarongdao.model.Achievement;
import cn.jk.huarongdao.model.AchievementHelper;
import cn.jk.huarongdao.ui.activity.AchievementActivity;
import cn.jk.huarongdao.ui.activity.ChoosePuzzleActivity;
import cn.jk.huarongdao.ui.activity.MainActivity;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;
import cn.jk.huarongdao.ui.activity.SettingActivity;
import cn.jk.huarongdao.util.DateUtil;
import cn.jk.huarongdao.util.GameData;
import cn.jk.huarongdao.util.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lets work that startup posted to the main thread finish before the test looks.
        idle();
        return activity;
    }

    private static void printScreen(View view, StringBuilder out) {
        // Walks the visible views depth first and writes each TextView's text in brackets,
        // including buttons since Button extends TextView, and marks an AdView as [banner ad].
        // Hidden views and their children are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append("[").append(((TextView) view).getText()).append("] ");
        if (view instanceof com.google.android.gms.ads.AdView) out.append("[banner ad] ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printScreen(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The README's start command runs this: the app's start, then what the main screen shows. */
    @Test
    public void startShowsMainMenu() {
        MainActivity activity = start();
        StringBuilder screen = new StringBuilder();
        printScreen(activity.findViewById(android.R.id.content), screen);
        // Printed so that running this test shows the screen in its output.
        System.out.println("Main screen: " + screen + " gold: " + GameData.getGold());

        // The four buttons must appear in exactly this sequence.
        assertTrue(screen.toString().contains("[开始游戏] [选择关卡] [设置] [成就]"));
        assertTrue(screen.toString().contains("[banner ad]"));
    }

    @Test
    public void dailyGoldIsGrantedOnceADay() {
        assertEquals(30, GameData.getGold());
        start();
        int afterFirst = GameData.getGold();
        // Any daily gift adds gold, so the total rises above 30.
        assertTrue(afterFirst > 30);
        // The day of the last gift is saved; a second start on the same day finds it and gives
        // nothing.
        assertEquals(DateUtil.formatToday(), PrefsUtil.get(app, "LAST_DAILY_GOLD", ""));
        start();
        assertEquals(afterFirst, GameData.getGold());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity activity = start();
        int[] buttons = {R.id.startGameBtn, R.id.choosePuzzleBtn, R.id.settingBtn, R.id.achievementBtn};
        Class<?>[] screens = {PlayGameActivity.class, ChoosePuzzleActivity.class, SettingActivity.class, AchievementActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // screen started by that click.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void fifteenTitleTapsGiveGoldOnce() {
        MainActivity activity = start();
        int gold = GameData.getGold();
        View title = activity.findViewById(R.id.titleLbl);
        // Fourteen taps give nothing; the fifteenth pays 15 gold.
        for (int i = 0; i < 14; i++) click(title);
        assertEquals(gold, GameData.getGold());
        click(title);
        assertEquals(gold + 15, GameData.getGold());
        assertEquals("获得15金币", lastToast());

        // Once the reward is paid, fifteen more taps pay nothing and show the already-used tip.
        for (int i = 0; i < 15; i++) click(title);
        assertEquals(gold + 15, GameData.getGold());
        assertEquals(app.getString(R.string.have_use_title_tip), lastToast());
    }

    @Test
    public void longPressBuysBannerRemovalWithEnoughGold() {
        MainActivity activity = start();
        View title = activity.findViewById(R.id.titleLbl);
        title.performLongClick();
        // The gold after startup is not enough, so nothing is bought and the banner stays.
        assertEquals(app.getString(R.string.gold_not_enough), lastToast());
        assertTrue((boolean) PrefsUtil.get(app, "BANNER_AD_SHOW", true));

        // 410 minus the 400 price leaves 10.
        GameData.saveGold(410);
        title.performLongClick();
        assertEquals(app.getString(R.string.remove_banner_ok), lastToast());
        assertEquals(10, GameData.getGold());
        assertFalse((boolean) PrefsUtil.get(app, "BANNER_AD_SHOW", true));
    }

    @Test
    public void openingTheBannerCountsForTheAdAchievement() {
        MainActivity activity = start();
        // A tap on the banner adds one to the ad achievement.
        click(activity.findViewById(R.id.adView));
        Achievement adExpert = app.getDaoSession().getAchievementDao().load(AchievementHelper.adExpertId);
        assertEquals(1, adExpert.getProcess());
    }
}
