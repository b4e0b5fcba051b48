/*
 * Checks the vivo sign-in the activity starts on creation and the exit dialog that Back opens,
 * both through the VivoUnionSDK stub. Its login answers on the main looper, so a test idles before
 * the toast exists. Its exit dialog's buttons call the activity's exit callback.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The vivo sign-in, and the exit confirmation on Back. */
@RunWith(RobolectricTestRunner.class)
public class VivoAccountTest {
    private final UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

    @Test
    public void loginAnswersWithTheToast() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherOrRepeatedKeysDoNotAskToExit() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Repeat count 1 makes this a held Back, which must not ask to exit.
        activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), 0, 1));
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void backAsksToExitAndOnlyConfirmFinishes() {
        pressAndAnswer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        pressAndAnswer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    private void pressAndAnswer(int button) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // The dialog's button reaches its listener through a posted message, so the looper must
        // run before checking.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
