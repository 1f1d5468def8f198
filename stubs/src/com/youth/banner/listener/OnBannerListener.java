package com.youth.banner.listener;

// 替身：代替 com.youth.banner 1.x 的点击回调，position 是被点的第几张。
public interface OnBannerListener {
    void OnBannerClick(int position);
}
