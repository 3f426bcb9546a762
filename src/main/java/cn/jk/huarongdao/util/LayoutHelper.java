package cn.jk.huarongdao.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Changes a view's left margin in pixels.
 */
public class LayoutHelper {

    /**
     * 设置左边距，单位是像素；需要调用requestLayout才生效
     */
    public static void setLeftMargin(View view, int leftMargin) {
        // The view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }
}
