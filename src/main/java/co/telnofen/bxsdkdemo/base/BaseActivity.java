/*
 * Fixes each screen's start-up order: onCreate sets the layout id that layoutInit returns, then
 * calls bindEvent, so views exist before lookup.
 */
package co.telnofen.bxsdkdemo.base;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutInit());
        bindEvent();
    }

    // 页面的布局
    protected abstract int layoutInit();

    // 查找控件、绑定事件
    protected abstract void bindEvent();
}
