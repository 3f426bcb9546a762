package cn.jk.huarongdao.util;

public class Constants {

    public static final String defaultGuid = "DEFAULT_GUID";
    public static String firstOpenKey = "firstOpen";
    /**
     * The game server's address; the "SERVER_URL" preference points the app elsewhere.
     */
    public static final String defaultServerUrl = "https://203.0.113.10";
}
