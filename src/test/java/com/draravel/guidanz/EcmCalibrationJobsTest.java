package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

import o.J7CalDownloadActivity;
import o.J7CalInstallActivity;

/**
 * Issue 18's ECM calibration jobs, each screen started as its caller starts it (C3's calibration tile
 * opens J4 for a COREII connection; J4's rows start the download, the detail and the install), behind
 * the licence refusal: the tests read the page each screen built underneath it and the core's state.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EcmCalibrationJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        StartApp.prepareDevice();
        state = StartApp.freshCore();
        StartApp.connected(state).put("DeviceName", "CM2350");
        PreferenceHelper.getInstance().Initialize(RuntimeEnvironment.getApplication());
        MainApplication.setPICInitialised(true);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen the given one starts next, checked to be the expected one. */
    private static Intent next(Activity from, Class<?> expected) throws InterruptedException {
        Intent next = StartApp.waitForNext(from);
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static boolean shows(Activity screen, String text) {
        return StartApp.texts(StartApp.page(screen, 4000)).toString().contains(text);
    }

    private JsonNode dashboardItem() {
        return state.path("EcmCalibration").path("CalDashboardItems").path(0);
    }

    @Test
    public void offeredCodeIsDownloadedFromJ4AndInstalledIntoTheEcm() throws Exception {
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        assertTrue(await(() -> shows(j4, "05000001.00")));
        StartApp.view(j4, R.id.layoutJ4DownloadECMCode).performClick();

        Intent download = next(j4, J7CalDownloadActivity.class);
        assertEquals("05000001.00", download.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
        J7CalDownloadActivity j7 = open(J7CalDownloadActivity.class, download);
        Intent install = next(j7, J7CalInstallActivity.class);
        File file = new File(ECMCalibrationArgsConstants.DIR_PATH, "05000001.00.cal");
        assertTrue(file.isFile());
        assertEquals("ReadyToInstall", dashboardItem().path("CalDashboardStatus").asText());

        J7CalInstallActivity installing = open(J7CalInstallActivity.class, install);
        next(installing, KeyCycleResetActivity.class);
        assertEquals("05000001.00", state.path("Equipment").path("ECM").path("Calibration").asText());
        assertEquals("UpToDateAfterInstall", dashboardItem().path("CalDashboardStatus").asText());
    }
}
