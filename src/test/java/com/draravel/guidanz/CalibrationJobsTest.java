package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.ui.features.FnP.view.FnPKeyCycleActivity;
import com.draravel.guidanz.ui.features.FnP.view.H1DeviceSettingsActivity;
import com.draravel.guidanz.ui.features.FnP.view.H2EngineSettingActivity;
import com.draravel.guidanz.ui.features.FnP.view.H4SaveEngineSettingProgressActivity;
import com.draravel.guidanz.ui.features.FnP.view.H4aSaveEngineSettingsActivity;
import com.draravel.guidanz.ui.features.FnP.view.H4bSaveEngineSettingsActivity;
import com.draravel.guidanz.ui.features.FnP.view.OptionPickerActivity;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.view.K1CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.calibration.view.K3DownloadCalibrationActivity;
import com.draravel.guidanz.ui.features.calibration.view.K4InstallCalibrationActivity;
import com.draravel.guidanz.ui.features.calibrationselection.model.ManageESNs;
import com.draravel.guidanz.ui.features.calibrationselection.view.AddESNScreen;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7a5BackOfficeValidationActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J8CalUpdateDisclaimerActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.maps.view.L1RPMMapDashboardActivity;
import com.draravel.guidanz.ui.features.maps.view.L2UploadingRPMMapsActivity;
import com.draravel.guidanz.ui.features.maps.view.L4InstallingRPMMapActivity;
import com.draravel.guidanz.ui.features.mls.view.MLSKeyCycleActivity;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.ui.features.mls.view.U1cAuthorizationLevelStatusActivity;
import com.draravel.guidanz.ui.features.mls.view.U4SavePasswordStatusActivity;
import com.draravel.guidanz.ui.features.mls.view.U5RemovePasswordActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

/**
 * The calibration jobs, each screen started the way its caller starts it: the RPM calibration (C3's tile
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
        // the equipment's name as B2 keeps it from its connect reply
        PreferenceHelper.getInstance().setDeviceName("X15");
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

        StartApp.tap(k1.view(R.id.layoutk1RPMECMCode));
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
        StartApp.tap(ready);
        Intent install = StartApp.waitForNext(again.screen);
        assertEquals(K4InstallCalibrationActivity.class.getName(), install.getComponent().getClassName());
        // K4 installs once the technician taps upload
        StartApp.tap(open(K4InstallCalibrationActivity.class, install, R.id.uploadCalibrationBtn).view(R.id.uploadCalibrationBtn));
        // the core records the installed code before the offer's status: wait for both
        assertTrue(await(() -> state.path("RpmCalibration").path("CurrentECMCode").asText().equals("05000001.00")
                && offer().path("Status").asText().equals("UpToDateAfterInstall")));
    }

    @Test
    public void downloadThatEndsUnderAnotherScreenGoesOnToTheInstall() throws Exception {
        final Page<K1CalibrationDashboardActivity> k1 = openK1();
        final TextView offered = k1.view(R.id.txtvwk1bNewEcmAvailableCalNumber);
        assertTrue(await(() -> "05000001.00".contentEquals(offered.getText())));
        StartApp.tap(k1.view(R.id.layoutk1RPMECMCode));
        ActivityController<K3DownloadCalibrationActivity> k3 = Robolectric.buildActivity(K3DownloadCalibrationActivity.class,
                StartApp.waitForNext(k1.screen)).setup();
        // the technician opens another screen of the app (the settings from the menu) over K3
        k3.pause().stop();
        assertTrue(await(() -> offer().path("Downloaded").asBoolean()));
        StartApp.settle();
        assertEquals(null, shadowOf(k3.get()).getNextStartedActivity());

        k3.restart().start().resume();
        Intent install = StartApp.waitForNext(k3.get());
        assertEquals(K4InstallCalibrationActivity.class.getName(), install.getComponent().getClassName());
    }

    @Test
    public void installWithoutADownloadedFileIsRefusedAndTheEcmKeepsItsCalibration() throws Exception {
        Intent fromK1 = new Intent(RuntimeEnvironment.getApplication(), K4InstallCalibrationActivity.class)
                .putExtra(CalibrationArgsConstants.CURRENT_ECM_CODE, "05000000.00")
                .putExtra(CalibrationArgsConstants.NEW_ECM_CODE, "05000001.00")
                .putExtra(CalibrationArgsConstants.CALIBRATION_PATH, CalibrationArgsConstants.DIR_PATH);

        StartApp.tap(open(K4InstallCalibrationActivity.class, fromK1, R.id.uploadCalibrationBtn).view(R.id.uploadCalibrationBtn));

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
        StartApp.tap(u1.view(R.id.btnU1Unlock));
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
        ActivityController<L4InstallingRPMMapActivity> installed = Robolectric.buildActivity(L4InstallingRPMMapActivity.class).setup();
        assertTrue(await(() -> maps.path("CurrentMapVersion").asText().equals("1.1")));
        assertEquals(3, maps.path("TokensRemaining").asInt());
        // the finished install goes back to L1; the technician leaves it before the next one
        assertEquals(L1RPMMapDashboardActivity.class.getName(),
                StartApp.waitForNext(installed.get()).getComponent().getClassName());
        installed.pause().stop().destroy();

        maps.put("NewMapAvailable", true).put("NewMapVersion", "1.2").put("NewMapTokenRequired", 4);
        L4InstallingRPMMapActivity refused = Robolectric.buildActivity(L4InstallingRPMMapActivity.class).setup().get();
        // the core refuses the install for want of tokens: L4 hands its refusal back to L2, whose banner says why
        final Intent[] back = new Intent[1];
        assertTrue(await(() -> (back[0] = shadowOf(refused).getNextStartedActivity()) != null));
        assertEquals(L2UploadingRPMMapsActivity.class.getName(), back[0].getComponent().getClassName());
        Page<L2UploadingRPMMapsActivity> l2 = open(L2UploadingRPMMapsActivity.class, back[0], R.id.layoutL2BannerError);
        assertEquals(View.VISIBLE, l2.view(R.id.layoutL2BannerError).getVisibility());
        assertTrue(l2.texts().contains("Not enough tokens"));
        assertTrue(l2.texts().contains("Installing this map needs 4 tokens; 3 are left on your account."));
        assertEquals("1.1", maps.path("CurrentMapVersion").asText());
        assertEquals(3, maps.path("TokensRemaining").asInt());
    }

    @Test
    public void rpmMapUploadPageLinksToTheInstall() throws Exception {
        // L1's map tile opens L2, whose page of steps carries the install link
        L2UploadingRPMMapsActivity l2 = Robolectric.buildActivity(L2UploadingRPMMapsActivity.class).setup().get();
        WebView page = StartApp.view(l2, R.id.wvL2UploadingRPMMap);
        String url = shadowOf(page).getLastLoadedUrl();
        String html = new String(Files.readAllBytes(Paths.get("001_o/src/main/assets", url.substring("file:///android_asset/".length()))), "UTF-8");
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]*Install%20Map%20Files)\"").matcher(html);
        assertTrue(link.find());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link.group(1));
        Intent install = StartApp.waitForNext(l2);
        assertEquals(L4InstallingRPMMapActivity.class.getName(), install.getComponent().getClassName());
    }

    private ObjectNode setting(String did) {
        for (JsonNode feature : state.path("Features").path("FeatureElements")) {
            for (JsonNode parameter : feature.path("BucketElements")) {
                if (parameter.path("DID").asText().equals(did)) {
                    return (ObjectNode) parameter;
                }
            }
        }
        throw new AssertionError("no setting " + did);
    }

    @Test
    public void deviceSettingChangedOnH2IsWrittenToTheEcmAndReadsBack() throws Exception {
        // H1's row arrow opens H2 for the feature's bucket of parameters
        Intent fromH1 = new Intent(RuntimeEnvironment.getApplication(), H2EngineSettingActivity.class)
                .putExtra("DID", "D100").putExtra("FFS", "F1").putExtra("isEditClicked", false);
        Page<H2EngineSettingActivity> h2 = open(H2EngineSettingActivity.class, fromH1, R.id.recyclerViewH2);
        assertTrue(await(() -> h2.texts().contains("Maximum cruise speed")));
        RecyclerView rows = h2.view(R.id.recyclerViewH2);
        StartApp.tap(rows.getChildAt(0).findViewById(R.id.selectionEdtTxt));
        Intent pick = StartApp.waitForNext(h2.screen);
        assertEquals(OptionPickerActivity.class.getName(), pick.getComponent().getClassName());

        // the picker lists the values; the technician picks 115
        OptionPickerActivity picker = Robolectric.buildActivity(OptionPickerActivity.class, pick).setup().get();
        RecyclerView options = StartApp.view(picker, R.id.optionRecyclerview);
        StartApp.layOut(options, 800);
        StartApp.tap(options.getChildAt(2).findViewById(R.id.layoutOptionPicker));
        shadowOf(h2.screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(await(() -> setting("D110").path("IsModified").asBoolean()));
        assertEquals("115", setting("D110").path("BucketElementValue").path("RawValue").asText());

        // the banner of unsaved changes opens H4a, which lists them; save goes on to H4b and the write
        final View banner = h2.view(R.id.layoutAction);
        assertTrue(await(() -> banner.getVisibility() == View.VISIBLE));
        StartApp.tap(banner);
        Intent review = StartApp.waitForNext(h2.screen);
        assertEquals(H4aSaveEngineSettingsActivity.class.getName(), review.getComponent().getClassName());
        Page<H4aSaveEngineSettingsActivity> h4a = open(H4aSaveEngineSettingsActivity.class, review, R.id.recyclerViewH4);
        assertTrue(await(() -> h4a.texts().contains("1 change to save to the ECM.")));
        StartApp.tap(h4a.view(R.id.layoutAction));
        Intent save = StartApp.waitForNext(h4a.screen);
        assertEquals(H4bSaveEngineSettingsActivity.class.getName(), save.getComponent().getClassName());
        Page<H4bSaveEngineSettingsActivity> h4b = open(H4bSaveEngineSettingsActivity.class, save, R.id.layoutSaveChanges);
        StartApp.tap(h4b.view(R.id.layoutSaveChanges));
        Intent write = StartApp.waitForNext(h4b.screen);
        assertEquals(H4SaveEngineSettingProgressActivity.class.getName(), write.getComponent().getClassName());

        Activity h4 = Robolectric.buildActivity(H4SaveEngineSettingProgressActivity.class, write).setup().get();
        Intent keyCycle = StartApp.waitForNext(h4);
        assertEquals(FnPKeyCycleActivity.class.getName(), keyCycle.getComponent().getClassName());
        assertFalse(setting("D110").path("IsModified").asBoolean());
        assertEquals("115", setting("D110").path("BucketElementValue").path("RawValue").asText());
    }

    @Test
    public void h4aRowsShownAgainThroughItsSearchShowTheirOwnLineValueAndLinks() throws Exception {
        // two of cruise control's parameters and idle shutdown were changed but not written
        setting("D110").put("IsModified", true);
        setting("D120").put("IsModified", true);
        ((ObjectNode) state.path("Features").path("FeatureElements").path(1)).put("IsModified", true);
        // H2's banner opens H4a: cruise control's heading, its two indented parameters, idle shutdown
        Page<H4aSaveEngineSettingsActivity> h4a = open(H4aSaveEngineSettingsActivity.class, R.id.recyclerViewH4);
        RecyclerView rows = h4a.view(R.id.recyclerViewH4);
        assertTrue(await(() -> h4a.texts().contains("Idle shutdown")));

        // the search "d" keeps maximum cruise speed and idle shutdown
        StartApp.tapWhatTheRefusalPageDisabledOrHid(h4a.screen, h4a.screen.findViewById(R.id.layoutSearchIcon));
        EditText search = h4a.screen.findViewById(R.id.edttxtSearch);
        assertTrue(search.isShown());
        search.setText("d");
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2 && h4a.texts().contains("Idle shutdown")));
        assertTrue(StartApp.texts(rows.getChildAt(0)).contains("105"));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.viewSeparator).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.viewSeparatorInner).getVisibility());

        // the search emptied: cruise control's heading has no links to tap
        search.setText("");
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 4 && h4a.texts().contains("Cruise control auto resume")));
        assertFalse(StartApp.texts(rows.getChildAt(0)).contains("Edit"));
    }

    @Test
    public void lockingALevelFromU1cDiscardsThePendingSettingsFirst() throws Exception {
        // the adjustable-parameters level is unlocked and a setting was changed but not written
        ((ObjectNode) level(2)).put("LockStatus", "UNLOCKED");
        setting("D110").put("IsModified", true).put("PreviousRawValue", "105").put("PreviousDisplayValue", "105");
        ((ObjectNode) setting("D110").path("BucketElementValue")).put("RawValue", "95").put("DisplayValue", "95");

        // the menu's password levels item opens U1c; tapping the unlocked level locks it
        Page<U1cAuthorizationLevelStatusActivity> u1c = open(U1cAuthorizationLevelStatusActivity.class, R.id.rvwU1cAuthorizationLevelStatus);
        assertTrue(await(() -> u1c.texts().contains("Adjustable parameters")));
        RecyclerView levels = u1c.view(R.id.rvwU1cAuthorizationLevelStatus);
        StartApp.tap(levels.getChildAt(1).findViewById(R.id.txtvwU1cPasswordStatus));
        // the guard asks first: discard the unsaved settings
        StartApp.settle();
        android.app.Dialog guard = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Discard all unsaved changes to X15?", ((TextView) guard.findViewById(R.id.txtvC3eDesc)).getText().toString());
        StartApp.tap(guard.findViewById(R.id.btnC3aDiscard));

        assertTrue(await(() -> level(2).path("LockStatus").asText().equals("LOCKED")));
        assertFalse(setting("D110").path("IsModified").asBoolean());
        assertEquals("105", setting("D110").path("BucketElementValue").path("RawValue").asText());
    }

    @Test
    public void featurePasswordIsRemovedForTheUnitsU5Shows() throws Exception {
        // U2's Intapp entry opens U5, which shows what the removal costs and what the account keeps
        Intent fromU2 = new Intent(RuntimeEnvironment.getApplication(), U5RemovePasswordActivity.class)
                .putExtra("NavigateFrom", "Intapp");
        Page<U5RemovePasswordActivity> u5 = open(U5RemovePasswordActivity.class, fromU2, R.id.txtvwUnitUsed);
        TextView used = u5.view(R.id.txtvwUnitUsed);
        TextView left = u5.view(R.id.txtvwUnitAvailable);
        assertTrue(await(() -> "1".contentEquals(used.getText()) && "2".contentEquals(left.getText())));

        // the technician agrees to the unit's use and taps Remove: the unit leaves the account and U5 opens U4
        StartApp.tap(((android.widget.CheckBox) u5.view(R.id.checkboxUnitUsageAgreement)));
        StartApp.tap(u5.view(R.id.btnU5RemovePassword));
        Intent fromU5 = StartApp.waitForNext(u5.screen);
        assertEquals(U4SavePasswordStatusActivity.class.getName(), fromU5.getComponent().getClassName());
        assertEquals(2, state.path("PasswordRemovalUnits").path("AvailableCount").asInt());
        Activity u4 = Robolectric.buildActivity(U4SavePasswordStatusActivity.class, fromU5).setup().get();
        Intent keyCycle = StartApp.waitForNext(u4);
        assertEquals(MLSKeyCycleActivity.class.getName(), keyCycle.getComponent().getClassName());
        assertEquals("NOTSET", level(4).path("PasswordStatus").asText());
        assertFalse(level(4).has("Password"));
        assertEquals("SET", level(5).path("PasswordStatus").asText());
    }

    @Test
    public void passwordsOutOfStepAreFixedFromU4() throws Exception {
        ((ObjectNode) state.path("Mls")).put("IsPasswordSync", false);
        // U4 fix, with master access, opens U4's progress to fix the level's password
        Intent fromU4Fix = new Intent(RuntimeEnvironment.getApplication(), U4SavePasswordStatusActivity.class)
                .putExtra("PasswordStatus", "FixPassword").putExtra("operation", "PasswordStatus").putExtra("DomainId", 1);
        Activity u4 = Robolectric.buildActivity(U4SavePasswordStatusActivity.class, fromU4Fix).setup().get();
        Intent keyCycle = StartApp.waitForNext(u4);
        assertEquals(MLSKeyCycleActivity.class.getName(), keyCycle.getComponent().getClassName());
        assertTrue(state.path("Mls").path("IsPasswordSync").asBoolean());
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

    @Test
    public void searchTypedAfterAPartNumberWasOpenedFiltersTheRefreshedList() throws Exception {
        // C2 opens J1 for a module without an ECM part number; the job is tried behind the licence refusal
        Intent fromC2 = new Intent(RuntimeEnvironment.getApplication(), J1CalibrationFilesActivity.class)
                .putExtra(ECMCalibrationArgsConstants.ECM_PART_NUMBER, "");
        J1CalibrationFilesActivity j1 = Robolectric.buildActivity(J1CalibrationFilesActivity.class, fromC2)
                .create().start().postCreate(null).visible().resume().get();
        StartApp.pageBackOnTheWindow(j1);
        StartApp.settle();
        // the user opens the part number's files and goes back to the grouped list
        ExpandableListView markets = j1.findViewById(R.id.expListview);
        StartApp.tapRow(markets, 0);
        StartApp.settle();
        ExpandableListView parts = (ExpandableListView) markets.getChildAt(1);
        StartApp.tapRow(parts, 0);
        StartApp.settle();
        StartApp.tap(parts.getChildAt(1).findViewById(R.id.txtvwExpListRowItem));
        StartApp.settle();
        assertTrue(StartApp.visibleTexts(j1.getWindow().getDecorView()).contains("05000001.00"));
        j1.onBackPressed();
        StartApp.settle();

        // searches for the part number, then pulls the list down to refresh it
        StartApp.tapWhatTheRefusalPageDisabledOrHid(j1, j1.findViewById(R.id.layoutSearchIcon));
        EditText search = j1.findViewById(R.id.edttxtSearch);
        assertTrue(search.isShown());
        search.setText("5293000");
        ViewGroup pull = (ViewGroup) markets.getParent().getParent();
        long now = SystemClock.uptimeMillis();
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], 200, touch[1], 0));
        }
        // the spinner's animation ends on the next frames (the test's frames keep no clock); the list reloads
        pull.getChildAt(1).getAnimation().setStartTime(-1000);
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        pull.draw(screen);
        pull.draw(screen);
        StartApp.settle();
        // the search applies to the reloaded list: its market matches and stays shown
        assertTrue(StartApp.texts(markets).contains("X15"));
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
        StartApp.tap(j7a5.view(R.id.btnJ7Continue));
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
    public void reasonWithoutANumberSendsNoNumberAfterOneThatHadIt() throws Exception {
        Page<J7a5BackOfficeValidationActivity> j7a5 = openJ7a5("05000001.00");
        // a Technical Service Bulletin first puts its prefix in the number field; the user then picks an upgrade, which hides it
        Spinner reasons = j7a5.view(R.id.spinnerCalibrationInstallReason);
        reasons.getOnItemSelectedListener().onItemSelected(reasons, null, 6, 6);
        reasons.getOnItemSelectedListener().onItemSelected(reasons, null, 1, 1);
        assertEquals(View.GONE, j7a5.view(R.id.layoutTSBNumber).getVisibility());
        StartApp.tap(j7a5.view(R.id.btnJ7Continue));

        assertTrue(await(() -> state.path("EcmCalibration").path("BOValidations").size() == 1));
        JsonNode sent = state.path("EcmCalibration").path("BOValidations").path(0);
        assertEquals("RD01", sent.path("ReasonToInstall").asText());
        assertEquals("", sent.path("TSBNumber").asText());
    }

    @Test
    public void backOfficeRefusalOffersTheRecommendedCodeToGoOnWith() throws Exception {
        Page<J7a5BackOfficeValidationActivity> j7a5 = openJ7a5("05999999.00");
        submitReason(j7a5, 2, "C1234");
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && state.path("EcmCalibration").path("BOValidations").size() == 1));
        assertEquals("0364", state.path("EcmCalibration").path("BOValidations").path(0).path("MessageID").asText());

        StartApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));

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

    @Test
    public void esnsOfACodeWithoutAssociatedEsnsReadNoEsnFound() throws Exception {
        ManageESNs esns = new ObjectMapper().readValue("{\"EcmCode\":\"05000001.00\"}", ManageESNs.class);
        assertTrue(esns.toString().contains("No ESN found"));
    }
}
