/*
 * Sends GET requests through one shared client and forwards OkHttp's background-thread results to
 * a CallBackUtil.
 */
package co.telnofen.bxsdkdemo.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpUtil {

    /**
     * A single client lets all calls share one connection pool.
     */
    private static final OkHttpClient mClient = new OkHttpClient();

    // 异步GET请求，结果交给 callBack
    public static void okHttpGet(String url, final CallBackUtil callBack) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; network failures reach onError, and every HTTP answer, 404
        // included, reaches onSuccess.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callBack.onSuccess(call, response);
            }
        });
    }
}
