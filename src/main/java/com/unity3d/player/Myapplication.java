/*
 * Initialises the vivo account SDK and ad SDK when the process starts, then uses reflection to set
 * ActivityThread's mHiddenApiWarningShown flag on the current thread object, and finally turns on
 * ad SDK debug logging. Each reflection block catches its own exceptions, so a failure in either
 * one is only printed and does not stop startup.
 */
package com.unity3d.player;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Myapplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_MEDIA_ID");
        // 取消弹框
        closeAndroidPDialog();
        //Debug日志
        VOpenLog.setEnableLog(true);
    }

    /**
     * 反射执行取消弹框
     */
    private void closeAndroidPDialog() {
        // This block only makes the PackageParser$Package(String) constructor accessible and keeps
        // no reference to it.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the first block threw, because each block has its own try.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver, and the
            // instance it returns is where the flag is written.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
