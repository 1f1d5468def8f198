/*
 * Checks that WebViewDownActivity loads the URL from its "url" extra with JavaScript on, and
 * passes a download to the system as a view intent.
 */
package co.telnofen.bxsdkdemo.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import co.telnofen.bxsdkdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewDownActivityTest {

    @Test
    public void loadsUrlAndHandsDownloadToSystem() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:8082/down/top2.apk");
        Activity activity = Robolectric.buildActivity(WebViewDownActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_down);
        assertEquals("http://127.0.0.1:8082/down/top2.apk", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The listener is called directly with a different URL, so the started intent can only
        // carry the download's URL and not the page's.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1:8082/a.apk", "", "", "application/vnd.android.package-archive", 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8082/a.apk", view.getDataString());
    }
}
