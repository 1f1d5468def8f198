package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

// 替身：代替 com.youth.banner 1.x 的图片加载器，Banner 用它把 path 显示到 imageView。
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
