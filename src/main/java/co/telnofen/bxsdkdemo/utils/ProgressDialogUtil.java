/*
 * Keeps one ProgressDialog in a static field; init builds it, and showLoading and dismiss do
 * nothing before init or when the dialog is already in the wanted state.
 */
package co.telnofen.bxsdkdemo.utils;

import android.app.ProgressDialog;
import android.content.Context;

// 加载中的对话框
public class ProgressDialogUtil {

    private static ProgressDialog mDialog;

    public static void init(Context context) {
        // Each init replaces the earlier dialog.
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
    }

    public static void showLoading() {
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public static void dismiss() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
