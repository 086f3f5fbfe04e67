package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.view.K1CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.calibration.view.K3DownloadCalibrationActivity;
import com.draravel.guidanz.ui.features.calibration.view.K4InstallCalibrationActivity;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.FnP.view.H1DeviceSettingsActivity;
import com.draravel.guidanz.ui.features.maps.view.L4InstallingRPMMapActivity;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Issue 7's jobs, each started the way its caller starts it: the RPM calibration (C3's tile opens
 * K1, K1 starts the download K3, then the install K4), the password levels (U1c opens U1 for one
 * level), the ECM calibration dashboard, the calibration files, the ECM images, the device
 * settings and the RPM maps.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        CPortableINSITECore.getInstance().reset();
        state = CPortableINSITECore.getInstance().state();
        ((ObjectNode) state.path("CurrentState")).put("Connected", true);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2 * 1024 * 1024, 2 * 1024 * 1024, 2 * 1024 * 1024);
    }

    /** Lets the core's worker threads answer and the main looper run what they post. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private JsonNode offer() {
        return state.path("RpmCalibration").path("NewECMCode");
    }

    private K1CalibrationDashboardActivity openK1() {
        // C3 stores the system id and hands on its own extras when its calibration tile is tapped
        PreferenceHelper.getInstance().setSystemID("1.0");
        Intent fromC3 = new Intent(RuntimeEnvironment.getApplication(), K1CalibrationDashboardActivity.class)
                .putExtra("EngineName", "CM2350").putExtra("SystemId", 1.0);
        return Robolectric.buildActivity(K1CalibrationDashboardActivity.class, fromC3).setup().get();
    }

    @Test
    public void rpmCalibrationIsDownloadedFromK1AndInstalled() throws Exception {
        final K1CalibrationDashboardActivity k1 = openK1();
        final TextView offered = k1.findViewById(R.id.txtvwk1bNewEcmAvailableCalNumber);
        assertTrue(await(() -> "05000001.00".contentEquals(offered.getText())));

        k1.findViewById(R.id.layoutk1RPMECMCode).performClick();
        Intent download = StartApp.waitForNext(k1);
        assertEquals(K3DownloadCalibrationActivity.class.getName(), download.getComponent().getClassName());
        Robolectric.buildActivity(K3DownloadCalibrationActivity.class, download).setup();
        assertTrue(await(() -> offer().path("Downloaded").asBoolean()));
        File file = new File(offer().path("NewCalFilePath").asText());
        assertTrue(file.isFile());
        assertTrue(file.getPath().startsWith(CalibrationArgsConstants.DIR_PATH));

        // back on K1 the downloaded calibration is ready to install; K4 installs it
        final K1CalibrationDashboardActivity again = openK1();
        assertTrue(await(() -> again.findViewById(R.id.layoutk1cReadyToInstall).getVisibility() == android.view.View.VISIBLE));
        again.findViewById(R.id.layoutk1cReadyToInstall).performClick();
        Intent install = StartApp.waitForNext(again);
        assertEquals(K4InstallCalibrationActivity.class.getName(), install.getComponent().getClassName());
        Robolectric.buildActivity(K4InstallCalibrationActivity.class, install).setup();
        assertTrue(await(() -> state.path("RpmCalibration").path("CurrentECMCode").asText().equals("05000001.00")));
        assertEquals("UpToDateAfterInstall", offer().path("Status").asText());
    }

    @Test
    public void installWithoutADownloadedFileIsRefusedAndTheEcmKeepsItsCalibration() throws Exception {
        Bundle fromK1 = new Bundle();
        fromK1.putString(CalibrationArgsConstants.CURRENT_ECM_CODE, "05000000.00");
        fromK1.putString(CalibrationArgsConstants.NEW_ECM_CODE, "05000001.00");
        fromK1.putString(CalibrationArgsConstants.CALIBRATION_PATH, CalibrationArgsConstants.DIR_PATH);
        Intent install = new Intent(RuntimeEnvironment.getApplication(), K4InstallCalibrationActivity.class).putExtras(fromK1);

        final Activity k4 = Robolectric.buildActivity(K4InstallCalibrationActivity.class, install).setup().get();

        assertTrue(await(() -> StartApp.visibleTexts(k4.getWindow().getDecorView()).contains("Calibration not downloaded")));
        assertEquals("05000000.00", state.path("RpmCalibration").path("CurrentECMCode").asText());
    }

    @Test
    public void downloadOfACodeNotOfferedIsRefusedAndWritesNothing() throws Exception {
        Bundle fromK1 = new Bundle();
        fromK1.putString(CalibrationArgsConstants.NEW_ECM_CODE, "09999999.00");
        fromK1.putString(CalibrationArgsConstants.CALIBRATION_PATH, CalibrationArgsConstants.DIR_PATH);
        Intent download = new Intent(RuntimeEnvironment.getApplication(), K3DownloadCalibrationActivity.class).putExtras(fromK1);

        final Activity k3 = Robolectric.buildActivity(K3DownloadCalibrationActivity.class, download).setup().get();

        assertTrue(await(() -> StartApp.visibleTexts(k3.getWindow().getDecorView()).contains("Calibration not available")));
        assertFalse(offer().path("Downloaded").asBoolean());
        assertFalse(new File(CalibrationArgsConstants.DIR_PATH, "09999999.00.cal").exists());
    }

    private U1UnlockDeviceActivity openU1(int domainId) {
        // U1c's row for a locked level opens U1 for that level
        Intent fromU1c = new Intent(RuntimeEnvironment.getApplication(), U1UnlockDeviceActivity.class)
                .putExtra("IsLoadedFromU1c", true).putExtra("DomainId", domainId).putExtra("DomainStatus", 0);
        return Robolectric.buildActivity(U1UnlockDeviceActivity.class, fromU1c).setup().get();
    }

    private JsonNode level(int id) {
        for (JsonNode domain : state.path("Mls").path("Domains")) {
            if (domain.path("DomainId").asInt() == id) {
                return domain;
            }
        }
        return null;
    }

    @Test
    public void passwordLevelUnlocksWithItsPasswordOnly() throws Exception {
        final U1UnlockDeviceActivity u1 = openU1(2);
        assertTrue(await(() -> ((TextView) u1.findViewById(R.id.txtvwU1PasswordLabel)).getText().toString().contains("Adjustable parameters")));

        ((EditText) u1.findViewById(R.id.edttxtU1Password)).setText("9999");
        u1.findViewById(R.id.btnU1Unlock).performClick();
        final TextView bannerTitle = u1.findViewById(R.id.viewErrorBannerU1).findViewById(R.id.txtvwErrorTitle);
        assertTrue(await(() -> "Incorrect password".contentEquals(bannerTitle.getText())));
        assertEquals("LOCKED", level(2).path("LockStatus").asText());

        ((EditText) u1.findViewById(R.id.edttxtU1Password)).setText("2222");
        u1.findViewById(R.id.btnU1Unlock).performClick();
        assertTrue(await(() -> level(2).path("LockStatus").asText().equals("UNLOCKED")));
        assertNotNull(level(1));
        assertEquals("LOCKED", level(1).path("LockStatus").asText());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static boolean shows(final Activity screen, final String text) throws InterruptedException {
        return await(() -> StartApp.visibleTexts(screen.getWindow().getDecorView()).toString().contains(text));
    }

    @Test
    public void ecmCalibrationDashboardOffersTheNewerCode() throws Exception {
        // C3's calibration tile opens J4 for a COREII connection
        assertTrue(shows(open(J4CalibrationDashboardActivity.class), "05000001.00"));
    }

    @Test
    public void calibrationFilesOnThePhoneAreListedByMarketName() throws Exception {
        // the home screen's calibration files tile opens J1 on its downloaded-files tab
        assertTrue(shows(open(J1CalibrationFilesActivity.class), "X15"));
    }

    @Test
    public void ecmImagesAreListedNewestFirst() throws Exception {
        // V1's image tile opens V2
        Activity v2 = open(V2ECMImageListActivity.class);
        assertTrue(shows(v2, "EQ-0001_2026-03-01.eif"));
        String texts = StartApp.visibleTexts(v2.getWindow().getDecorView()).toString();
        assertTrue(texts.indexOf("EQ-0001_2026-04-12.eif") < texts.indexOf("EQ-0001_2026-03-01.eif"));
    }

    @Test
    public void deviceSettingsShowTheEcmFeatures() throws Exception {
        // C3's engine settings tile opens H1
        Activity h1 = open(H1DeviceSettingsActivity.class);
        assertTrue(shows(h1, "Cruise control"));
        assertTrue(shows(h1, "Idle shutdown"));
    }

    @Test
    public void rpmMapInstallCostsItsTokensAndIsRefusedWithoutEnough() throws Exception {
        ObjectNode maps = (ObjectNode) state.path("RpmMaps");
        // L2 starts L4 once the map is uploaded
        open(L4InstallingRPMMapActivity.class);
        assertTrue(await(() -> maps.path("CurrentMapVersion").asText().equals("1.1")));
        assertEquals(3, maps.path("TokensRemaining").asInt());

        maps.put("NewMapAvailable", true).put("NewMapVersion", "1.2").put("NewMapTokenRequired", 4);
        Activity refused = open(L4InstallingRPMMapActivity.class);
        assertTrue(shows(refused, "Not enough tokens"));
        assertEquals("1.1", maps.path("CurrentMapVersion").asText());
        assertEquals(3, maps.path("TokensRemaining").asInt());
    }
}
