// Stand-in for vivo's union SDK (sign-in, real-name info, exit confirmation), a service that is not
// rebuilt here. No account service stands behind it: login signs in a local account that it makes.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {
    private static String appId;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
        Log.i("vivo", "initSdk " + id);
    }

    /** Answers later on the main thread, to the callback registered by then. */
    public static void login(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String uid = UUID.randomUUID().toString();
            accountCallback.onVivoAccountLogin(appId + ":" + uid, uid, UUID.randomUUID().toString());
        });
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** No real-name service stands behind the stand-in, so the look-up always fails. */
    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoFailed();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
