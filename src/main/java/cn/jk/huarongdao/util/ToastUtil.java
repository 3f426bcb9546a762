package cn.jk.huarongdao.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 土司工具
 *
 */
public class ToastUtil {


    /**
     * 显示Toast
     */
    public static void showToast(Context context, String text) {
        // Shows the text briefly with LENGTH_SHORT; call it from a thread that can show UI.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

}
