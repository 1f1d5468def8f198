/*
 * Opens the page named by the "url" extra in its own WebView with JavaScript on, and sends any
 * download that the page starts to the system as a view intent.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseActivity;

// 打开banner的链接，页面里的下载交给系统
public class WebViewDownActivity extends BaseActivity {

    private WebView mWeb_down;

    @Override
    protected int layoutInit() {
        return R.layout.activity_web_view_down;
    }

    @Override
    protected void bindEvent() {
        mWeb_down = findViewById(R.id.web_down);
        mWeb_down.getSettings().setJavaScriptEnabled(true);
        // 链接在本WebView内打开
        mWeb_down.setWebViewClient(new WebViewClient());
        mWeb_down.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download URL goes to whatever app handles ACTION_VIEW for it; if there is
                // none, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        mWeb_down.loadUrl(getIntent().getStringExtra("url"));
    }
}
