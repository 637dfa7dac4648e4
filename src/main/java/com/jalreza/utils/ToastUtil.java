/*
 * Shows toasts by posting messages to a static Handler that reuses one Toast, so each message
 * replaces the current text instead of stacking a new toast. init must run with a non-null context
 * before any message is handled, because the handler and the resource-id overloads use the stored
 * toast and context.
 */
package com.jalreza.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;
    private static Context context;
    private static Object synObj = new Object();

    private static final Handler HANDLER = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            synchronized (synObj) {
                toast.setText((String) msg.obj);
                toast.setDuration(msg.arg1);
                toast.show();
            }
        }
    };


    public static void init(Context ctx) {
        context = ctx;
        if (null != context)
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public static void showMessage(String msg) {
        showMessage(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(int failId) {
        showMessage(failId, Toast.LENGTH_SHORT);
    }

    public static void showMessage(String msg, int len) {
        // Null or empty text is dropped without posting.
        if (!EmptyUtils.isEmpty(msg)) {
            Message message = HANDLER.obtainMessage();
            message.arg1 = len;
            message.obj = msg;
            HANDLER.sendMessage(message);
        }
    }

    public static void showMessage(int failId, int len) {
        Message message = HANDLER.obtainMessage();
        message.arg1 = len;
        // The string is resolved on the caller's thread, so an unknown id throws here.
        message.obj = context.getString(failId);
        HANDLER.sendMessage(message);
    }
}
