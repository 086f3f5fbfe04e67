package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.settings.view.Q8RequiredAppUpgradeActivity;
import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import o.AboutActivity;

/** Issue 4's shell: the checks every resumed screen makes and the idle lock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShellJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        CPortableINSITECore.getInstance().reset();
        state = CPortableINSITECore.getInstance().state();
    }

    @Test
    public void expiryNoticeOnResumeOpensTheUpgradePage() throws Exception {
        ((ObjectNode) state.path("CurrentState")).putObject("NotifyApplicationExpiry")
                .put("NotificationRequired", true).put("CanSkip", true).put("ExpiryMessage", "This version expires soon.");

        Activity screen = StartApp.launch();

        assertEquals(Q8RequiredAppUpgradeActivity.class, screen.getClass());
    }

    @Test
    public void idleScreenLocksToTheUserPickerWhenTheForegroundLockRunsOut() throws Exception {
        ArrayNode settings = (ArrayNode) state.path("UserSettings");
        settings.addObject().put("Key", "ForegroundLockEnabled").put("Value", "True");
        settings.addObject().put("Key", "ForegroundLockTime").put("Value", "60");
        Activity a1 = StartApp.launch();
        assertEquals(AboutActivity.class, a1.getClass());
        // a profile registered meanwhile
        ((ArrayNode) state.path("Users")).addObject().put("UserId", 7).put("Email", "tech7@localhost").put("Initials", "T7")
                .put("IsGuest", false).put("ProfileStatus", "Active").put("Status", "Active");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Intent lock = StartApp.waitForNext(a1);

        assertNotNull(lock);
        assertEquals(B8UserPickerActivity.class.getName(), lock.getComponent().getClassName());
    }
}
