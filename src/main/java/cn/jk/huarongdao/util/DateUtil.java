/*
 * Returns today's date in the device's default time zone as an eight-digit yyyyMMdd string.
 */
package cn.jk.huarongdao.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String formatToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        return sdf.format(date); //format the date
    }
}
