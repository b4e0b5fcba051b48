/*
 * Drives UnityPlayerActivity under Robolectric and checks the bottom banner and what the
 * activity's ad methods make the vivo ad stubs report. Each test runs start(), calls one ad
 * method, then drains the main looper, where the stubs post their callbacks. Results come from the
 * view tree through banners() and from the log through count(). The "oh" tag holds ad callbacks,
 * and "Unity" holds messages sent to the player.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The banner at start and the ads that Unity asks for. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Not yet created, so a test can set the activity's ad ids before start() runs onCreate.
     */
    private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);
    private final UnityPlayerActivity activity = controller.get();

    private void start() {
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int count(String tag, String line) {
        // Counts whole-line matches. The leading newline lets the first line match, and limit -1
        // keeps trailing empty pieces. So "a\nb\na\n" with line "a" splits into "", "b", "" and
        // gives 2. The line is a regular expression.
        return ("\n" + AppStartTest.logs(tag)).split("\n" + line + "\n", -1).length - 1;
    }

    /** The banner containers laid over the Unity player, each pinned to the window's bottom. */
    private int banners() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the Unity player, so only later children are banner containers, and each must
        // be bottom-pinned and carry rl_banner_bottom.
        for (int i = 1; i < content.getChildCount(); i++) {
            ViewGroup banner = (ViewGroup) content.getChildAt(i);
            assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
            assertEquals(R.id.rl_banner_bottom, banner.getId());
        }
        return content.getChildCount() - 1;
    }

    @Test
    public void bannerAtStartHoldsTheAdView() {
        start();
        assertEquals(1, banners());
        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0).getHeight() > 0);
        assertEquals(1, count("oh", "onAdReady: banner"));
        assertEquals(1, count("oh", "onAdShow: banner"));
    }

    @Test
    public void advertisementReplacesTheBannerAndShowsAnInterstitial() {
        start();
        activity.advertisement();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banners());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.rl_banner_bottom)).getChildCount());
        // The bare line is the interstitial's show; the new banner logs "onAdShow: banner", which
        // does not match.
        assertEquals(1, count("oh", "onAdShow"));
    }

    @Test
    public void videoADRewardsAddMoney() {
        start();
        activity.videoAD();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("Unity", "UnitySendMessage Selected-Item addMoney "));
    }

    @Test
    public void doubleVideoADRewardsDoubleMoney() {
        start();
        activity.DoublevideoAD();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("Unity", "UnitySendMessage Ui DoubleMoney "));
    }

    @Test
    public void videoShowLoadsThenReplaysTheVideo() {
        start();
        activity.videoShow();
        // Nothing plays yet, because the stub's load posts its ready to the looper.
        assertEquals(0, count("oh", "onVideoCompletion"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.videoShow();
        // With no idle since, the second call must play the loaded video at once.
        assertEquals(2, count("oh", "onVideoCompletion"));
        assertEquals(0, count("Unity", "UnitySendMessage .*"));
    }

    @Test
    public void emptyPositionIdsFailAndAreLogged() {
        activity.Banner_ID = "";
        activity.Inter_ID = "";
        activity.Video_ID = "";
        start();
        activity.advertisement();
        activity.videoAD();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banners());
        // The stubs give no view for an empty id, so the container stays empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.rl_banner_bottom)).getChildCount());
        String logs = AppStartTest.logs("oh");
        // One failure comes from the start banner and one from advertisement's replacement banner.
        assertEquals(2, count("oh", "onAdFailed: banner code=1 msg:empty position id"));
        assertTrue(logs.contains("onAdFailed: interstitial:empty position id code=1"));
        assertTrue(logs.contains("onAdFailed:VivoAdError{code=1, msg=empty position id}"));
        assertFalse(logs.contains("onVideoCompletion"));
    }
}
