package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.FnP.view.H1DeviceSettingsActivity;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.view.K1CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.calibration.view.K3DownloadCalibrationActivity;
import com.draravel.guidanz.ui.features.calibration.view.K4InstallCalibrationActivity;
import com.draravel.guidanz.ui.features.calibrationselection.view.AddESNScreen;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7a5BackOfficeValidationActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J8CalUpdateDisclaimerActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.maps.view.L4InstallingRPMMapActivity;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import common.ESNEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.HashMap;

/**
 * Issue 7's jobs, each screen started the way its caller starts it: the RPM calibration (C3's tile
 * opens K1, K1 starts the download K3, then the install K4), the password levels (U1c opens U1 for
 * one level), the ECM calibration dashboard, the ECM images, the device settings and the RPM maps.
 * As after the app's start, every screen asks the core for the licence, which the stand-in refuses:
 * the refusal covers each page, and the tests read the page the screen built underneath and the
 * core's state.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CalibrationJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        StartApp.prepareDevice();
        state = StartApp.freshCore();
        connected("COREII");
        PreferenceHelper.getInstance().Initialize(RuntimeEnvironment.getApplication());
        MainApplication.setPICInitialised(true);
    }

    /** The state as after B2 connected the adapter to the ECM over the given connection. */
    private void connected(String connectionType) {
        ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("ConnectionType", connectionType)
                .put("ConnectionToAdapterLost", false).put("ConnectionToEngineLost", false).put("IsECMImageConnected", false)
                .put("BetaModuleWithAccess", false).put("EquipmentIdentifier", "EQ-0001").put("DeviceName", "CM2350");
    }

    /** A screen's page: the view tree it set, whether or not the licence refusal has covered it. */
    private static final class Page<T extends Activity> {
        final T screen;
        final View anchor;

        Page(T screen, View anchor) {
            this.screen = screen;
            this.anchor = anchor;
        }

        private View top() {
            View top = anchor;
            while (top.getParent() instanceof View) {
                top = (View) top.getParent();
            }
            return top;
        }

        <V extends View> V view(int id) {
            return top().findViewById(id);
        }

        /** The texts the page shows (laid out here when the page is no longer on the window). */
        String texts() {
            View top = top();
            if (!top.isAttachedToWindow()) {
                StartApp.layOut(top, 4000);
            }
            return StartApp.texts(top).toString();
        }
    }

    /** Starts the screen with the caller's intent, keeping hold of its page (one of its views). */
    private static <T extends Activity> Page<T> open(Class<T> screen, Intent intent, int anyViewId) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        View anchor = controller.get().findViewById(anyViewId);
        controller.start().postCreate(null).resume().visible();
        return new Page<>(controller.get(), anchor);
    }

    private static <T extends Activity> Page<T> open(Class<T> screen, int anyViewId) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen), anyViewId);
    }

    private JsonNode offer() {
        return state.path("RpmCalibration").path("NewECMCode");
    }

    private Page<K1CalibrationDashboardActivity> openK1() {
        // C3 opens K1 for a connection other than COREII and CSAR; it stores the system id and hands
        // on its own extras when its calibration tile is tapped
        connected("RPM");
        PreferenceHelper.getInstance().setSystemID("1.0");
        Intent fromC3 = new Intent(RuntimeEnvironment.getApplication(), K1CalibrationDashboardActivity.class)
                .putExtra("EngineName", "CM2350").putExtra("SystemId", 1.0);
        return open(K1CalibrationDashboardActivity.class, fromC3, R.id.txtvwk1bNewEcmAvailableCalNumber);
    }

    @Test
    public void rpmCalibrationIsDownloadedFromK1AndInstalled() throws Exception {
        final Page<K1CalibrationDashboardActivity> k1 = openK1();
        final TextView offered = k1.view(R.id.txtvwk1bNewEcmAvailableCalNumber);
        assertTrue(await(() -> "05000001.00".contentEquals(offered.getText())));

        k1.view(R.id.layoutk1RPMECMCode).performClick();
        Intent download = StartApp.waitForNext(k1.screen);
        assertEquals(K3DownloadCalibrationActivity.class.getName(), download.getComponent().getClassName());
        Robolectric.buildActivity(K3DownloadCalibrationActivity.class, download).setup();
        assertTrue(await(() -> offer().path("Downloaded").asBoolean()));
        File file = new File(offer().path("NewCalFilePath").asText());
        assertTrue(file.isFile());
        assertTrue(file.getPath().startsWith(CalibrationArgsConstants.DIR_PATH));

        // back on K1 the downloaded calibration is ready to install; K4 installs it
        final Page<K1CalibrationDashboardActivity> again = openK1();
        final View ready = again.view(R.id.layoutk1cReadyToInstall);
        assertTrue(await(() -> ready.getVisibility() == View.VISIBLE));
        ready.performClick();
        Intent install = StartApp.waitForNext(again.screen);
        assertEquals(K4InstallCalibrationActivity.class.getName(), install.getComponent().getClassName());
        // K4 installs once the technician taps upload
        open(K4InstallCalibrationActivity.class, install, R.id.uploadCalibrationBtn).view(R.id.uploadCalibrationBtn).performClick();
        // the core records the installed code before the offer's status: wait for both
        assertTrue(await(() -> state.path("RpmCalibration").path("CurrentECMCode").asText().equals("05000001.00")
                && offer().path("Status").asText().equals("UpToDateAfterInstall")));
    }

    @Test
    public void installWithoutADownloadedFileIsRefusedAndTheEcmKeepsItsCalibration() throws Exception {
        Intent fromK1 = new Intent(RuntimeEnvironment.getApplication(), K4InstallCalibrationActivity.class)
                .putExtra(CalibrationArgsConstants.CURRENT_ECM_CODE, "05000000.00")
                .putExtra(CalibrationArgsConstants.NEW_ECM_CODE, "05000001.00")
                .putExtra(CalibrationArgsConstants.CALIBRATION_PATH, CalibrationArgsConstants.DIR_PATH);

        open(K4InstallCalibrationActivity.class, fromK1, R.id.uploadCalibrationBtn).view(R.id.uploadCalibrationBtn).performClick();

        assertFalse(await(() -> !state.path("RpmCalibration").path("CurrentECMCode").asText().equals("05000000.00")));
        assertFalse(offer().path("Downloaded").asBoolean());
    }

    @Test
    public void downloadOfACodeNotOfferedIsRefusedAndWritesNothing() throws Exception {
        Intent fromK1 = new Intent(RuntimeEnvironment.getApplication(), K3DownloadCalibrationActivity.class)
                .putExtra(CalibrationArgsConstants.NEW_ECM_CODE, "09999999.00")
                .putExtra(CalibrationArgsConstants.CALIBRATION_PATH, CalibrationArgsConstants.DIR_PATH);

        Robolectric.buildActivity(K3DownloadCalibrationActivity.class, fromK1).setup();

        assertFalse(await(() -> offer().path("Downloaded").asBoolean()));
        assertFalse(new File(CalibrationArgsConstants.DIR_PATH, "09999999.00.cal").exists());
    }

    private JsonNode level(int id) {
        for (JsonNode domain : state.path("Mls").path("Domains")) {
            if (domain.path("DomainId").asInt() == id) {
                return domain;
            }
        }
        throw new AssertionError("no level " + id);
    }

    @Test
    public void passwordLevelUnlocksWithItsPassword() throws Exception {
        // U1c's row for a locked level opens U1 for that level
        Intent fromU1c = new Intent(RuntimeEnvironment.getApplication(), U1UnlockDeviceActivity.class)
                .putExtra("IsLoadedFromU1c", true).putExtra("DomainId", 2).putExtra("DomainStatus", 0);
        // U1 asks for the level on create and the licence on resume, each on its own worker; the
        // level's page is let to settle before resume, and the refusal to cover it before acting
        ActivityController<U1UnlockDeviceActivity> controller =
                Robolectric.buildActivity(U1UnlockDeviceActivity.class, fromU1c).create();
        Page<U1UnlockDeviceActivity> u1 = new Page<>(controller.get(), controller.get().findViewById(R.id.edttxtU1Password));
        assertTrue(await(() -> u1.texts().contains("Adjustable parameters")));
        controller.start().postCreate(null).resume().visible();
        assertTrue(await(() -> StartApp.visibleTexts(u1.screen.getWindow().getDecorView()).contains("Licence not valid")));

        ((EditText) u1.view(R.id.edttxtU1Password)).setText("2222");
        u1.view(R.id.btnU1Unlock).performClick();
        assertTrue(await(() -> level(2).path("LockStatus").asText().equals("UNLOCKED")));
        assertEquals("LOCKED", level(1).path("LockStatus").asText());
    }

    @Test
    public void ecmCalibrationDashboardOffersTheNewerCode() throws Exception {
        // C3's calibration tile opens J4 for a COREII connection
        Page<J4CalibrationDashboardActivity> j4 = open(J4CalibrationDashboardActivity.class, R.id.layoutForJ4Rows);
        assertTrue(await(() -> j4.texts().contains("05000001.00")));
    }

    @Test
    public void ecmImagesAreListedNewestFirst() throws Exception {
        // V1's image tile opens V2
        Page<V2ECMImageListActivity> v2 = open(V2ECMImageListActivity.class, R.id.rvwV2ECMImage);
        assertTrue(await(() -> v2.texts().contains("EQ-0001_2026-03-01.eif")));
        String texts = v2.texts();
        assertTrue(texts.indexOf("EQ-0001_2026-04-12.eif") < texts.indexOf("EQ-0001_2026-03-01.eif"));
    }

    @Test
    public void deviceSettingsShowTheEcmFeatures() throws Exception {
        // C3's engine settings tile opens H1
        Page<H1DeviceSettingsActivity> h1 = open(H1DeviceSettingsActivity.class, R.id.recyclevwH1devicesetting);
        assertTrue(await(() -> h1.texts().contains("Cruise control") && h1.texts().contains("Idle shutdown")));
    }

    @Test
    public void rpmMapInstallCostsItsTokensAndIsRefusedWithoutEnough() throws Exception {
        final ObjectNode maps = (ObjectNode) state.path("RpmMaps");
        // L2 starts L4 once the map is uploaded
        Robolectric.buildActivity(L4InstallingRPMMapActivity.class).setup();
        assertTrue(await(() -> maps.path("CurrentMapVersion").asText().equals("1.1")));
        assertEquals(3, maps.path("TokensRemaining").asInt());

        maps.put("NewMapAvailable", true).put("NewMapVersion", "1.2").put("NewMapTokenRequired", 4);
        Robolectric.buildActivity(L4InstallingRPMMapActivity.class).setup();
        assertFalse(await(() -> maps.path("CurrentMapVersion").asText().equals("1.2")));
        assertEquals(3, maps.path("TokensRemaining").asInt());
    }

    @Test
    public void calibrationFilesOnThePhoneAreListedByMarketName() throws Exception {
        // the home screen's calibration files tile opens J1; its pager shows the files-on-this-phone
        // tab once laid out on the window
        ActivityController<J1CalibrationFilesActivity> controller =
                Robolectric.buildActivity(J1CalibrationFilesActivity.class).create().start().postCreate(null).visible();
        Page<J1CalibrationFilesActivity> j1 = new Page<>(controller.get(), controller.get().findViewById(R.id.pager));
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        assertTrue(await(() -> j1.texts().contains("X15")));
    }

    /** J1a's back-office check opens J7a5 with the calibration's ECM code, for the connected engine. */
    private Page<J7a5BackOfficeValidationActivity> openJ7a5(String ecmCode) {
        ((ObjectNode) state.path("CurrentState")).put("ESN", "79123456");
        Intent fromJ1a = new Intent(RuntimeEnvironment.getApplication(), J7a5BackOfficeValidationActivity.class)
                .putExtra("J7a5ECMcode", ecmCode);
        return open(J7a5BackOfficeValidationActivity.class, fromJ1a, R.id.btnJ7Continue);
    }

    /** Picks a reason to install and its reference number on J7a5, then taps Continue. */
    private static void submitReason(Page<J7a5BackOfficeValidationActivity> j7a5, int reason, String number) {
        Spinner reasons = j7a5.view(R.id.spinnerCalibrationInstallReason);
        reasons.getOnItemSelectedListener().onItemSelected(reasons, null, reason, reason);
        ((EditText) j7a5.view(R.id.editTextTSBNumber)).setText(number);
        j7a5.view(R.id.btnJ7Continue).performClick();
    }

    @Test
    public void backOfficeValidationSendsTheReasonAndOpensTheDownloadedCalibration() throws Exception {
        Page<J7a5BackOfficeValidationActivity> j7a5 = openJ7a5("05000001.00");
        View continueButton = j7a5.view(R.id.btnJ7Continue);
        assertFalse(continueButton.isEnabled());
        // a Technical Service Bulletin wants its number beyond the prefix the field keeps
        Spinner reasons = j7a5.view(R.id.spinnerCalibrationInstallReason);
        reasons.getOnItemSelectedListener().onItemSelected(reasons, null, 6, 6);
        EditText number = j7a5.view(R.id.editTextTSBNumber);
        assertEquals("TSB", number.getText().toString());
        assertFalse(continueButton.isEnabled());

        submitReason(j7a5, 6, "TSB4321");

        Intent next = StartApp.waitForNext(j7a5.screen);
        assertEquals(J8CalUpdateDisclaimerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("05000001.00", next.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
        JsonNode sent = state.path("EcmCalibration").path("BOValidations").path(0);
        assertEquals("79123456", sent.path("ESN").asText());
        assertEquals("RD06", sent.path("ReasonToInstall").asText());
        assertEquals("TSB4321", sent.path("TSBNumber").asText());
    }

    @Test
    public void backOfficeRefusalOffersTheRecommendedCodeToGoOnWith() throws Exception {
        Page<J7a5BackOfficeValidationActivity> j7a5 = openJ7a5("05999999.00");
        submitReason(j7a5, 2, "C1234");
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && state.path("EcmCalibration").path("BOValidations").size() == 1));
        assertEquals("0364", state.path("EcmCalibration").path("BOValidations").path(0).path("MessageID").asText());

        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = StartApp.waitForNext(j7a5.screen);
        assertEquals(J8CalUpdateDisclaimerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("05000001.00", next.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
    }

    @Test
    public void addEsnRowReportsItsEntryAndKeepsTheReferencePrefix() throws Exception {
        // J1b's Add ESN section adds a row to its layout on the J1 screen and listens to the rows
        Activity j1 = Robolectric.buildActivity(J1CalibrationFilesActivity.class).create().get();
        HashMap<String, ESNEntry> entries = new HashMap<>();
        AddESNScreen row = new AddESNScreen(j1, entries::putAll, 0);
        ((ViewGroup) j1.findViewById(android.R.id.content)).addView(row);

        ((EditText) row.findViewById(R.id.edttxtEngineSerialNumber)).setText("79123456");
        Spinner reasons = row.findViewById(R.id.spinnerSelect_reason_install_Calibration);
        reasons.getOnItemSelectedListener().onItemSelected(reasons, null, 3, 3);
        EditText number = row.findViewById(R.id.edttxTSB);
        assertEquals("T", number.getText().toString());
        number.setText("X9");
        assertEquals("T", number.getText().toString());
        number.setText("T77");

        ESNEntry entry = entries.get("0");
        assertEquals("79123456", entry.esn);
        assertEquals("RD03", entry.reasonKey);
        assertEquals("T77", entry.referenceNumber);
    }
}
