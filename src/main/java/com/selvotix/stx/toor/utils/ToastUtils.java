/*
 * Keeps at most one toast on screen by holding the last shown Toast in a static field. Each new
 * show cancels the previous one first, and cancelMyToast dismisses it and clears the field.
 */
package com.selvotix.stx.toor.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.selvotix.stx.toor.BaseApplication;

/**
 * 防止toast叠加
 */
public class ToastUtils {
    private static Toast toast;

    public static void showMyToast(Context context, String content) {
        showToast(Toast.LENGTH_SHORT, BaseApplication.getInstance(), content);
    }

    public static void cancelMyToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showToastLong(Activity activity, String msg){
        showToast(Toast.LENGTH_LONG,BaseApplication.getInstance(),msg);
    }

    /**
     * Cancelling before replacing stops toasts from queueing one after another. The new toast
     * becomes the one that any later call cancels.
     */
    public static void showToast(int length, Context context, String content) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, content, length);
        toast.show();
    }
}
