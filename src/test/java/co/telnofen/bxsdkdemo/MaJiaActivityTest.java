package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// 替身服务器要在运行：stubs/run.sh mvn test
@RunWith(RobolectricTestRunner.class)
public class MaJiaActivityTest {

    /**
     * The path is relative, so tests must run from the project root; the server rereads this table
     * on every request, so edits take effect at once.
     */
    private static final Path APPS = Paths.get("stubs/data/apps.tsv");
    /**
     * Holds the original table bytes saved by serve; it stays null in tests that never call serve,
     * so tearDown leaves the file alone.
     */
    private byte[] apps;
    private HttpServer server;
    /**
     * Filled on the server's handler thread while the test thread reads it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws IOException {
        if (null != apps) Files.write(APPS, apps);
        if (null != server) server.stop(0);
        // Glide 是单例：上个测试没做完的加载会挡住下个测试的同一张图
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
    }

    // 像桌面一样按清单的启动入口打开
    private static ActivityController<MaJiaActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null if the manifest declares no launcher activity, and
        // putExtra would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The "id" extra 7 is the value that firstAnsweringServerGetsApkId expects back as apk_id.
        return Robolectric.buildActivity(MaJiaActivity.class, intent.putExtra("id", "7"));
    }

    // 等网络的回答，直到 banner 显示，最多 times*50ms
    private static boolean idleUntil(Activity activity, int bannerId, int times) throws InterruptedException {
        // The real sleep gives OkHttp's thread time to answer, and idle then runs the callbacks
        // CallBackUtil posted to the main looper; with times 80 this is at most 80 rounds, about 4
        // s.
        for (int i = 0; i < times && activity.findViewById(bannerId).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.findViewById(bannerId).getVisibility() == View.VISIBLE;
    }

    private static ViewPager topPager(Activity activity) throws InterruptedException {
        assertTrue(idleUntil(activity, R.id.bannerTop, 80));
        // Child 0 of the banner is its ViewPager, which the Banner constructor adds first.
        return (ViewPager) ((ViewGroup) activity.findViewById(R.id.bannerTop)).getChildAt(0);
    }

    // 配置服务器改答 config；127.0.0.2:8082 上的 banner 服务器答 body
    private void serve(String config, final String body) throws IOException {
        apps = Files.readAllBytes(APPS);
        // Replaces the whole table with one row: appid BannerIP, followed by the success, showWeb
        // and url columns taken from config.
        Files.write(APPS, ("BannerIP\t" + config + "\n").getBytes());
        server = HttpServer.create(new InetSocketAddress("127.0.0.2", 8082), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                requests.add(exchange.getRequestURI().toString());
                // Every path and query gets status 200 and the same body.
                exchange.sendResponseHeaders(200, body.getBytes().length);
                exchange.getResponseBody().write(body.getBytes());
                exchange.close();
            }
        });
        server.start();
    }

    @Test
    public void startsFromLauncherWithBannersHidden() {
        Activity activity = launch().create().get();
        assertTrue(activity.findViewById(R.id.web_interface) instanceof WebView);
        assertEquals(View.GONE, activity.findViewById(R.id.bannerTop).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bannerBottom).getVisibility());
    }

    @Test
    public void webPageLoadsWithDialogAndHidesOnError() {
        MaJiaActivity activity = launch().create().get();
        WebView web = activity.findViewById(R.id.web_interface);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertEquals(activity.webUrl, shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client's callbacks are driven by hand, so no page really loads.
        client.onPageStarted(web, activity.webUrl, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(web, activity.webUrl);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // -2 is WebViewClient.ERROR_HOST_LOOKUP.
        client.onReceivedError(web, -2, "error", activity.webUrl);
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void cleanUpScriptAndBannersStopWhenDestroyed() throws Exception {
        ActivityController<MaJiaActivity> controller = launch().create();
        WebView web = controller.get().findViewById(R.id.web_interface);
        // Advances the fake clock by 200 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("javascript:hideOther();", shadowOf(web).getLastLoadedUrl());
        // A message with what 0 stays queued for the next round.
        assertTrue(controller.get().handler.hasMessages(0));

        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // After destroy, 400 ms of fake time leaves no such message, so the repeat has stopped.
        assertFalse(controller.get().handler.hasMessages(0));
        // 关掉之后才到的banner回答不再显示
        ReflectionHelpers.callInstanceMethod(controller.get(), "initTopBanner",
                ReflectionHelpers.ClassParameter.from(String.class, "127.0.0.1"), ReflectionHelpers.ClassParameter.from(String.class, "7"));
        // 40 rounds give the late answer about 2 s to show the banner.
        assertFalse(idleUntil(controller.get(), R.id.bannerTop, 40));
    }

    @Test
    public void backKeyGoesBackOrAsksToPressAgain() {
        Activity activity = launch().create().get();
        WebView web = activity.findViewById(R.id.web_interface);
        // 按键直接交给 WebView 的 OnKeyListener（Robolectric 的 WebView 不转交）
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, the key goes back once and shows no toast; without history, the key is
        // still consumed and only a toast appears.
        shadowOf(web).setCanGoBack(true);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(web).setCanGoBack(false);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bothBannersShownFromServerWithAutoplay() throws Exception {
        Activity activity = launch().setup().get();
        ViewPager top = topPager(activity);
        assertTrue(idleUntil(activity, R.id.bannerBottom, 80));
        assertEquals(2, top.getAdapter().getCount());
        ImageView image = (ImageView) top.getChildAt(0);
        // Allows up to 40 rounds, about 2 s, for Glide to put the downloaded image into the first
        // page.
        for (int i = 0; i < 40 && null == image.getDrawable(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        // 每3.5秒换下一张，最后一张之后回到第一张
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, top.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(0, top.getCurrentItem());
    }

    @Test
    public void bannerHeightFollowsImageRatioWhileSliding() throws Exception {
        Activity activity = launch().setup().get();
        ViewPager top = topPager(activity);
        top.beginFakeDrag();
        // A negative drag of half the width moves halfway toward item 1, so the height is checked
        // midway between the heights of the two images.
        top.fakeDragBy(-top.getWidth() / 2f);
        // 屏幕宽 320：720x240 → 106，720x360 → 160，滑到一半 → 133
        assertEquals(133, activity.findViewById(R.id.bannerTop).getLayoutParams().height);
    }

    @Test
    public void bannerClickOpensClickedBannersLink() throws Exception {
        Activity activity = launch().setup().get();
        // The pager adds item 0 and then item 1, so child 1 is the second top banner.
        topPager(activity).getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("co.telnofen.bxsdkdemo.ui.start.WebViewDownActivity", started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8082/down/top2.apk", started.getStringExtra("url"));
    }

    @Test
    public void firstAnsweringServerGetsApkId() throws Exception {
        serve("true\t1\thttp://-x,127.0.0.2", "{\"code\":1,\"data\":[{\"pic_url\":\"x\",\"width\":\"1\",\"height\":\"1\"}]}");
        topPager(launch().setup().get());
        assertTrue(requests.contains("/Banner/getBanner?position=1&apk_id=7"));
        assertTrue(requests.contains("/Banner/getBanner?position=2&apk_id=7"));
    }

    @Test
    public void noBannerWithoutConfigOrData() throws Exception {
        // Each case pairs a config row (success, showWeb, url) with a banner answer; the five
        // cases cover success false, showWeb 0, code 0, an empty data list and a body that is not
        // JSON.
        String[][] cases = {
                {"false\t1\thttp://127.0.0.2", "{\"code\":1,\"data\":[{\"pic_url\":\"x\"}]}"},
                {"true\t0\thttp://127.0.0.2", "{\"code\":1,\"data\":[{\"pic_url\":\"x\"}]}"},
                {"true\t1\thttp://127.0.0.2", "{\"code\":0,\"data\":[{\"pic_url\":\"x\"}]}"},
                {"true\t1\thttp://127.0.0.2", "{\"code\":1,\"data\":[]}"},
                {"true\t1\thttp://127.0.0.2", "<html>not json</html>"},
        };
        for (String[] c : cases) {
            serve(c[0], c[1]);
            Activity activity = launch().setup().get();
            // The body is the failure message; the bottom banner gets one extra round, because ||
            // skips it once the top one shows.
            assertFalse(c[1], idleUntil(activity, R.id.bannerTop, 30) || idleUntil(activity, R.id.bannerBottom, 1));
            // Called inside the loop so the next serve can bind port 8082 again and reads the
            // restored table.
            tearDown();
        }
    }
}
