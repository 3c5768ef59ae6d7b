/*
 * Checks under Robolectric that the manifest's Application, an App, fills the static fields of
 * App, BaseApplication and FrameApplication. It also checks that at first start the older layer
 * reports no signed-in user.
 */
package cn.zenrinia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.zenrinia.app.config.App;
import cn.zenrinia.commonframe.FrameApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestApplicationSetsTheStaticsOfBothGenerations() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.sApplication);
        assertSame(app.getApplicationContext(), App.sContext);
        assertSame(app.getApplicationContext(), BaseApplication.context);
        // The same App instance also serves as the FrameApplication.
        assertSame(app, FrameApplication.getFrameApplication());
        // Nobody is signed in at first start: the older generation reports logged out.
        assertNotNull(FrameApplication.logonInfo);
        assertTrue(BaseApplication.isLogout());
        // With no user signed in, the id is an empty string, not null.
        assertEquals("", FrameApplication.getUserId_2());
    }
}
