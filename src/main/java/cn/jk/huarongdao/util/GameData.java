/*
 * Static access to the player's saved state, usable only after init has stored the application
 * context. Puzzle progress, sound and server settings are kept in preferences through PrefsUtil.
 * Gold is kept in a User row, reached through the InitApplication DAO session, and also in a
 * preference copy. addGold and subtractGold read the current value with getGold and write the new
 * total through saveGold.
 */
package cn.jk.huarongdao.util;

import android.content.Context;

import cn.jk.huarongdao.InitApplication;
import cn.jk.huarongdao.model.User;
import cn.jk.huarongdao.model.UserDao;
import cn.jk.huarongdao.model.UserProperty;

import java.security.GeneralSecurityException;

public class GameData {
    private static Context appContext;

    public static void updateCurrentPuzzleNo(int currentPuzzleNo) {
        // Progress only moves forward: saving 3 while 5 is stored does nothing, and saving 6
        // replaces it.
        int savedPuzzleNo = (int) PrefsUtil.get(appContext, "CURRENT_PUZZLE_NO", 1);
        if (savedPuzzleNo < currentPuzzleNo) {
            PrefsUtil.put(appContext, "CURRENT_PUZZLE_NO", currentPuzzleNo);
        }
    }

    public static void init(Context context) {
       appContext = context.getApplicationContext();
    }

    /**
     * 保存金钱
     */
    public static void saveGold(Integer gold) {
        // Gold is stored twice: in the User row for UserProperty.GOLD and in the "GOLD"
        // preference, each passed through AESCrypt.encrypt with a different first argument. getGold
        // accepts the value only when both copies give back the same string.
        try {
            String encryptGold = com.scottyab.aescrypt.AESCrypt.encrypt("PLEASE", String.valueOf(gold));
            // The User row for UserProperty.GOLD must already exist; if load returns null,
            // setValue throws NullPointerException.
            UserDao userDao = ((InitApplication) appContext.getApplicationContext()).getDaoSession().getUserDao();
            User user = userDao.load(UserProperty.GOLD);
            user.setValue(encryptGold);
            userDao.update(user);

            String xxxx = com.scottyab.aescrypt.AESCrypt.encrypt("HUA_RONG_DAO", String.valueOf(gold));
            PrefsUtil.put(appContext, "GOLD", xxxx);
        } catch (GeneralSecurityException e) {
            ToastUtil.showToast(appContext, e.getMessage());
        }


    }

    /**
     * 设置GUID
     */
    public static void setGuid(String guid) {
        PrefsUtil.put(appContext, "GUID", guid);
    }

    /**
     * 设置音效
     */
    public static void setSoundOn(boolean soundOn) {
        PrefsUtil.put(appContext, "SOUND_ON", soundOn);
    }

    /**
     * 音效是否打开
     */
    public static boolean isSoundOn() {
        // Sound counts as on until setSoundOn stores a value.
        return (boolean) PrefsUtil.get(appContext, "SOUND_ON", true);
    }

    /**
     * 获得当前关卡编号
     */
    public static int getCurrentPuzzleNo() {
        // Starts at puzzle 1 when nothing has been saved.
        return (int) PrefsUtil.get(appContext, "CURRENT_PUZZLE_NO", 1);
    }

    /**
     * 增加金币
     */
    public static void addGold(int gold) {
        // Each call adds at most 40, e.g. addGold(100) adds 40; negative amounts pass through
        // unchanged.
        if (gold > 40) gold = 40;
        int oldGold = getGold();
        saveGold(oldGold + gold);
    }

    /**
     * 游戏服务器地址
     */
    public static String getServerUrl() {
        // Uses the SERVER_URL preference when it is set, else Constants.defaultServerUrl.
        return (String) PrefsUtil.get(appContext, "SERVER_URL", Constants.defaultServerUrl);
    }

    public static String getGuid() {
        return (String) PrefsUtil.get(appContext, "GUID", Constants.defaultGuid);
    }



    /**
     * 减少金钱
     */
    public static void subtractGold(int gold) {
        int oldGold = getGold();
        saveGold(oldGold - gold);
    }


    /**
     * 获得金币数
     */
    public static int getGold() {
        User user = ((InitApplication) appContext.getApplicationContext()).getDaoSession().getUserDao().load(UserProperty.GOLD);
        String goldString = user.getValue();

        // When no GOLD preference is stored, a built-in encrypted default stands in for the second
        // copy.
        String xxgdxx = (String) PrefsUtil.get(appContext, "GOLD", "Ia+4ZE0WnnUOAdpRzTvZuw==");
        int gold;
        try {
            String words = com.scottyab.aescrypt.AESCrypt.decrypt("PLEASE", goldString);
            String words2 = com.scottyab.aescrypt.AESCrypt.decrypt("HUA_RONG_DAO", xxgdxx);
            // A mismatch between the two copies yields -1 and a decryption error yields -2, so
            // callers get a negative number instead of an exception.
            if (words.equals(words2)) {
                gold = Integer.valueOf(words);
            } else {
                gold = -1;
            }
        } catch (GeneralSecurityException e) {
            ToastUtil.showToast(appContext, e.toString());
            gold = -2;
        }
        return gold;
    }


}
