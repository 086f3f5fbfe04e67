/*
 * Robolectric tests that drive the ECM calibration screens through the core's JSON state. Each
 * test edits the `state` object that `seed` obtains, then builds a screen with the Intent its
 * caller would send. It waits for the page to render and taps views, then checks the class and
 * extras of the next Intent started. It also reads back the core state and the `.cal` files under
 * `ECMCalibrationArgsConstants.DIR_PATH`. The helpers build on each other: `downloaded` stages a
 * downloaded file, `detailThenJ8` walks from J4 to J8, and `framed` is `await` with the main
 * looper's clock advanced.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.LockGuidanzActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.view.J13aImportCalFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J5dCalFilePropertiesActivity;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.CSARJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J5CalibrationDetailsActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.MMJ4CalibrationDashboardActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.Q7CalibrationRecoveryActivity;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7CalDownLoadDetailActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J8CalUpdateDisclaimerActivity;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.picwrapper.IPortableINSITECore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import o.CSARJ7CalDownloadActivity;
import o.CSARJ7CalInstallActivity;
import o.J6CalibrationFailureDetailsActivity;
import o.J7CalDownloadActivity;
import o.J7CalInstallActivity;

/**
 * The ECM calibration jobs, each screen started as its caller starts it (C3's calibration tile
 * opens J4 for a COREII connection; J4's rows start the download, the detail and the install), behind
 * the licence refusal: the tests read the page each screen built underneath it and the core's state.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EcmCalibrationJobsTest {

    /**
     * Replaced in `seed` before each test. Tests change it through `path`/`with` before a screen
     * opens and assert on it after the screens have acted.
     */
    private ObjectNode state;

    /**
     * Runs before every test, so each test starts with an empty calibration folder, a fresh core
     * state and initialised preferences.
     */
    @Before
    public void seed() {
        // one shared storage for every test: the calibration folder is a constant read off it once
        ShadowEnvironment.setExternalStorageDirectory(new File("target/ecmcal-storage").getAbsoluteFile().toPath());
        // Runs after the storage directory is set, so what it prepares lands on that storage.
        StartApp.prepareDevice();
        // Storage is shared across tests, so files an earlier test downloaded must go, or J4 and
        // J1 would list them. `listFiles` gives null when the folder does not exist yet, and the
        // loop then runs over an empty array.
        File[] left = new File(ECMCalibrationArgsConstants.DIR_PATH).listFiles();
        for (File file : left == null ? new File[0] : left) {
            file.delete();
        }
        // A new core state per test, so status changes made by one test's screens do not leak into
        // the next.
        state = StartApp.freshCore();
        // The device name goes on the entry `StartApp.connected` returns for this state, before
        // any screen reads it.
        StartApp.connected(state).put("DeviceName", "CM2350");
        // Initialised with the application before any screen is built, since screens read
        // preferences during setup.
        PreferenceHelper.getInstance().Initialize(RuntimeEnvironment.getApplication());
        // Set before any screen opens, so screens see the PIC flag already true.
        MainApplication.setPICInitialised(true);
    }

    /**
     * `setup()` runs create, start, postCreate, resume and visible in order, so the returned
     * activity is fully resumed and on the window.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * An Intent with no extras, as when a tile starts the screen.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen the given one starts next, checked to be the expected one. */
    private static Intent next(Activity from, Class<?> expected) throws InterruptedException {
        // `waitForNext` can give null when nothing was started. The class names are compared as
        // strings, so that case fails the assertion (expected name vs null) instead of throwing a
        // NullPointerException.
        Intent next = StartApp.waitForNext(from);
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static boolean shows(Activity screen, String text) {
        // A substring check on the collected texts' string form, so a code such as "05000001.00"
        // also matches when it sits inside a longer label.
        return StartApp.texts(StartApp.page(screen, 4000)).toString().contains(text);
    }

    private JsonNode dashboardItem() {
        // `path` yields a missing node instead of null at each step, so `asText()` gives an empty
        // string when the item is absent. It is read on each call, so it reflects changes the
        // screens made.
        return state.path("EcmCalibration").path("CalDashboardItems").path(0);
    }

    /**
     * Full COREII path: J4 shows the offered code, its download row starts J7 with that code, and
     * J7 downloads and then starts the install on its own without a tap.
     */
    @Test
    public void offeredCodeIsDownloadedFromJ4AndInstalledIntoTheEcm() throws Exception {
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        // The code's row is waited for, since J4 fills its rows after it opens.
        assertTrue(await(() -> shows(j4, "05000001.00")));
        StartApp.tap(StartApp.view(j4, R.id.layoutJ4DownloadECMCode));

        Intent download = next(j4, J7CalDownloadActivity.class);
        assertEquals("05000001.00", download.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
        J7CalDownloadActivity j7 = open(J7CalDownloadActivity.class, download);
        // No tap on J7: finishing the download itself starts J7CalInstallActivity.
        Intent install = next(j7, J7CalInstallActivity.class);
        // The file is named after the code plus ".cal", e.g. "05000001.00" gives "05000001.00.cal"
        // in the calibration folder.
        File file = new File(ECMCalibrationArgsConstants.DIR_PATH, "05000001.00.cal");
        assertTrue(file.isFile());
        // After download, and before install, the dashboard item moves to ReadyToInstall.
        assertEquals("ReadyToInstall", dashboardItem().path("CalDashboardStatus").asText());

        // Installing writes the code into the ECM's calibration and ends on the key-cycle reset
        // screen.
        J7CalInstallActivity installing = open(J7CalInstallActivity.class, install);
        next(installing, KeyCycleResetActivity.class);
        assertEquals("05000001.00", state.path("Equipment").path("ECM").path("Calibration").asText());
        assertEquals("UpToDateAfterInstall", dashboardItem().path("CalDashboardStatus").asText());
    }

    /**
     * The storage check runs when the download row is tapped, so the download must not start.
     */
    @Test
    public void downloadWithTooLittleStorageShowsTheStoragePage() throws Exception {
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        assertTrue(await(() -> shows(j4, "05000001.00")));
        // 60 MB free (4 KiB blocks), under the 100 MB a calibration needs
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4 * 1024 * 1024, 15360, 15360);
        StartApp.tap(StartApp.view(j4, R.id.layoutJ4DownloadECMCode));

        // The message is looked for among the texts visible in J4's own window.
        assertTrue(await(() -> StartApp.visibleTexts(j4.getWindow().getDecorView()).containsAll(java.util.List.of("Storage almost full",
                "There is not enough storage for the calibration. Delete files you no longer need, then try again."))));
        // Null here means J4 started no other screen.
        assertEquals(null, StartApp.waitForNext(j4));
    }

    /** The state as after J7 downloaded the offered code: the file on disk, listed, the dashboard ready to install. */
    private File downloaded(String code) throws Exception {
        // Stands in for J7's download: the file holds the code's bytes.
        File file = new File(ECMCalibrationArgsConstants.DIR_PATH, code + ".cal");
        // The folder may not exist yet on fresh storage, since `seed` deletes only files.
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), code.getBytes());
        ((ObjectNode) state.path("EcmCalibration").path("Files").path(0)).put("FilePath", file.getPath());
        ((ObjectNode) dashboardItem()).put("CalDashboardStatus", "ReadyToInstall").put("DownloadedFilePath", file.getPath())
                .put("Timestamp", "2026-04-02");
        return file;
    }

    /** J4's ready-to-install row validates the file and opens J7's detail; its agreements lead to J8. */
    private J8CalUpdateDisclaimerActivity detailThenJ8() throws Exception {
        // Staged before J4 opens, so J4 shows the ready-to-install row instead of the download
        // row.
        downloaded("05000001.00");
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        assertTrue(await(() -> shows(j4, "Install this calibration")));
        StartApp.tap(StartApp.view(j4, R.id.layoutJ4cReadyToInstall));

        // The ready-to-install row validates the staged file before starting the detail screen.
        J7CalDownLoadDetailActivity detail = open(J7CalDownLoadDetailActivity.class, next(j4, J7CalDownLoadDetailActivity.class));
        // Waits for the compliance text and its agreement section to be visible, which needs the
        // detail's data to have loaded.
        assertTrue(await(() -> shows(detail, "EPA-2027") && StartApp.view(detail, R.id.ll_ghg_compliance).getVisibility() == View.VISIBLE));
        View proceed = StartApp.view(detail, R.id.btnJ7Continue);
        // Continue stays disabled until the agreement box is ticked.
        assertFalse(proceed.isEnabled());
        ((CheckBox) StartApp.view(detail, R.id.checkboxghgAgreement)).setChecked(true);
        assertTrue(proceed.isEnabled());
        StartApp.tap(proceed);
        // Continuing records the acceptance in the core state before J8 is started.
        assertTrue(await(() -> state.path("CalAssistUnits").path("GHGAccepted").asBoolean()));

        Intent j8 = next(detail, J8CalUpdateDisclaimerActivity.class);
        assertEquals("05000001.00", j8.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
        // Returned opened, with nothing tapped; the caller chooses the action.
        return open(J8CalUpdateDisclaimerActivity.class, j8);
    }

    @Test
    public void downloadedCodeIsCheckedOnJ7DetailAndJ8StartsItsInstall() throws Exception {
        // the master level that guards calibrating is unlocked (U1)
        ((ObjectNode) state.path("Mls").path("Domains").path(0)).put("LockStatus", "UNLOCKED");
        J8CalUpdateDisclaimerActivity j8 = detailThenJ8();
        CheckBox saveRestore = StartApp.view(j8, R.id.chkSaveRestore);
        // Set after J8 has opened and before the tap.
        state.with("CalInstall").put("SaveRestore", false);
        StartApp.tap(StartApp.view(j8, R.id.layoutAction));

        Intent install = next(j8, J7CalInstallActivity.class);
        assertEquals("05000001.00", install.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
        // Whatever the save-and-restore box shows on J8 is passed on to the install as this extra.
        assertEquals(saveRestore.isChecked(), install.getBooleanExtra(ECMCalibrationArgsConstants.J8_ISAUTOMOTIVEENGINE, false));
    }

    /**
     * The domain lock is left as seeded, so J8's action must lead to U1 instead of the install.
     */
    @Test
    public void lockedMasterLevelSendsJ8ToItsUnlockScreen() throws Exception {
        J8CalUpdateDisclaimerActivity j8 = detailThenJ8();
        StartApp.tap(StartApp.view(j8, R.id.layoutAction));

        Intent unlock = next(j8, U1UnlockDeviceActivity.class);
        // `getIntExtra` defaults to 0 here, so a missing DomainId fails the assertion.
        assertEquals(1, unlock.getIntExtra("DomainId", 0));
        assertEquals("calibrate engine", unlock.getStringExtra("FunctionName"));
    }

    /**
     * Deleting a downloaded file returns the dashboard item to the offer, and the folder and
     * listing are both emptied.
     */
    @Test
    public void downloadedFileIsDeletedFromJ4AndItsCodeOfferedAgain() throws Exception {
        File file = downloaded("05000001.00");
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        ViewGroup rows = StartApp.view(j4, R.id.layoutForJ4Rows);
        assertTrue(await(() -> shows(j4, "Delete the downloaded calibration file")));
        // The second row is the delete row, shown because the item is ready to install.
        StartApp.tap(rows.getChildAt(1));
        // The delete in J4's dialog is the last dialog shown.
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtvwJ4BDelete));

        assertTrue(await(() -> !file.exists() && shows(j4, "Download this calibration")));
        assertEquals("NewECMCodeAvailable", dashboardItem().path("CalDashboardStatus").asText());
        // Zero entries shows that the one listing `downloaded` filled was removed.
        assertEquals(0, state.path("EcmCalibration").path("Files").size());
    }

    /**
     * On CSAR the ready-to-install row leads straight to the CSAR install, with no detail or J8
     * step in between.
     */
    @Test
    public void csarDashboardInstallsTheDownloadedFile() throws Exception {
        // C3's calibration tile opens CSAR J4 for a CSAR connection
        ((ObjectNode) state.path("CurrentState")).put("ConnectionType", "CSAR");
        downloaded("05000001.00");
        CSARJ4CalibrationDashboardActivity j4 = open(CSARJ4CalibrationDashboardActivity.class);
        assertTrue(await(() -> shows(j4, "Install this calibration")));
        StartApp.tap(StartApp.view(j4, R.id.layoutJ4cReadyToInstall));

        CSARJ7CalInstallActivity installing = open(CSARJ7CalInstallActivity.class, next(j4, CSARJ7CalInstallActivity.class));
        next(installing, KeyCycleResetActivity.class);
        assertEquals("05000001.00", state.path("Equipment").path("ECM").path("Calibration").asText());
    }

    @Test
    public void csarDownloadFromTheCampaignNoticeListsTheFileAndOpensTheInstall() throws Exception {
        // Q9's begin link on a CSAR connection, the recommended code not yet on the phone
        ((ObjectNode) state.path("CurrentState")).put("ConnectionType", "CSAR");
        // Both extras are those the campaign notice's link sends: the Q9 flag and the code to
        // download.
        Intent fromQ9 = new Intent(RuntimeEnvironment.getApplication(), CSARJ7CalDownloadActivity.class)
                .putExtra(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, true)
                .putExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE, "06100001.00");
        CSARJ7CalDownloadActivity download = open(CSARJ7CalDownloadActivity.class, fromQ9);

        // After a CSAR download the next screen is J7CalInstallActivity, and the Q9 flag is
        // carried into its Intent.
        Intent install = next(download, J7CalInstallActivity.class);
        assertTrue(install.getBooleanExtra(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q9_PATH, false));
        assertTrue(new File(ECMCalibrationArgsConstants.DIR_PATH, "06100001.00.cal").isFile());
        // The new file is appended as the second listing, after the seeded entry, with the market
        // name filled in.
        assertEquals("ISX12", state.path("EcmCalibration").path("Files").path(1).path("MarketName").asText());
    }

    /**
     * Tapping the offered row shows the details of the installed code, not the offered one.
     */
    @Test
    public void offeredRowOpensJ5WithTheRevisionHistoryOfItsPartNumber() throws Exception {
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        assertTrue(await(() -> shows(j4, "05000001.00")));
        // The first row is the offered-code row.
        StartApp.tap(((ViewGroup) StartApp.view(j4, R.id.layoutForJ4Rows)).getChildAt(0));

        Intent details = next(j4, J5CalibrationDetailsActivity.class);
        // The current code passed on is the installed one, not the offered "05000001.00".
        assertEquals("05000000.00", details.getStringExtra(ECMCalibrationArgsConstants.CURRENT_ECM_CODE));
        J5CalibrationDetailsActivity j5 = open(J5CalibrationDetailsActivity.class, details);
        // the installed revision on top, the part number's revision history folded under its header
        assertTrue(await(() -> shows(j5, "Base calibration.")));
        ExpandableListView history = StartApp.view(j5, R.id.previousCalListView);
        // Unfolds the history group, so its revisions become rows of the page.
        StartApp.tapRow(history, 0);
        assertTrue(await(() -> shows(j5, "05000002.00")));
        // Checked once after the wait: a code of another part number must not be listed in this
        // history.
        assertFalse(shows(j5, "06100001.00"));
    }

    /**
     * A ParametersSetToDefault item makes J4's first row a problem row, which opens J6 with the
     * failure's details.
     */
    @Test
    public void problemInstallingRowOpensJ6WithTheParametersNotRestored() throws Exception {
        // the last installation left two parameters at their defaults
        ((ObjectNode) dashboardItem()).put("CalDashboardStatus", "ParametersSetToDefault");
        // `with` creates the CalFailure object when it is absent. The failure carries the code,
        // title, description and one parameter's saved and current values.
        ObjectNode failure = state.with("CalFailure").put("ECMCode", "05000001.00").put("InstalledDate", "2026-04-03")
                .put("CampaignTitle", "Parameters not restored").put("Description", "Two parameters hold their defaults.");
        failure.putArray("ParametersInfo").addObject().put("Id", "1").put("Name", "Road speed limit").put("Unit", "km/h")
                .put("Saved", "89").put("Current", "105");
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        ViewGroup rows = StartApp.view(j4, R.id.layoutForJ4Rows);
        // Waits until rows exist and the error code view has been inflated, which shows the
        // problem row is built.
        assertTrue(await(() -> rows.getChildCount() > 0 && StartApp.view(j4, R.id.txtvwCalErrorCode) != null));
        StartApp.tap(rows.getChildAt(0));

        J6CalibrationFailureDetailsActivity j6 = open(J6CalibrationFailureDetailsActivity.class,
                next(j4, J6CalibrationFailureDetailsActivity.class));
        assertTrue(await(() -> shows(j6, "Parameters not restored") && shows(j6, "Two parameters hold their defaults.")));
        assertTrue(shows(j6, "05000001.00"));
    }

    /**
     * Without trim files, J6's action still shares the failure details.
     */
    @Test
    public void parametersNotRestoredAreSharedWithoutTrimFiles() throws Exception {
        // the last installation left a parameter at its default, and the reply lists no trim files
        ((ObjectNode) dashboardItem()).put("CalDashboardStatus", "ParametersSetToDefault");
        ObjectNode failure = state.with("CalFailure").put("ECMCode", "05000001.00").put("InstalledDate", "2026-04-03")
                .put("CampaignTitle", "Parameters not restored").put("Description", "A parameter holds its default.");
        // Removes any trim file list; on an absent key this does nothing.
        failure.remove("TrimCalFilePaths");
        failure.putArray("ParametersInfo").addObject().put("Id", "1").put("Name", "Road speed limit").put("Unit", "km/h")
                .put("Saved", "89").put("Current", "105");
        J4CalibrationDashboardActivity j4 = open(J4CalibrationDashboardActivity.class);
        ViewGroup rows = StartApp.view(j4, R.id.layoutForJ4Rows);
        assertTrue(await(() -> rows.getChildCount() > 0 && StartApp.view(j4, R.id.txtvwCalErrorCode) != null));
        StartApp.tap(rows.getChildAt(0));
        J6CalibrationFailureDetailsActivity j6 = open(J6CalibrationFailureDetailsActivity.class,
                next(j4, J6CalibrationFailureDetailsActivity.class));
        // The action's label is waited for before tapping it.
        assertTrue(await(() -> shows(j6, "Share recovery files")));

        // The started Intent is a chooser wrapping the real share Intent in `EXTRA_INTENT`, which
        // is why it is unwrapped.
        StartApp.tap(StartApp.view(j6, R.id.layoutj6Action));
        Intent share = StartApp.waitForNext(j6).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The shared text carries the failure's campaign title.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Parameters not restored"));
    }

    /**
     * A ROM_BOOT recovery with the file already downloaded leads, on try again, to the J7 detail
     * for that code.
     */
    @Test
    public void recoveryOfAModuleInBootModeReinstallsItsCalibration() throws Exception {
        // The file must be on the phone, so try again can go to the detail instead of a download.
        downloaded("05000001.00");
        state.with("CalRecovery").put("CampaignStatus", "ROM_BOOT").put("ECMCode", "05000001.00")
                .put("InstalledDate", "2026-04-03").put("Description", "The installation stopped at 40%.");
        // J4's recovery check (FailedToRestore) opens Q7 without extras
        Q7CalibrationRecoveryActivity q7 = open(Q7CalibrationRecoveryActivity.class);
        assertTrue(await(() -> shows(q7, "The installation stopped at 40%.")));
        StartApp.tap(StartApp.view(q7, R.id.txtvwQ7TryAgain));

        Intent detail = next(q7, J7CalDownLoadDetailActivity.class);
        assertEquals("05000001.00", detail.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
        // The Q7 flag tells the detail screen it was reached from recovery.
        assertTrue(detail.getBooleanExtra(ECMCalibrationArgsConstants.NAVIGATION_FROM_Q7_PATH, false));
    }

    /**
     * Making the second equipment system valid gives the engine two modules.
     */
    @Test
    public void multiModuleDashboardListsEachModulesCalibration() throws Exception {
        // C3 opens MMJ4 for a COREII engine with more than one module
        ((ObjectNode) state.path("EquipmentSystems").path(1)).put("IsValid", true).put("Name", "Aftertreatment");
        MMJ4CalibrationDashboardActivity mmj4 = open(MMJ4CalibrationDashboardActivity.class);
        // Exact matches are counted, unlike `shows`. Two matches mean each module's row shows the
        // installed code.
        assertTrue(await(() -> StartApp.texts(StartApp.page(mmj4, 4000)).stream().filter("05000000.00"::equals).count() == 2));
    }

    @Test
    public void dashboardOfAnEngineThatDoesNotAnswerStandsOnTheModulesTheConnectionLearned() throws Exception {
        // the engine system holds two modules; then the engine stops answering
        StartApp.twoEngineModules(state);
        ((ObjectNode) state.path("CurrentState")).put("Connected", false);

        MMJ4CalibrationDashboardActivity mmj4 = open(MMJ4CalibrationDashboardActivity.class);
        // `getText` returns a CharSequence, hence `contentEquals` on the String.
        assertTrue(await(() -> shows(mmj4, "05000000.00")
                && "Engine calibration".contentEquals(((android.widget.TextView) mmj4.findViewById(R.id.txtvwBaseModuleType)).getText())));
    }

    /**
     * Swaps the PICAdapter singleton's private core for a wrapper, then puts it back.
     */
    @Test
    public void dashboardOpenedWhileTheCoreGivesNoCurrentStateStands() throws Exception {
        // the core answers the current-state request with its error
        Field coreField = PICAdapter.class.getDeclaredField("core");
        coreField.setAccessible(true);
        // Kept so the wrapper can delegate to it and the finally block can restore it.
        IPortableINSITECore core = (IPortableINSITECore) coreField.get(PICAdapter.Instance());
        coreField.set(PICAdapter.Instance(), new IPortableINSITECore() {
            public void createInstance(String input) { core.createInstance(input); }
            public String monitor(String input) { return core.monitor(input); }
            // Only requests naming GetCurrentState get the FAILED header; every other request goes
            // to the original core unchanged.
            public String execute(String input) {
                return input.contains("\"GetCurrentState\"") ? "{\"Header\":{\"Status\":\"FAILED\",\"Exception\":{\"ErrorCode\":\"0125\","
                        + "\"Title\":\"Problem with module communication\",\"Message\":\"No state.\",\"Actions\":[{\"Action\":\"OK\",\"ActionText\":\"OK\"}]}}}" : core.execute(input);
            }
        });
        try {
            ActivityController<MMJ4CalibrationDashboardActivity> screen =
                    Robolectric.buildActivity(MMJ4CalibrationDashboardActivity.class).setup();
            MMJ4CalibrationDashboardActivity mmj4 = screen.get();
            // the user leaves the focused screen for another and comes back to it: it still stands
            screen.windowFocusChanged(true).pause().resume();
            assertTrue(await(() -> StartApp.visibleTexts(mmj4.getWindow().getDecorView()).contains("Engine calibration")));
        } finally {
            // The singleton and the static focus flag outlive this test, so both are reset even
            // when an assertion fails.
            coreField.set(PICAdapter.Instance(), core);
            LockGuidanzActivity.isWindowFocused = false;
        }
    }

    /**
     * J1 opened from J5's banner searches online for the given base code and offers the latest
     * revision's download.
     */
    @Test
    public void onlineSearchFindsTheLatestRevisionOfABaseCodeAndOffersItsDownload() throws Exception {
        // back from J5's banner, J1 opens its search tab with the code searched before
        Intent fromJ5 = new Intent(RuntimeEnvironment.getApplication(), J1CalibrationFilesActivity.class)
                .putExtra(ECMCalibrationArgsConstants.IS_NAVIGATED_FROM_J5, true)
                .putExtra(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH, "05000002");
        // Built without resume, as in the J1 deletion test below, whose comment gives the reason.
        J1CalibrationFilesActivity j1 = Robolectric.buildActivity(J1CalibrationFilesActivity.class, fromJ5)
                .create().start().postCreate(null).visible().get();
        StartApp.settle();
        View download = j1.findViewById(R.id.txtvwDownloadOption);
        // The code may be in the visible page or only in the download option's own row, so either
        // one passes.
        assertTrue(await(() -> StartApp.visibleTexts(j1.getWindow().getDecorView()).contains("05000002.00")
                || StartApp.texts((View) download.getParent()).contains("05000002.00")));
        StartApp.tap(download);

        Intent j7 = next(j1, J7CalDownloadActivity.class);
        assertEquals("05000002.00", j7.getStringExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE));
        // The download screen is told it came through the search path.
        assertTrue(j7.getBooleanExtra(ECMCalibrationArgsConstants.Navigated_From_J2B, false));
    }

    /**
     * A package received through the core is extracted into the imported files, then J1 opens on
     * its imported list.
     */
    @Test
    public void importedPackageIsExtractedIntoThePhonesImportedFiles() throws Exception {
        // Q11 received the shared package and starts J13a once the core has it
        File pack = new File(RuntimeEnvironment.getApplication().getFilesDir(), "05700001.00.cal");
        java.nio.file.Files.write(pack.toPath(), "calibration".getBytes());
        // A static field, set to the package's name, so the import handles this file. It keeps the
        // value for later tests.
        ImportQueue.FILE_NAME = pack.getName();
        // The received entry gives the package's path and note, as the core would report them.
        state.with("CalImport").withArray("Received").addObject().put("Path", pack.getPath()).put("Note", "from the fleet");
        J13aImportCalFilesActivity j13a = open(J13aImportCalFilesActivity.class);

        Intent j1 = next(j13a, J1CalibrationFilesActivity.class);
        assertTrue(j1.getBooleanExtra(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_J13A, false));
        JsonNode imported = state.path("CalImport").path("ImportedFiles").path(0);
        // The code is the package name without ".cal": "05700001.00.cal" gives "05700001.00".
        assertEquals("05700001.00", imported.path("ECMCode").asText());
        assertEquals("from the fleet", imported.path("Note").asText());
        // Processing removes the package from the received list.
        assertEquals(0, state.path("CalImport").path("Received").size());
    }

    @Test
    public void filePropertiesFromJ1aShowTheCalibrationsDetails() throws Exception {
        // J10a's properties option on J1a's file row
        Intent fromJ1a = new Intent(RuntimeEnvironment.getApplication(), J5dCalFilePropertiesActivity.class)
                .putExtra(ECMCalibrationArgsConstants.NEW_ECM_CODE, "05000001.00")
                .putExtra(CalibrationSelectionArgsConstants.PartNumber, "5293000")
                .putExtra(CalibrationSelectionArgsConstants.MarketingName, "X15").putExtra("FromJ13a", "false");
        J5dCalFilePropertiesActivity j5d = open(J5dCalFilePropertiesActivity.class, fromJ1a);
        // Both the description and the date from the core must appear.
        assertTrue(await(() -> shows(j5d, "Idle speed and fuelling corrections.") && shows(j5d, "2037-02-10")));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void fileDeletedFromItsOptionsOnJ1aLeavesThePhoneAndTheList() throws Exception {
        File file = downloaded("05000001.00");
        // the home screen's tile opens J1 without extras; the taps come before resume, while the page
        // is on the window: the licence refusal takes it off, and a list off the window no longer
        // hears its adapter, so a group tapped then never unfolds
        J1CalibrationFilesActivity j1 = Robolectric.buildActivity(J1CalibrationFilesActivity.class)
                .create().start().postCreate(null).visible().get();
        View page = j1.getWindow().getDecorView();
        ExpandableListView markets = j1.findViewById(R.id.expListview);
        // One row at first: the single market group.
        assertTrue(framed(() -> markets.getChildCount() == 1));
        StartApp.tapRow(markets, 0);
        // Unfolding adds a second child, which is the nested list of part numbers.
        assertTrue(framed(() -> markets.getChildCount() == 2));
        ExpandableListView parts = (ExpandableListView) markets.getChildAt(1);
        StartApp.tapRow(parts, 0);
        // Unfolding the part number adds its file row.
        assertTrue(framed(() -> parts.getChildCount() == 2));
        StartApp.tap(parts.getChildAt(1).findViewById(R.id.txtvwExpListRowItem));
        // Tapping the file's row shows its code on the page.
        assertTrue(framed(() -> StartApp.visibleTexts(page).contains("05000001.00")));

        // J10a's delete, confirmed
        StartApp.tap(j1.findViewById(R.id.imgvwMoreOptions));
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtimgJ10a_delete));
        // The delete asks for confirmation, and its positive button confirms it.
        StartApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Waited for first, since the listing is removed before the page updates.
        assertTrue(await(() -> state.path("EcmCalibration").path("Files").size() == 0));
        assertFalse(file.exists());
        // `framed` lets the frames run until the emptied list shows its empty text.
        assertTrue(framed(() -> StartApp.visibleTexts(page).contains("No files")));
        assertFalse(StartApp.visibleTexts(page).contains("05000001.00"));
    }

    /** As await, the main looper's clock moving on so that frames lay the page out. */
    private static boolean framed(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each poll first moves the main looper's clock 50 ms, so posted frames and delayed tasks
        // run before the condition is checked.
        return await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

}
