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

/**
 * The bug-report SDK's start, through the calls GuidanzApplication.onCreate makes (the built
 * application, MainApplication, does not start it yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugTrackerStartTest {

    private static Feature.State state(String key) {
        return FeatureStateManager.getInstance().getFeatureState(key);
    }

    @Test
    public void appStartStartsTheSdkWithTheCodesSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // as in GuidanzApplication.onCreate
        new BugTracker.Builder(app, "YOUR_INSTABUG_TOKEN")
                .setTrackingState(Feature.State.ENABLED)
                .build();
        BugTracker.setReportConfig(new ReportConfig.Builder().setMode(7, 1).build());
        BugTracker.setInvocationEvents(new int[]{0});
        BugTracker.setUserData("Logged in - Instabug");
        BugTracker.setUserStepsState(Feature.State.ENABLED);
        com.instabug.bug.LanvaLin.setState(Feature.State.DISABLED);
        ReportOptions.setCrashReportingEnabled(true);
        ReportOptions.setShakeToReportEnabled(true);
        ReportOptions.setVideoStepsEnabled(true);
        ReportOptions.setStepsRecordingEnabled(true);
        ReportOptions.setScreenRecordingEnabled(true);
        ReportOptions.setAttachmentsEnabled(true);
        ReportOptions.setUserStepsEnabled(true);
        ReportOptions.setDeviceIdEnabled(true);
        ReportOptions.setAdditionalDataEnabled(true);
        ReportOptions.setLiveChatEnabled(true);
        FeedbackOptions.setEnabled(false);
        BugTracker.setReproStepsState(Feature.State.ENABLED);
        MessagingFeatures.setRepliesState(Feature.State.ENABLED);
        MessagingFeatures.setNotificationsState(Feature.State.ENABLED);
        MessagingFeatures.setChatsState(Feature.State.ENABLED);
        BugTracker.enable();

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
        assertEquals(Feature.State.DISABLED, state("BUG_REPORTING"));
        assertEquals(Feature.State.DISABLED, state("FEEDBACK"));
        assertEquals(Feature.State.ENABLED, state("CRASH_REPORTING"));
        assertEquals(Feature.State.ENABLED, state("REPRO_STEPS"));
        assertEquals(Feature.State.ENABLED, state("REPLIES"));
        assertEquals(Feature.State.ENABLED, state("PUSH_NOTIFICATION"));
        assertEquals(Feature.State.ENABLED, state("IN_APP_MESSAGING"));
        assertTrue(new SdkStatePreferences(app).isLastStateEnabled());
    }

    @Test
    public void startKeepsTheStateOfTheLastLaunch() {
        Application app = RuntimeEnvironment.getApplication();
        new SdkStatePreferences(app).setLastStateEnabled(false);
        new BugTracker.Builder(app, "YOUR_INSTABUG_TOKEN").setTrackingState(Feature.State.DISABLED).build();
        assertEquals(Feature.State.DISABLED, FeatureStateManager.getInstance().getSdkState());
        assertFalse(BugReportSettings.getInstance().isTrackingEnabled());
    }
}
