/*
 * Hands the outcome of an OkHttp request to subclass callbacks on the main thread. onSuccess first
 * parses on OkHttp's thread through onParseResponse, and a parse IOException goes to onFailure
 * instead of onResponse.
 */
package co.telnofen.bxsdkdemo.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

// 请求的回调，onFailure 和 onResponse 都在主线程执行
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    // 把响应解析成 T，在子线程执行
    protected abstract T onParseResponse(Response response) throws IOException;

    void onError(final Call call, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFailure(call, e);
            }
        });
    }

    /**
     * Runs for any HTTP answer, error codes included, so the parser also sees the bodies of
     * answers such as 404.
     */
    void onSuccess(Call call, Response response) {
        final T result;
        try {
            result = onParseResponse(response);
        } catch (IOException e) {
            onError(call, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onResponse(result);
            }
        });
    }

    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        protected String onParseResponse(Response response) throws IOException {
            // string() reads the whole body and closes it, so a response body can be read this way
            // only once.
            return response.body().string();
        }
    }
}
