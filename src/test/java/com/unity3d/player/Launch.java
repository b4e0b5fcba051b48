/*
 * Each named method is looked up by reflection among the activity's public no-argument methods and
 * invoked in order. The main looper is drained after setup and after each call, so callbacks the
 * ad and sign-in stubs post run before the next call.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, then calls on the activity, as the Unity engine does, each method
 * named in the system property "unity" (comma-separated). Run: mvn test -Dtest=Launch -Dunity=videoAD
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // The app's start logged before this method ran: print that, then log straight to stdout.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (String method : System.getProperty("unity", "").split(",")) {
            // An unset property splits into one empty name, which is skipped here; an unknown name
            // throws and fails the run.
            if (!method.isEmpty()) {
                activity.getClass().getMethod(method).invoke(activity);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
