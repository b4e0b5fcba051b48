/*
 * Checks the start from the manifest: the application class and its SDK set-up, then the
 * activity's window, intent and views. logs(tag), shared with the other tests, joins each message
 * ShadowLog holds for a tag into one newline-ended string, which is empty when the tag has none.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vivo.mobilead.util.VOpenLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's start from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static String logs(String tag) {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    @Test
    public void applicationStartsVivoSdksWithTheAppsIds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Myapplication);
        // The exact string fixes both ids, their order and that each init runs once.
        assertEquals("initSdk YOUR_VIVO_APP_ID\nVivoAdManager.init YOUR_VIVO_MEDIA_ID\n", logs("vivo"));
        // Shows only if the application enabled VOpenLog, which drops lines until
        // setEnableLog(true).
        VOpenLog.i("debug", "on");
        assertEquals("on\n", logs("debug"));
    }

    @Test
    public void activityShowsTheFocusedUnityPlayerAndTheBanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class)
                .putExtra("unity", "-force-gles");
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertEquals("-force-gles", activity.getIntent().getStringExtra("unity"));
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof UnityPlayer && content.hasFocus());
        assertEquals(activity, UnityPlayerActivity.act);
        // The banner container exists and is attached as soon as setup returns, before any looper
        // idle.
        assertTrue(activity.findViewById(R.id.rl_banner_bottom).isAttachedToWindow());
    }
}
