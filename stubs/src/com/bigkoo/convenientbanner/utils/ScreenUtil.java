package com.bigkoo.convenientbanner.utils;

import android.content.Context;

// 替身：代替 com.bigkoo.convenientbanner 的 ScreenUtil（没有仓库提供），屏幕的宽和高（像素）。
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
