/*
 * Robolectric tests that drive the returning-user screens: the user picker B8, the PIN screen B9,
 * home C1, settings R1 and the sign-in screen B1g. Each test starts from the JSON tree that seed
 * builds with one inactive profile and edits it for its case. It then launches the app with
 * StartApp, taps views, settles the main looper and follows started activities with next. The app
 * reads and writes that same tree, so tests check both the screens and the values the app stored
 * there. Edits the app must see at start go in before StartApp.launch; a later edit is seen only
 * once the screen reloads, as the lifecycle replay below shows.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.FirstRunJobsTest.next;
import static com.draravel.guidanz.FirstRunJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.idm.view.B1RegisterAccountDialog;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.features.idm.view.B7CreatePinDialog;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The returning user: the user picker B8, the PIN screen B9 (a wrong PIN refused), home C1;
 * signing a profile out from B8.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReturningUserJobsTest {

    /**
     * The tree the app reads its users, session and settings from and writes changes back to. It
     * is rebuilt before every test, so edits never carry over between tests.
     */
    private ObjectNode state;

    @Before
    public void seed() {
        // Profile 7 holds the EncryptValue form of the shared FirstRunJobsTest.PIN, so entering
        // that PIN unlocks it. It is the only profile unless a test adds one.
        state = StartApp.freshCore();
        ((ArrayNode) state.path("Users")).addObject().put("UserId", 7).put("Email", "tech7@localhost").put("Initials", "T7")
                .put("IsGuest", false).put("EulaAccepted", true).put("ProfileStatus", "InActive").put("Status", "InActive")
                .put("PIN", MainApplication.EncryptValue(FirstRunJobsTest.PIN.toCharArray()));
    }

    /** With one profile on the device the picker hands straight on to its PIN screen. */
    private Activity unlockScreen() throws Exception {
        // With a single inactive profile the launch skips B8. A second profile or an active
        // session would stop it on B8 and fail this check.
        Activity b9 = StartApp.launch();
        assertEquals(B9UnlockCurrentUserActivity.class, b9.getClass());
        return b9;
    }

    private static void enterPin(Activity b9, String pin) throws Exception {
        ((EditText) view(b9, R.id.edttxtEnterPin)).setText(pin);
        // The text is set directly, so no key events or input filters run before the unlock tap.
        StartApp.tap(view(b9, R.id.btnUnlock));
        // Settling lets the unlock's posted work finish before callers look for the next activity
        // or the error layout.
        StartApp.settle();
    }

    @Test
    public void returningUserUnlocksWithPinAndLandsHome() throws Exception {
        Activity b9 = unlockScreen();

        enterPin(b9, FirstRunJobsTest.PIN);

        // next returns the activity that B9 started, here home.
        assertEquals(C1LandingInterstitialActivity.class, next(b9).getClass());
    }

    /** The signed-in profile heads B8's list with its own Unlock, which opens its PIN screen. */
    private static Activity unlockFromPicker(Activity screen) throws Exception {
        // The launch stops on B8 when the profile is active or several exist, and goes straight to
        // B9 otherwise. Only B8 needs the row tap.
        if (screen instanceof B8UserPickerActivity) {
            android.support.v7.widget.RecyclerView rows = view(screen, R.id.rvwB8UserPicker);
            // Row 0 is the signed-in profile. The tap uses its own Unlock button, not the row
            // itself.
            StartApp.tap(rows.getChildAt(0).findViewById(R.id.btnUnlock));
            screen = next(screen);
        }
        assertEquals(B9UnlockCurrentUserActivity.class, screen.getClass());
        // Settling before typing lets B9 finish starting before the PIN field is filled.
        StartApp.settle();
        enterPin(screen, FirstRunJobsTest.PIN);
        return screen;
    }

    /**
     * A second start with the profile still signed in (active, EULA accepted): the right PIN goes on to home. Later,
     * on R1, the idle lock's unlock returns to R1 and starts no new home.
     */
    @Test
    public void secondStartUnlocksToHomeAndTheIdleLockUnlocksBackToTheScreenLocked() throws Exception {
        ((ObjectNode) state.path("Users").get(0)).put("ProfileStatus", "Active").put("Status", "Active");
        ((ObjectNode) state.path("Session")).put("ActiveUserId", 7);
        ((ArrayNode) state.path("UserSettings")).addObject().put("Key", "ForegroundLockEnabled").put("Value", "True");
        // The profile is active with a session, so the launch may stop on B8; unlockFromPicker
        // handles either screen.
        Activity b9 = unlockFromPicker(StartApp.launch());
        Activity home = next(b9);
        assertEquals(C1LandingInterstitialActivity.class, home.getClass());
        StartApp.tap(view(home, R.id.layoutSettings));
        Activity r1 = next(home);
        // The screens before R1 are paused and stopped, so the idle lock is measured from R1.
        StartApp.onTop(r1);
        // set aside the permission request home made on resume: the lock is what is looked for
        while (shadowOf(r1).getNextStartedActivity() != null) {
        }

        // idle past the lock time (ForegroundLockTime, 300 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        // The activity started after the idle period is the lock, which is B8 again.
        Activity b8 = next(r1);
        b9 = unlockFromPicker(b8);

        // No activity is started after this unlock: B9 does not open a second home over R1.
        assertNull(shadowOf(b9).getNextStartedActivity());
        assertTrue(b9.isFinishing());
        // B9's result reaches B8, which closes too: R1 is shown again
        shadowOf(b8).receiveResult(b9.getIntent(), shadowOf(b9).getResultCode(), null);
        // Passing B9's intent and result code to B8 by hand stands in for Android delivering it.
        assertTrue(b8.isFinishing());
    }

    /** B8 hands the profile picked (not the first) to B9, which unlocks it; home greets that user. */
    @Test
    public void pickedProfileUnlocksWithItsOwnPinAndHomeShowsIt() throws Exception {
        ((ArrayNode) state.path("Users")).addObject().put("UserId", 8).put("Email", "tech8@localhost").put("Initials", "T8")
                .put("IsGuest", false).put("EulaAccepted", true).put("ProfileStatus", "InActive").put("Status", "InActive")
                .put("PIN", MainApplication.EncryptValue("730519".toCharArray()));
        // Two profiles stop the launch on B8.
        Activity b8 = StartApp.launch();
        assertEquals(B8UserPickerActivity.class, b8.getClass());
        android.support.v7.widget.RecyclerView rows = view(b8, R.id.rvwB8UserPicker);
        // Row 1 is profile 8. The tap uses the row's layoutExistingUser, not the Unlock button
        // that unlockFromPicker uses.
        StartApp.tap(rows.getChildAt(1).findViewById(R.id.layoutExistingUser));
        Activity b9 = next(b8);
        StartApp.settle();
        // B9 shows profile 8's email, which shows that B8 passed on the profile that was picked.
        assertEquals("tech8@localhost", ((TextView) view(b9, R.id.txtvwCurrentUserName)).getText().toString());

        // Profile 8's own PIN as seeded above, not the shared one.
        enterPin(b9, "730519");

        Activity home = next(b9);
        assertEquals(C1LandingInterstitialActivity.class, home.getClass());
        // await polls, because home fills in the user's email after it has started.
        assertTrue(StartApp.await(() -> "tech8@localhost".contentEquals(((TextView) view(home, R.id.txtvwUserEmail)).getText())));
        assertEquals("T8", ((TextView) view(home, R.id.txtvwUserInitials)).getText().toString());
    }

    /** After the unlock the core finds the account signed in on another device: back to sign-in. */
    @Test
    public void profileSignedInOnAnotherDeviceIsSentBackToSignInAfterUnlock() throws Exception {
        ((ObjectNode) state.path("Users").get(0)).put("Email", "tech1@localhost");
        ((ObjectNode) state.path("SignIn").path("Accounts").get(0)).put("SignedInDevice", "another-device");
        // Profile 7 now has the email of the first SignIn account, whose SignedInDevice names
        // another device. With one profile the launch still lands on B9.
        Activity b9 = unlockScreen();
        shadowOf(b9.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        enterPin(b9, FirstRunJobsTest.PIN);

        Intent signIn = null;
        // Every started intent is read. The last one aimed at B1g is kept, so other screens
        // started on the way are ignored. If none matches, signIn stays null and the next line
        // throws, which fails the test.
        for (Intent i = StartApp.waitForNext(b9); i != null; i = shadowOf(b9).getNextStartedActivity()) {
            signIn = B1gSignOnGlobalChinaActivity.class.getName().equals(i.getComponent().getClassName()) ? i : signIn;
        }
        // The extra defaults to false, so the test passes only if the app set it to true.
        assertTrue(signIn.getBooleanExtra(Constant.IS_CONCURRENT_LOGIN_FAILED_KEY, false));
    }

    /**
     * A PIN that profile 7 should refuse.
     */
    @Test
    public void wrongPinIsRefusedAndStaysOnUnlock() throws Exception {
        Activity b9 = unlockScreen();

        enterPin(b9, "135790");

        // The refusal shows the PIN error layout.
        assertEquals(View.VISIBLE, view(b9, R.id.layoutPinError).getVisibility());
        // A null result means B9 started no screen.
        assertNull(StartApp.waitForNext(b9));
    }

    /**
     * Profile 8 is added so that B8 shows a list. Profile 7 is made the active one, the profile
     * the sign-out acts on.
     */
    @Test
    public void signOutFromUserPickerSignsTheProfileOut() throws Exception {
        ((ArrayNode) state.path("Users")).addObject().put("UserId", 8).put("Email", "tech8@localhost").put("Initials", "T8")
                .put("IsGuest", false).put("ProfileStatus", "InActive").put("Status", "InActive");
        // profile 7 is the one the app was locked with
        ((ObjectNode) state.path("Users").get(0)).put("ProfileStatus", "Active").put("Status", "Active");
        ((ObjectNode) state.path("Session")).put("ActiveUserId", 7);
        Activity b8 = StartApp.launch();
        assertEquals(B8UserPickerActivity.class, b8.getClass());
        StartApp.tap(view(b8, R.id.signoutLinearLayout));
        // Settling lets the dialog fragment's transaction commit, so findFragmentByTag can find
        // it.
        StartApp.settle();
        android.app.Dialog dialog = ((android.support.v4.app.DialogFragment) ((FragmentActivity) b8).getSupportFragmentManager()
                .findFragmentByTag("SignOutDialog")).getDialog();

        StartApp.tap(dialog.findViewById(R.id.btnB8SignOut));
        StartApp.settle();

        // The app wrote the new status into the shared tree.
        assertEquals("SignInRequired", state.path("Users").get(0).path("ProfileStatus").asText());
    }

    /** A critical operation shuts B8's new sign-in; once it has ended, B8 brought back to the front opens it again. */
    @Test
    public void signInOpensAgainOnceTheCriticalOperationHasEnded() throws Exception {
        ((ArrayNode) state.path("Users")).addObject().put("UserId", 8).put("Email", "tech8@localhost").put("Initials", "T8")
                .put("IsGuest", false).put("ProfileStatus", "InActive").put("Status", "InActive");
        ((ObjectNode) state.path("Users").get(0)).put("ProfileStatus", "Active").put("Status", "Active").put("CriticalOperationInProgress", true);
        ((ObjectNode) state.path("Session")).put("ActiveUserId", 7);
        Activity b8 = StartApp.launch();
        assertEquals(B8UserPickerActivity.class, b8.getClass());
        // CriticalOperationInProgress on the active profile disables B8's sign-in.
        assertFalse(view(b8, R.id.layoutB8SignIn).isEnabled());

        ((ObjectNode) state.path("Users").get(0)).put("CriticalOperationInProgress", false);
        // The pause, stop, restart, start and resume calls are made by hand, in the order Android
        // uses when a screen comes back to the front. This makes B8 read the cleared flag again.
        android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(b8);
        device.callActivityOnStop(b8);
        device.callActivityOnRestart(b8);
        device.callActivityOnStart(b8);
        device.callActivityOnResume(b8);

        // await, because the sign-in is enabled again only after the reload has finished.
        assertTrue(StartApp.await(() -> view(b8, R.id.layoutB8SignIn).isEnabled()));
    }

    /**
     * A profile that needs sign-in is sent from B8 to B1g, where the register dialog signs it in.
     */
    @Test
    public void signedOutProfileIsSentToSignInAndTheRegisterDialogSignsInWithEmailAndPassword() throws Exception {
        ((ObjectNode) state.path("Users").get(0)).put("Email", "tech1@localhost").put("ProfileStatus", "SignInRequired");
        Activity b8 = StartApp.launch();
        assertEquals(B8UserPickerActivity.class, b8.getClass());
        StartApp.tap(view(b8, R.id.layoutExistingUser));
        Activity b1g = next(b8);
        assertEquals(B1gSignOnGlobalChinaActivity.class, b1g.getClass());

        // The dialog is created and shown directly on B1g, not opened through B1g's own controls.
        B1RegisterAccountDialog register = new B1RegisterAccountDialog();
        register.show(((FragmentActivity) b1g).getSupportFragmentManager(), "B1Register");
        StartApp.settle();
        // getDialog returns a dialog only after the show above has been settled.
        android.app.Dialog dialog = register.getDialog();
        ((EditText) dialog.findViewById(R.id.edttxtB1Username)).setText("tech1@localhost");
        // an empty password leaves the sign-in shut, and nothing is sent
        assertFalse(dialog.findViewById(R.id.txtvwB1Login).isEnabled());
        StartApp.settle();
        // No PIN dialog appeared, which confirms that nothing went on while the password was
        // empty.
        assertNull(((FragmentActivity) b1g).getSupportFragmentManager().findFragmentByTag("PinDialog"));

        ((EditText) dialog.findViewById(R.id.edttxtB1Password)).setText("Tech1-pass");
        StartApp.tap(dialog.findViewById(R.id.txtvwB1Login));
        StartApp.settle();

        // The entered email matches profile 7, which becomes the active user.
        assertEquals(7, state.path("Session").path("ActiveUserId").asInt());
        // A successful sign-in goes on to creating a PIN in B7.
        assertTrue(((FragmentActivity) b1g).getSupportFragmentManager().findFragmentByTag("PinDialog") instanceof B7CreatePinDialog);
    }
}
