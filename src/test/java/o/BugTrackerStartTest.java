/*
 * Checks the bug-report SDK's start-up through shared singletons. BugReportSettings,
 * FeatureStateManager, UserInfoStore and BugTracker's static getters are all read after start-up,
 * and SdkStatePreferences holds the enabled flag carried from one launch to the next. The class
 * loads the application lazily, so the first test must register shared storage before
 * getApplication first creates the manifest's application. The second test uses a plain
 * application and starts the SDK itself through BugTracker.Builder.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.instabug.library.Feature;
import com.instabug.library.invocation.InstabugInvocationEvent;

import core.SdkStatePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The bug-report SDK's start: the app's own start (MainApplication.onCreate, with the calls O/GuidanzApplication makes).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BugTrackerStartTest {

    /**
     * Reads one feature's state, by its string key, from the FeatureStateManager singleton.
     */
    private static Feature.State state(String key) {
        return FeatureStateManager.getInstance().getFeatureState(key);
    }

    @Test
    public void appStartStartsTheSdkWithTheCodesSettings() {
        // the device's shared storage first (the start-up reads the OBB directory); then Robolectric
        // creates the manifest's application, MainApplication, whose onCreate starts the SDK
        ShadowEnvironment.addExternalDir("emulated");
        Application app = RuntimeEnvironment.getApplication();

        BugReportSettings settings = BugReportSettings.getInstance();
        assertEquals("YOUR_INSTABUG_TOKEN", BugTracker.getAppToken());
        assertTrue(settings.isSdkInitialized());
        assertTrue(settings.isTrackingEnabled());
        assertTrue(settings.isReportingEnabled());
        assertTrue(settings.isAutoScreenRecording());
        assertArrayEquals(new InstabugInvocationEvent[]{InstabugInvocationEvent.NONE}, settings.getInvocationEvents());
        assertEquals(7, BugTracker.getReportConfig().getReportTypes());
        assertEquals("Logged in - Instabug", UserInfoStore.getUserData());
        assertEquals(Feature.State.ENABLED, FeatureStateManager.getInstance().getSdkState());
        // The start-up sets each feature separately: the two reporting entry points are off while
        // crash reporting, repro steps, replies, push and in-app messaging stay on.
        assertEquals(Feature.State.DISABLED, state("BUG_REPORTING"));
        assertEquals(Feature.State.DISABLED, state("FEEDBACK"));
        assertEquals(Feature.State.ENABLED, state("CRASH_REPORTING"));
        assertEquals(Feature.State.ENABLED, state("REPRO_STEPS"));
        assertEquals(Feature.State.ENABLED, state("REPLIES"));
        assertEquals(Feature.State.ENABLED, state("PUSH_NOTIFICATION"));
        assertEquals(Feature.State.ENABLED, state("IN_APP_MESSAGING"));
        // The start-up records the enabled state in SdkStatePreferences, where the next launch
        // reads it.
        assertTrue(new SdkStatePreferences(app).isLastStateEnabled());
    }

    @Test
    @Config(application = Application.class)
    public void startKeepsTheStateOfTheLastLaunch() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored flag from the previous launch is set to disabled before the builder runs, and
        // the built SDK's state is checked against it.
        new SdkStatePreferences(app).setLastStateEnabled(false);
        new BugTracker.Builder(app, "YOUR_INSTABUG_TOKEN").setTrackingState(Feature.State.DISABLED).build();
        assertEquals(Feature.State.DISABLED, FeatureStateManager.getInstance().getSdkState());
        assertFalse(BugReportSettings.getInstance().isTrackingEnabled());
    }
}
