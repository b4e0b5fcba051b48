/*
 * Checks that the activity forwards Android's lifecycle, memory, configuration, focus and input
 * callbacks to the UnityPlayer stub, which logs each under "Unity". It also checks that the
 * player's unload and quit callbacks move the task back and kill the process. The field
 * initialiser sets the controller up, so each test starts with a fresh resumed activity. The log
 * tests reset ShadowLog first so setup's calls are not counted.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** What Android and the player send through the activity. */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerEventsTest {
    private final ActivityController<UnityPlayerActivity> controller =
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    private final UnityPlayerActivity activity = controller.get();

    @Test
    public void lifecycleReachesThePlayer() {
        ShadowLog.reset();
        controller.pause().resume().newIntent(new Intent("next"));
        activity.onLowMemory();
        // Only one of the two trim levels may reach the player: the expected list holds two
        // lowMemory entries, and one of them comes from onLowMemory.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape).windowFocusChanged(true).pause().destroy();
        assertEquals("pause resume newIntent lowMemory lowMemory configurationChanged windowFocusChanged pause destroy",
                AppStartTest.logs("Unity").replaceAll(" .*", "").trim().replace('\n', ' '));
    }

    @Test
    public void inputReachesThePlayer() {
        ShadowLog.reset();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        MotionEvent scroll = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, 1, 0);
        scroll.setSource(InputDevice.SOURCE_MOUSE);
        activity.dispatchGenericMotionEvent(scroll);
        // Expects one injectEvent per event (key down, key up, multi-character key, touch down and
        // mouse scroll), counted as split pieces minus one.
        assertEquals(5, AppStartTest.logs("Unity").split("injectEvent ").length - 1);
    }

    @Test
    public void unloadSendsTheTaskBackAndQuitKillsTheProcess() {
        activity.onUnityPlayerUnloaded();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        activity.onUnityPlayerQuitted();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
