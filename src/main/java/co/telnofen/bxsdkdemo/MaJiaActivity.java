/*
 * Shows a fixed mobile web page in a WebView and adds two image carousels whose items come from a
 * remote server. bindEvent sets up the WebView, which loads the page and starts a Handler loop
 * that, every 200 ms until onDestroy sets isfinish, injects JavaScript hiding a list of page
 * elements by CSS class. Each onResume fetches a config whose url field, minus its first seven
 * characters, is a comma-separated host list. The first host that answers one ping serves both
 * banner lists, which fill imgsTop and imgsBottom and then drive the carousels. Tapping an item
 * opens its jump URL in WebViewDownActivity, and the back key walks the WebView history before a
 * double-press exit.
 */
package co.telnofen.bxsdkdemo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.base.BaseActivity;
import co.telnofen.bxsdkdemo.network.CallBackUtil;
import co.telnofen.bxsdkdemo.network.OkhttpUtil;
import co.telnofen.bxsdkdemo.ui.start.BannerBean;
import co.telnofen.bxsdkdemo.ui.start.NewBean;
import co.telnofen.bxsdkdemo.ui.start.WebViewDownActivity;
import co.telnofen.bxsdkdemo.utils.GsonUtil;
import co.telnofen.bxsdkdemo.utils.ProgressDialogUtil;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Layout and setup run through the layoutInit and bindEvent overrides, while network callbacks and
 * view listeners share the fields below.
 */
public class MaJiaActivity extends BaseActivity {



    // 要打开的网址
    String webUrl = "https://m.taoche.com/";

    // 显示网页的WebView
    private WebView mWebView;

    //设置属性
    private WebSettings mSettings;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always take the toast branch of exit().
     */
    private long exitTime = 0;

    /**
     * Looked up only once a reachable host is found, so both stay null when no host answers the
     * ping.
     */
    Banner mBannerTop,mBannerBottom;

    /**
     * Set only in onDestroy; it ends the injection loop and makes banner responses that arrive
     * later be dropped.
     */
    boolean isfinish = false;

    /**
     * Built during activity construction on the UI thread, so its messages run there, which the
     * WebView calls in hidePageElements need.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message injects the hiding script and reposts itself 200 ms later, so the
            // script is applied again to whatever page is current; only isfinish breaks the cycle.
            if (!isfinish) {
                hidePageElements(mWebView);
                handler.sendEmptyMessageDelayed(0, 200);
            }
        }
    };

    /**
     * Item lists behind each carousel; the click and scroll listeners index them by page position,
     * so their order must match the URL array given to the banner.
     */
    List<BannerBean.DataBean> imgsTop = new ArrayList<>();
    List<BannerBean.DataBean> imgsBottom = new ArrayList<>();

    @Override
    protected int layoutInit() {
        return R.layout.activity_banner;
    }

    @Override
    protected void bindEvent() {
        // Must run before initWeb, because loading the page triggers onPageStarted, which shows
        // this dialog.
        ProgressDialogUtil.init(this);

        mWebView = findViewById(R.id.web_interface);
        initWeb();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the activity refetches the config and both
        // banners; a missing id extra is concatenated into the banner URLs as the text null.
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        OkhttpUtil.okHttpGet("https://appconfig.example/getAppConfig.php?appid=BannerIP", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {

                NewBean interfaceBean = GsonUtil.fromJson(response, NewBean.class);
                // Banners load only when success is the string true and showWeb is the string 1;
                // any other config leaves both carousels hidden.
                if (null != interfaceBean && interfaceBean.getSuccess().equals("true") && interfaceBean.getShowWeb().equals("1")) {

                    // Drops the first seven characters of the url field; what remains is read as
                    // hosts separated by commas.
                    String str = interfaceBean.getUrl().substring(7);
                    Log.e("substring", str);

                    // 逐个尝试服务器地址，使用第一个能ping通的
                    String[] ipAll = str.split("\\,");
                    // Hosts are tried in list order and the loop stops at the first reachable one,
                    // so both banners always come from the same host; if none answers, nothing is
                    // shown.
                    for (String ip : ipAll) {
                        Log.e("IP", ip);
                        if (ping(ip)) {
                            initTopBanner(ip, id);
                            initBottomBanner(ip, id);
                            break;
                        }
                    }

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止注入js的循环，不再显示迟到的banner
        isfinish = true;
    }

    /**
     * Returns true only when the system ping command exits with status 0 after sending a single
     * echo request; any other exit status, an IOException or an interrupt gives false. The result
     * string exists only for the log line in the finally block.
     */
    private static boolean ping(String ip) {
        String result = null;
        Process p = null;
        try {
            String host = ip.trim();
            // A host that is empty or starts with a dash is refused before any process starts, so
            // it can never be read by ping as a command-line option.
            if (host.isEmpty() || host.startsWith("-")) {
                result = "failed";
                return false;
            }
            // Passing an argument array runs ping directly, with no shell, so the host reaches it
            // as one argument.
            p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "100", host});// ping1次
            // 读取ping的内容，可不加。
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content;
            // Output is read to the end before waitFor, so the child cannot stall on a full output
            // pipe while this thread waits for it to exit.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            Log.d("------ping-----", "result content : " + stringBuffer.toString());
            // ping的状态
            int status = p.waitFor();
            if (status == 0) {
                result = "success";
                return true;
            } else {
                result = "failed";
            }
        } catch (IOException e) {
            result = "IOException";
        } catch (InterruptedException e) {
            result = "InterruptedException";
        } finally {
            // Runs on every path, including the early returns, so each started process is
            // destroyed.
            if (null != p) p.destroy();// 结束进程并关闭它的流
            Log.d("----result---", "result = " + result);
        }
        return false;
    }

    private void initTopBanner(String ip, String id) {

        mBannerTop = findViewById(R.id.bannerTop);
        String url = "http://" + ip + ":8082/Banner/getBanner?position=1&apk_id=" + id;
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {

                BannerBean bannerBean = GsonUtil.fromJson(response, BannerBean.class);

                // Checking isfinish keeps a response that arrives after onDestroy from touching
                // the views.
                if (null != bannerBean && !isfinish) {
                    if (bannerBean.getCode() != 0) {
                        List<BannerBean.DataBean> dataBeanList = bannerBean.getData();
                        // Only code 1 with a non-empty data list updates the carousel; code 0,
                        // other codes, and empty or null data leave it as it was.
                        if (bannerBean.getCode() == 1 && null != dataBeanList && dataBeanList.size() > 0) {

                            // Clearing first means each resume replaces the list rather than
                            // appending a second copy.
                            imgsTop.clear();
                            imgsTop.addAll(dataBeanList);
                            showTopBanner();
                        }
                    }
                }


            }
        });


    }

    /**
     * Builds the carousel from imgsTop: one picture URL per item, the same order as the list, a
     * 3500 ms auto-play interval, and a started banner.
     */
    private void showTopBanner() {
        if (null != imgsTop && imgsTop.size() > 0) {
            mBannerTop.setVisibility(View.VISIBLE);

            String[] urls = new String[imgsTop.size()];
            for (int i = 0; i < imgsTop.size(); i++) {
                BannerBean.DataBean bean = imgsTop.get(i);
                urls[i] = bean.getPic_url();
            }
            // setImages is called again below only so setOnBannerListener can be chained on its
            // return value; both calls pass the same list.
            mBannerTop.setImages(Arrays.asList(urls));
            mBannerTop.setImageLoader(new GlideImageLoader());
            mBannerTop.setBannerAnimation(Transformer.DepthPage);
            //    设置自动轮播
            mBannerTop.isAutoPlay(true);
            //    设置轮播图片间隔时间
            mBannerTop.setDelayTime(3500);


            mBannerTop.setIndicatorGravity(6);

            mBannerTop.setImages(Arrays.asList(urls)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // The click position indexes imgsTop directly, which works because urls was
                    // filled in list order.
                    String url = imgsTop.get(position).getJump_url();

                    Intent intent = new Intent(MaJiaActivity.this, WebViewDownActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });

            mBannerTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Log.i("cjk2", String.format("positionOffset=%s|positionOffsetPixels=%s",positionOffset,positionOffsetPixels));
                    BannerBean.DataBean imgBean = imgsTop.get(position);
                    BannerBean.DataBean next;
                    // On the last page the next item wraps to index 0, matching the carousel
                    // looping back to the first image.
                    if (position < imgsTop.size() - 1) next = imgsTop.get(position + 1);
                    else next = imgsTop.get(0);


                    float screenWidth = ScreenUtil.getScreenWidth(MaJiaActivity.this);
                    // Any zero or negative screen size or image size skips the resize and leaves
                    // the height as it was, which also avoids dividing by a zero width.
                    if (ScreenUtil.getScreenHeight(MaJiaActivity.this) <= 0
                            || screenWidth <= 0
                            || Float.parseFloat(imgBean.height) <= 0
                            || Float.parseFloat(imgBean.width) <= 0
                            || Float.parseFloat(next.width) <= 0
                            || Float.parseFloat(next.height) <= 0)
                        return;
                    // 按滑动进度在当前图和下一图的高度之间插值
                    int currentH = (int) ((Float.parseFloat(imgBean.height) / Float.parseFloat(imgBean.width)) * screenWidth);
                    // Each height scales the image aspect ratio to the full screen width; a 600 by
                    // 300 image on a 1080 px wide screen gives 540.
                    int nextH = (int) ((Float.parseFloat(next.height) / Float.parseFloat(next.width) * screenWidth));

                    // Blends the two heights by scroll progress: current 540, next 1080 and
                    // positionOffset 0.25 give 540*0.75 + 1080*0.25 = 675.
                    int height = (int) (currentH * (1-positionOffset) + nextH * (positionOffset));
                    ViewGroup.LayoutParams params =   mBannerTop.getLayoutParams();
                    params.height = height;
                    // Setting the params back makes the view lay itself out again at the new
                    // height during the swipe.
                    mBannerTop.setLayoutParams(params);
                    Log.i("cjk", String.format("position=%s|imgBean.width=%s|currentH=%s|nextH=%s|height=%s",position,imgBean.width,currentH,nextH,height));
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //    开始轮播
            mBannerTop.start();
        }
    }

    /**
     * Same flow as initTopBanner, but asks for position 2 and fills imgsBottom and mBannerBottom.
     */
    private void initBottomBanner(String ip, String id) {

        mBannerBottom = findViewById(R.id.bannerBottom);
        String url = "http://" + ip + ":8082/Banner/getBanner?position=2&apk_id=" + id;
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {

                BannerBean bannerBean = GsonUtil.fromJson(response, BannerBean.class);

                if (null != bannerBean && !isfinish) {
                    if (bannerBean.getCode() != 0) {
                        List<BannerBean.DataBean> dataBeanList = bannerBean.getData();
                        if (bannerBean.getCode() == 1 && null != dataBeanList && dataBeanList.size() > 0) {

                            imgsBottom.clear();
                            imgsBottom.addAll(dataBeanList);
                            showBottomBanner();
                        }
                    }
                }


            }
        });


    }

    /**
     * Same setup as showTopBanner, driven by imgsBottom, with the same resize-while-swiping
     * behaviour.
     */
    private void showBottomBanner() {
        if (null != imgsBottom && imgsBottom.size() > 0) {
            mBannerBottom.setVisibility(View.VISIBLE);

            String[] urls = new String[imgsBottom.size()];
            for (int i = 0; i < imgsBottom.size(); i++) {
                BannerBean.DataBean bean = imgsBottom.get(i);
                urls[i] = bean.getPic_url();
            }
            mBannerBottom.setImages(Arrays.asList(urls));
            mBannerBottom.setImageLoader(new GlideImageLoader());
            mBannerBottom.setBannerAnimation(Transformer.DepthPage);
            //    设置自动轮播
            mBannerBottom.isAutoPlay(true);
            //    设置轮播图片间隔时间
            mBannerBottom.setDelayTime(3500);

            mBannerBottom.setIndicatorGravity(6);

            mBannerBottom.setImages(Arrays.asList(urls)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    String url = imgsBottom.get(position).getJump_url();

                    Intent intent = new Intent(MaJiaActivity.this, WebViewDownActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });

            mBannerBottom.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Log.i("cjk2", String.format("positionOffset=%s|positionOffsetPixels=%s",positionOffset,positionOffsetPixels));
                    // Uses the same wrap rule as the top carousel: the last item blends toward
                    // item 0.
                    BannerBean.DataBean imgBean = imgsBottom.get(position);
                    BannerBean.DataBean next;
                    if (position < imgsBottom.size() - 1) next = imgsBottom.get(position + 1);
                    else next = imgsBottom.get(0);


                    float screenWidth = ScreenUtil.getScreenWidth(MaJiaActivity.this);
                    if (ScreenUtil.getScreenHeight(MaJiaActivity.this) <= 0
                            || screenWidth <= 0
                            || Float.parseFloat(imgBean.height) <= 0
                            || Float.parseFloat(imgBean.width) <= 0
                            || Float.parseFloat(next.width) <= 0
                            || Float.parseFloat(next.height) <= 0)
                        return;
                    // 按滑动进度在当前图和下一图的高度之间插值
                    int currentH = (int) ((Float.parseFloat(imgBean.height) / Float.parseFloat(imgBean.width)) * screenWidth);
                    int nextH = (int) ((Float.parseFloat(next.height) / Float.parseFloat(next.width) * screenWidth));

                    // Same interpolation as the top carousel, applied to mBannerBottom.
                    int height = (int) (currentH * (1-positionOffset) + nextH * (positionOffset));
                    ViewGroup.LayoutParams params =   mBannerBottom.getLayoutParams();
                    params.height = height;
                    mBannerBottom.setLayoutParams(params);
                    Log.i("cjk", String.format("position=%s|imgBean.width=%s|currentH=%s|nextH=%s|height=%s",position,imgBean.width,currentH,nextH,height));
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //    开始轮播
            mBannerBottom.start();
        }
    }


    //初始化WebView相关
    private void initWeb() {

        mSettings = mWebView.getSettings();
        // JavaScript must be enabled for the javascript: URLs in hidePageElements to run.
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);// 设置打开本地DOM存储
        mSettings.setDatabaseEnabled(true);
        mSettings.setAppCacheEnabled(true);

        String appCacheDir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        mSettings.setAppCachePath(appCacheDir); //设置缓存
        mSettings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, http resources are not loaded into an https page.
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Wide viewport together with overview mode below makes the page fit the screen width when
        // it first shows.
        mSettings.setUseWideViewPort(true);
        mSettings.setSupportZoom(true);// 设置可以支持缩放
        mSettings.setBuiltInZoomControls(true);// 设置出现缩放工具
        mSettings.setDisplayZoomControls(false);// 不显示缩放按钮
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mSettings.setLoadWithOverviewMode(true);

        mWebView.setHorizontalScrollBarEnabled(false); //取消水平滚动条
        mWebView.setVerticalScrollBarEnabled(false); //取消纵向滚动条
        // Loading starts here, and the injection loop starts right after, so the first injections
        // may run before the page has any content.
        mWebView.loadUrl(webUrl);

        handler.sendEmptyMessageDelayed(0, 200);

        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isKey = false;
                // Only the key-down of back is consumed, so the matching key-up and every other
                // key keep their normal handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();// 返回前一个页面
                    } else {
                        exit();
                    }
                    isKey = true;
                }
                return isKey;
            }
        });

        // onPageStarted and onPageFinished pair the loading dialog with each page load, including
        // pages reached by following links.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load every link itself, so navigation stays
                // inside this screen.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressDialogUtil.showLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // After a load error the WebView stays hidden for the rest of the activity, since
                // nothing here makes it visible again.
                mWebView.setVisibility(View.GONE);// 加载错误时，隐藏WebView
            }
        });

        // 设置WebChromeClient类
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

        });

    }

    //注入js隐藏页面上的部分元素
    private void hidePageElements(WebView webView_Advanced) {
        // Each pair defines hideOther for one class name and then calls it, and every later pair
        // replaces that definition. When no element has the class, indexing gives undefined and
        // that snippet stops, but the next loadUrl is a separate script, so the remaining pairs
        // still run.
        String javascript = "javascript:function hideOther() {document.getElementsByClassName('ad-app')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('service-box')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        // A class string with a space matches only elements that carry both class names.
        javascript = "javascript:function hideOther() {document.getElementsByClassName('footer clearfix')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('logo')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('zm-fftk')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        // The index 1 here, together with index 0 above, hides the first two elements with this
        // class.
        javascript = "javascript:function hideOther() {document.getElementsByClassName('zm-fftk')[1].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('foot-plan')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('new-bottom-fixed clearfix')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('safetips-wrap boxwrap mt20')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('new-navlist')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('lgotime_lxwm')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('im_btn')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('toggle-bar')[0].style.display='none';}";
        webView_Advanced.loadUrl(javascript);
        webView_Advanced.loadUrl("javascript:hideOther();");

    }

    /**
     * Two back presses within 1000 ms are needed to leave: the first shows the toast and records
     * the time, and a second press inside that window finishes the activity.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 1000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // Calling finish and then System.exit ends the whole process, not just this activity.
            System.exit(0);
        }

    }

    /**
     * Lets the banner library draw each picture URL through Glide, tied to the context the banner
     * passes in.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);

        }
    }


}
