package cn.jk.huarongdao.util;

public class Constants {

    /**
     * Declared as Object but holds a String, so PrefsUtil.get reads it as a string.
     */
    public static final Object defaultGuid = "DEFAULT_GUID";
    public static String firstOpenKey = "firstOpen";
    /**
     * The game server's address; the "SERVER_URL" preference points the app elsewhere.
     */
    public static final String defaultServerUrl = "https://203.0.113.10";
}
