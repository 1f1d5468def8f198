/*
 * Launches whichever activity the manifest marks as the launcher under Robolectric, lets it run
 * for about five seconds, then prints the activity's class, the page its WebView loaded during
 * setup and whether each banner is on screen.
 */
package co.telnofen.bxsdkdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// 启动：像手机桌面一样按清单的启动入口打开应用，运行几秒后打印屏幕上显示的内容。
// 不是测试（surefire 默认不运行它），按名字运行：stubs/run.sh mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up by name from the launch intent, so no activity is named in this
        // code.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 之后每200ms注入的js不换页面
        String page = shadowOf((WebView) activity.findViewById(R.id.web_interface)).getLastLoadedUrl();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            // idle runs only the main-looper tasks already due, without advancing the clock, while
            // the sleeps give OkHttp's thread time to answer and post its callbacks.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("web page: " + page);
        System.out.println("top banner shown: " + activity.findViewById(R.id.bannerTop).isShown());
        System.out.println("bottom banner shown: " + activity.findViewById(R.id.bannerBottom).isShown());
    }
}
