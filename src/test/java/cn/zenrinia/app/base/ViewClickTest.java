/*
 * Checks the click debounce on AccountSecurityActivity. A first click on one bound view starts its
 * screen. A click on another bound view right after starts nothing. The same click after 600 ms of
 * real time starts its screen.
 */
package cn.zenrinia.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.AccountSecurityActivity;
import cn.zenrinia.app.module.my.activity.ChangePhoneVerifyActivity;
import cn.zenrinia.app.module.my.activity.PhoneVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewClickTest {

    @Test
    public void boundIdsReachTheClickHandlerOnceWithinTheDebounceTime() throws Exception {
        // Try-with-resources closes the controller when the block ends, also after a failed
        // assertion.
        try (ActivityController<AccountSecurityActivity> controller =
                     Robolectric.buildActivity(AccountSecurityActivity.class).setup()) {
            AccountSecurityActivity activity = controller.get();
            ShadowActivity shadow = shadowOf(activity);

            activity.findViewById(R.id.ll_phone).performClick();
            // getNextStartedActivity removes the intent it returns, so the null check below sees
            // only what the second click started.
            assertEquals(ChangePhoneVerifyActivity.class.getName(),
                    shadow.getNextStartedActivity().getComponent().getClassName());

            // A second click right after the first is dropped by BaseActivity's debounce.
            activity.findViewById(R.id.ll_unregister).performClick();
            assertNull(shadow.getNextStartedActivity());

            // This is a real sleep, not looper time: the debounce counts wall-clock time (500 ms,
            // per Jobs.tap), so 600 ms clears it.
            Thread.sleep(600);
            activity.findViewById(R.id.ll_unregister).performClick();
            Intent next = shadow.getNextStartedActivity();
            // The screen for ll_unregister is PhoneVerifyActivity. The first click's
            // ChangePhoneVerifyActivity was already taken from the list.
            assertEquals(PhoneVerifyActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
