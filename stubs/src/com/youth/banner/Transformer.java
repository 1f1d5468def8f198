package com.youth.banner;

// 替身：代替 com.youth.banner 1.x 的切换动画，只有本应用用到的 DepthPage。
public enum Transformer {
    DepthPage
}
