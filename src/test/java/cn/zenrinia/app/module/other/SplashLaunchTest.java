/*
 * Checks that the package's launch intent resolves to the splash activity and that, on a first
 * start, the splash stays open with a dialog showing instead of moving on. The activity is built
 * from that same intent and set up, and the main looper is drained so posted startup work runs
 * before the assertions.
 */
package cn.zenrinia.app.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import cn.zenrinia.app.module.other.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {

    @Test
    public void launcherOpensSplashWithThePrivacyPopup() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cn.zenrinia.app");
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        try (ActivityController<SplashActivity> controller =
                     Robolectric.buildActivity(SplashActivity.class, launch).setup()) {
            // Idling runs the queued main-thread tasks. Without it a posted hand-off would not
            // have run yet, and the isFinishing check would pass no matter what the splash does.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // First start: the splash waits on the privacy consent popup instead of moving on.
            assertFalse(controller.get().isFinishing());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
