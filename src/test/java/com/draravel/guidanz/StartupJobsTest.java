/*
 * Launches the app with Robolectric against a core state seeded fresh before each test, and checks
 * which screen the launcher opens. Each test edits the seeded JSON before StartApp.launch, because
 * the launcher routes as it starts. The edits add a user, mark the session token expired or remove
 * the Session node. Each test then checks the resulting activity's class, its visible text, its
 * fragments or its Intent extras.
 */
package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;

import com.draravel.guidanz.ui.features.idm.view.B1NoInternetDialog;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import o.AboutActivity;

/**
 * The start's jobs: the launcher routes on the core's AppState to the welcome screen A1, the user
 * picker B8, the no-internet dialog, or A1 carrying the core's error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartupJobsTest {

    /**
     * The core's JSON, refilled before each test; edits to it count only when made before
     * StartApp.launch.
     */
    private ObjectNode state;

    @Before
    public void seed() {
        state = StartApp.freshCore();
    }

    @Test
    public void firstStartLandsOnWelcomeBehindTheLicenceCheck() throws Exception {
        // With nothing added to the fresh state, the launcher opens AboutActivity, the welcome
        // screen.
        Activity screen = StartApp.launch();

        assertEquals(AboutActivity.class, screen.getClass());
        // every resumed screen asks the core for the active user's licence; the stand-in refuses
        // it, so the welcome page is covered by the refusal
        assertTrue(StartApp.visibleTexts(screen.getWindow().getDecorView()).contains("Licence not valid"));
    }

    @Test
    public void registeredProfileLandsOnUserPickerListingIt() throws Exception {
        // The cast needs the fresh state to hold Users as an array; the added active, non-guest
        // profile is what makes the launcher open the picker.
        ArrayNode users = (ArrayNode) state.path("Users");
        users.addObject().put("UserId", 7).put("Email", "tech7@localhost").put("Initials", "T7").put("IsGuest", false)
                .put("ProfileStatus", "Active").put("Status", "Active");

        Activity screen = StartApp.launch();

        assertEquals(B8UserPickerActivity.class, screen.getClass());
        // The texts are joined into one string, so the e-mail only has to appear inside some shown
        // text, not as a whole entry.
        assertTrue(StartApp.visibleTexts(screen.getWindow().getDecorView()).toString().contains("tech7@localhost"));
    }

    @Test
    public void expiredTokenOfflineShowsNoInternetDialog() throws Exception {
        ((ObjectNode) state.path("Session")).put("ActiveUserTokenExpired", true);
        StartApp.prepareDevice();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device reads as offline, which together with the expired
        // token leads to the dialog.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity screen = StartApp.launch();

        // The dialog is looked up by its tag; the first assert fails plainly on null, and the next
        // one checks the fragment's type.
        assertNotNull(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("B1NoInternetDialog"));
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("B1NoInternetDialog") instanceof B1NoInternetDialog);
    }

    @Test
    public void coreFailureAtAppStateLandsOnWelcomeCarryingTheError() throws Exception {
        // Without the Session node the core fails when asked for AppState, and the launcher still
        // opens the welcome screen, carrying the error in its Intent.
        state.remove("Session");

        Activity screen = StartApp.launch();

        assertEquals(AboutActivity.class, screen.getClass());
        // getBooleanExtra defaults to false, so a missing isError extra fails this check.
        assertTrue(screen.getIntent().getBooleanExtra("isError", false));
        com.draravel.guidanz.pic.Exception error =
                (com.draravel.guidanz.pic.Exception) screen.getIntent().getSerializableExtra("Exception");
        assertEquals("Problem with the core", error.getTitle());
    }
}
