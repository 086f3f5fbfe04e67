/*
 * Starts settings, special-feature, field-action, service-report, upgrade and import screens one
 * by one with Robolectric's ActivityController, passing each the Intent that the screen before it
 * produced. Checks go against the views and against the JSON state tree that the app reads and
 * writes. Once resumed, every screen's page is covered by the licence refusal. To get around that,
 * start() saves the page from the base frame between create and resume, and view() and texts()
 * search that saved page first. settle() runs the main looper and sleeps in bounded rounds until a
 * condition holds, because the app's answers come back from worker threads. Statics shared across
 * the process (ImportQueue fields, the FileProvider cache and the PIC flag) are reset around each
 * test.
 */
package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.ui.features.fieldAction.view.W1FieldActionDashboardActivity;
import com.draravel.guidanz.ui.features.settings.view.Q8RequiredAppUpgradeActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.settings.view.R10RefreshUpdateActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N5SpecialFeatureResetActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N6SpecialFeatureInstructionsActivity;
import com.draravel.guidanz.ui.features.settings.view.R11NotificationSettingActivity;
import com.draravel.guidanz.ui.features.settings.view.R14FleetManagementActivity;
import com.draravel.guidanz.ui.features.settings.view.R1SettingsAndPreferencesActivity;
import com.draravel.guidanz.ui.features.settings.view.R4AccountManagementActivity;
import com.draravel.guidanz.ui.features.settings.view.R4bUserManagementActivity;
import com.draravel.guidanz.ui.features.settings.view.R5SubscriptionManagementActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N1AdvancedFeatureActivity;
import com.draravel.guidanz.ui.features.specialfeatures.view.N4IndividualFeaturesActivity;
import com.draravel.guidanz.ui.uihelper.splashscreen.view.SplashScreen;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.function.BooleanSupplier;

import app.CalibrationFilesActivity;
import app.V4DCreateServiceActivityReportActivity;
import o.EatonSarActivity;
import o.EatonSarPropertiesActivity;
import o.StorageLimitActivity;
import o.StorageLimitAdapter;
import com.draravel.guidanz.ui.features.settings.model.CalibrationFile;
import com.draravel.guidanz.ui.features.settings.model.StorageFile;

/**
 * The settings and service jobs, each started the way the app starts it: settings (R1 to the storage limits and
 * the calibration files), special features (N1 to a feature), field actions (W1), service activity
 * reports (V4D), the required upgrade's store link (Q8) and a file opened from another app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsAndServiceJobsTest {

    /**
     * Rebuilt in seed() before every test; tests edit it before starting a screen and read back
     * what the screens wrote.
     */
    private ObjectNode state;

    @Before
    public void seed() {
        StartApp.prepareDevice();
        // The tree is built after prepareDevice, and every test then edits this fresh copy.
        state = StartApp.freshCore();
        // as after the app's start (its splash initialises the core): every screen then checks the
        // licence on resume, which the stand-in refuses, and the refusal covers the screen's page
        MainApplication.setPICInitialised(true);
        // process-wide import queue: nothing queued when a test starts
        ImportQueue.uri = null;
        // The ImportQueue fields are static, so a file queued by one test would still be there for
        // the next.
        ImportQueue.FILE_PATH = null;
        // Called from seed as well as after each test, so a cache left by an earlier test class is
        // also cleared.
        forgetFileProviderRoots();
    }

    /** The FileProvider keeps its roots process-wide, while each test has its own storage folders. */
    @org.junit.After
    public void forgetFileProviderRoots() {
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
    }

    /** Runs the main looper until the core's worker threads have answered and the condition holds. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds of 50 ms looper time plus 50 ms of real sleep, about 3 s in all. If
        // the condition never holds, the loop ends without failing and the caller's assertion
        // reports it; settle(() -> false) always runs all 60 rounds.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            // lets the screen lay out what arrived (the next frames) while the core's threads answer
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final idle runs whatever the last round of answers posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each started screen's page: the view it set in its frame, before the licence refusal covers it. */
    private final java.util.Map<Activity, View> pages = new java.util.IdentityHashMap<>();

    /**
     * Only onCreate runs first, so the page can be saved before resume's licence check covers it.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        T activity = controller.get();
        android.view.ViewGroup frame = activity.findViewById(R.id.layoutBaseFrame);
        // A screen without the base frame, or with an empty one, gets no saved page, and view()
        // and texts() then search the activity's window.
        if (frame != null && frame.getChildCount() > 0) {
            pages.put(activity, frame.getChildAt(0));
        }
        // The rest of the lifecycle runs as a launch would run it; postCreate gets no saved state.
        controller.start().postCreate(null).resume().visible();
        return activity;
    }

    /** A view of the screen's page, covered or not. */
    private <V extends View> V view(Activity screen, int id) {
        View page = pages.get(screen);
        // The saved page is searched when there is one, so views stay reachable after the refusal
        // covers them.
        return page != null ? page.<V>findViewById(id) : screen.<V>findViewById(id);
    }

    /** The texts the screen's page shows (laid out here once the refusal has taken it off the window). */
    private String texts(Activity screen) {
        View page = pages.get(screen);
        // A screen with no saved page gives only the texts visible in its window.
        if (page == null) {
            return StartApp.visibleTexts(screen.getWindow().getDecorView()).toString();
        }
        // A page taken off the window is no longer laid out, so it is laid out again before its
        // texts are read and its list rows exist.
        if (!page.isAttachedToWindow()) {
            StartApp.layOut(page, 4000);
        }
        return StartApp.texts(page).toString();
    }

    @Test
    public void storageLimitChosenInSettingsIsSavedAndReadBack() throws Exception {
        // R1 offers the storage limits to a registered profile: as after its unlock
        twoProfiles();
        ((ObjectNode) state.path("CurrentState")).put("UserType", "Registered");
        R1SettingsAndPreferencesActivity settings = start(R1SettingsAndPreferencesActivity.class, new Intent());
        StartApp.tap(view(settings, R.id.layoutChangeStorageLimits));
        Intent next = StartApp.waitForNext(settings);
        // The storage-limit row of R1 must start StorageLimitActivity; its Intent is used to start
        // that screen.
        assertEquals(StorageLimitActivity.class.getName(), next.getComponent().getClassName());

        final StorageLimitActivity limits = start(StorageLimitActivity.class, next);
        // The list fills asynchronously, so the test waits for it to have rows.
        settle(() -> ((ExpandableListView) view(limits, R.id.expListView)).getCount() > 0);
        assertTrue(texts(limits).contains("1 month"));

        // the calibration files' row, as the list shows it
        ExpandableListView list = view(limits, R.id.expListView);
        View row = null;
        // Walks the laid-out children for the row whose description reads "1 month". row stays
        // null if none matches, and the tap then fails.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.layoutStorageFile) != null && "1 month".equals(
                    ((android.widget.TextView) child.findViewById(R.id.txtvwStorageFileDescription)).getText().toString())) {
                row = child.findViewById(R.id.layoutStorageFile);
            }
        }
        StartApp.tap(row);
        // Idling lets the fragment transaction that shows the dialog run before the dialog is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) limits.getSupportFragmentManager().findFragmentByTag("StorageLimitDialog")).getDialog();
        ((RadioButton) dialog.findViewById(R.id.rdobtnR121Week)).setChecked(true);
        StartApp.tap(dialog.findViewById(R.id.txtvwR12Save));
        // Choosing 1 week is expected to store "7" under StorageLimit_CalFile.
        settle(() -> "7".equals(state.path("SystemSettings").path("StorageLimit_CalFile").asText()));

        assertEquals("7", state.path("SystemSettings").path("StorageLimit_CalFile").asText());
        // the list reloads and shows the limit read back (its rows, as the list's adapter holds them)
        final StorageLimitAdapter rows = (StorageLimitAdapter) list.getExpandableListAdapter();
        // The adapter holds the raw stored value "7", and formatLimit turns it into the label "1
        // week".
        settle(() -> "7".equals(((StorageFile) rows.getChild(0, 0)).getDescription()));
        assertEquals("1 week", rows.formatLimit(((StorageFile) rows.getChild(0, 0)).getDescription()));
    }

    @Test
    public void calibrationFileDeletedAfterTheGuardIsGoneFromTheList() throws Exception {
        final CalibrationFilesActivity files = start(CalibrationFilesActivity.class, new Intent());
        // the files, as the list's adapter holds them
        final android.widget.ExpandableListAdapter rows = ((ExpandableListView) view(files, R.id.expListView)).getExpandableListAdapter();
        // The fresh tree is expected to give one group of two calibration files; the test waits
        // for exactly that.
        settle(() -> rows.getGroupCount() == 1 && rows.getChildrenCount(0) == 2);
        assertEquals(2, rows.getChildrenCount(0));

        // The delete handler is called directly with the file code EC00001.00, which opens the
        // guard dialog instead of deleting at once.
        files.onDeleteIconClickListener("EC00001.00", "X15");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog guard = ((DialogFragment) files.getSupportFragmentManager().findFragmentByTag("GuardConditionDialog")).getDialog();
        StartApp.tap(guard.findViewById(R.id.btnR12c2Delete));
        // The list is expected to reload with one child once the core confirms the delete.
        settle(() -> rows.getChildrenCount(0) == 1);

        assertEquals(1, rows.getChildrenCount(0));
        assertEquals("EC00002.00", ((CalibrationFile) rows.getChild(0, 0)).getECMCode());
        // The state tree keeps the other file only, in the first group's file list.
        assertEquals(1, state.path("CalibrationFiles").get(0).path("CalibrationFiles").size());
    }

    @Test
    public void specialFeatureChosenInTheListOpensItsPage() throws Exception {
        final N1AdvancedFeatureActivity features = start(N1AdvancedFeatureActivity.class, new Intent());
        settle(() -> texts(features).contains("Engine Protection"));
        ExpandableListView list = view(features, R.id.expListSpecialFeatures);
        // The group is expanded so its children get flat positions that tapRow can reach.
        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Packed position (group 1, child 0) is turned into the flat row index the list view uses,
        // here expected to be Engine Protection.
        StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)));
        Intent next = StartApp.waitForNext(features);

        assertEquals(N4IndividualFeaturesActivity.class.getName(), next.getComponent().getClassName());
        // N1 passes the feature's display name on in the SpecialFeatureName extra.
        assertEquals("Engine Protection", next.getStringExtra("SpecialFeatureName"));
    }

    @Test
    public void specialFeaturePageShowsTheFeatureDataAndOpensItsRows() throws Exception {
        // The same two extras that N1 puts on the Intent.
        Intent open = new Intent().putExtra("FeatureId", "ENGINEPROTECTION").putExtra("SpecialFeatureName", "Engine Protection");
        final N4IndividualFeaturesActivity page = start(N4IndividualFeaturesActivity.class, open);
        settle(() -> texts(page).contains("Engine protection events"));
        // LoadedFeature records which feature the core was asked to load, keyed by FeatureId.
        assertEquals("ENGINEPROTECTION", state.path("LoadedFeature").asText());
        // The data rows stay hidden until their heading is tapped.
        assertFalse(texts(page).contains("Coolant temperature"));

        // the feature's data rows open under their heading
        android.widget.ListView rows = (android.widget.ListView) ((android.view.ViewGroup) view(page, R.id.layoutN4DynamicComponent)).getChildAt(0);
        StartApp.tapRow(rows, 0);
        // Tapping the heading row expands the list to three items, counted through the adapter and
        // not through laid-out children.
        settle(() -> rows.getAdapter().getCount() == 3);

        assertEquals(3, rows.getAdapter().getCount());
        com.draravel.guidanz.ui.features.specialfeatures.model.TupleModel coolant =
                ((com.draravel.guidanz.ui.features.specialfeatures.view.N4LevelItem) rows.getAdapter().getItem(1)).getWrappedObject();
        assertEquals("Coolant temperature", coolant.getKey());
        assertEquals("2 events", coolant.getValue());
    }

    @Test
    public void fieldActionsOfTheEquipmentAreListed() throws Exception {
        final W1FieldActionDashboardActivity actions = start(W1FieldActionDashboardActivity.class, new Intent());
        // The field actions load asynchronously, so the test waits for the first one's title.
        settle(() -> texts(actions).contains("FA-0001 Fuel filter service"));

        assertTrue(texts(actions).contains("FA-0001 Fuel filter service"));
    }

    @Test
    public void serviceReportCreatedFromTheFormOpensTheReportList() throws Exception {
        V4DCreateServiceActivityReportActivity form = start(V4DCreateServiceActivityReportActivity.class, new Intent());
        // The Continue view is held once and its enabled state read after each edit.
        View next = view(form, R.id.txtvwV4DContinue);
        ((EditText) view(form, R.id.edttxtVINValue)).setText("1HGCM82633A00435");
        ((EditText) view(form, R.id.edttxtRepairOrderValue)).setText("RO-77");
        ((EditText) view(form, R.id.edttxtTechnicianName)).setText("Tess");
        // a VIN of 16 characters keeps the form closed
        assertFalse(next.isEnabled());

        ((EditText) view(form, R.id.edttxtVINValue)).setText("1HGCM82633A004352");
        // With the same three fields, a 17-character VIN enables Continue.
        assertTrue(next.isEnabled());
        StartApp.tap(next);
        Intent list = StartApp.waitForNext(form);

        assertEquals(EatonSarActivity.class.getName(), list.getComponent().getClassName());
        // The report list is started with isNewReport set, and the created report is the first
        // entry in ServiceReports.
        assertTrue(list.getBooleanExtra("isNewReport", false));
        JsonNode report = state.path("ServiceReports").get(0);
        assertEquals("1HGCM82633A004352", report.path("VIN").asText());
        assertEquals("RO-77", report.path("RepairOrder").asText());
    }

    @Test
    public void reportExportedFromItsMenuIsSharedThroughTheFileProvider() throws Exception {
        // the core writes exports into the writable folder the app gives it at start
        java.io.File writable = new java.io.File(Environment.getExternalStorageDirectory(), "Android/data/com.draravel.guidanz/files");
        // An Instance object with WritablePath is added to the tree, and the export is written
        // under that folder.
        state.putObject("Instance").put("WritablePath", writable.getAbsolutePath());
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("ServiceReports")).addObject().put("ReportId", "1")
                .put("ReportName", "SAR-1 RO-77").put("ReportStatus", "Active").put("EATONGUID", "guid-1")
                .put("VIN", "1HGCM82633A004352").put("RepairOrder", "RO-77").put("Date", "2026-12-01");

        final EatonSarActivity reports = start(EatonSarActivity.class, new Intent());
        settle(() -> texts(reports).contains("SAR-1 RO-77"));
        android.support.v7.widget.RecyclerView list = view(reports, R.id.rvwV17SARList);
        StartApp.tap(list.getChildAt(0).findViewById(R.id.imgvwEatonSARMenu));
        // The export entry in the row's options dialog, which the dialog shadow gives as the most
        // recent dialog.
        StartApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txtvwimgvwExportSAR));
        Intent chooser = StartApp.waitForNext(reports);

        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        Uri xml = (Uri) share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        // The authority equals the package name, so the URI was built by the app's FileProvider
        // from the roots it cached in this test.
        assertEquals("com.draravel.guidanz", xml.getAuthority());
        assertTrue(xml.getPath().endsWith("SAR-1.xml"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("1HGCM82633A004352"));
    }

    @Test
    public void expiredVersionIsSentToTheRequiredUpgradeAtStart() throws Exception {
        ((ObjectNode) state.path("CurrentState").path("NotifyApplicationExpiry")).put("NotificationRequired", true)
                .put("CanSkip", false).put("ExpiryMessage", "This version has expired.");

        SplashScreen launcher = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Always runs the full budget of rounds, so the splash's delayed steps have time to post
        // their starts.
        settle(() -> false);
        java.util.List<String> started = new java.util.ArrayList<>();
        // Every start from the splash is drained, since Q8 need not be the first one.
        for (Intent next = shadowOf(launcher).getNextStartedActivity(); next != null; next = shadowOf(launcher).getNextStartedActivity()) {
            started.add(next.getComponent().getClassName());
        }

        // On failure the message lists the started class names.
        assertTrue(started.toString(), started.contains(Q8RequiredAppUpgradeActivity.class.getName()));
    }

    @Test
    public void requiredUpgradeOpensTheStoreListing() {
        Q8RequiredAppUpgradeActivity upgrade = start(Q8RequiredAppUpgradeActivity.class, new Intent());
        StartApp.tap(view(upgrade, R.id.layoutUpgradeNow));

        // The tap starts the activity synchronously, so no waiting is needed before reading it.
        Intent store = shadowOf(upgrade).getNextStartedActivity();
        // The Intent is a VIEW of the app's store page, with the package name as its id.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.draravel.guidanz", store.getDataString());
    }

    @Test
    public void fileOpenedFromAnotherAppIsQueuedForImport() throws Exception {
        Uri image = Uri.parse("content://com.example.files/images/engine.eif");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(image, "application/octet-stream");
        // Resolves which activity in this package handles a VIEW of this type; SplashScreen must
        // be it. setPackage also changes the Intent started below.
        assertEquals(SplashScreen.class.getName(),
                org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                        .queryIntentActivities(view.setPackage("com.draravel.guidanz"), 0).get(0).activityInfo.name);

        // Registers content for the URI, so the copy the launcher makes reads these bytes.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(image, () -> new java.io.ByteArrayInputStream("EIF image".getBytes()));

        // The launcher queues the file during the start, so it is checked straight after.
        start(SplashScreen.class, view);

        // the launcher queues the file: copied into the app's image folder, typed as an image
        assertEquals(image, ImportQueue.uri);
        assertEquals(ImportQueue.FileType.IMAGE, ImportQueue.fileType);
        assertTrue(ImportQueue.FILE_PATH.endsWith("engine.eif"));
        // The copied file must hold the registered bytes exactly.
        assertEquals("EIF image", new String(java.nio.file.Files.readAllBytes(new java.io.File(ImportQueue.FILE_PATH).toPath())));
    }

    // ---- settings, special features, service reports ----

    /** Two registered profiles, the first the active one. */
    private void twoProfiles() {
        com.fasterxml.jackson.databind.node.ArrayNode users = (com.fasterxml.jackson.databind.node.ArrayNode) state.path("Users");
        users.addObject().put("UserId", 7).put("Email", "mia@localhost").put("Initials", "MB").put("IsGuest", false)
                .put("ProfileStatus", "Active").put("Status", "Active").put("RegisteredOn", "2026-11-02");
        users.addObject().put("UserId", 8).put("Email", "ned@localhost").put("Initials", "NE").put("IsGuest", false)
                .put("ProfileStatus", "InActive").put("Status", "InActive").put("RegisteredOn", "2026-11-03");
        ((ObjectNode) state.path("Session")).put("ActiveUserId", 7);
    }

    private String text(Activity screen, int id) {
        // Goes through view(), so it reads from the saved page even when the page is covered.
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** R1's row, tapped; returns the screen it opens, started as R1 starts it. */
    private <T extends Activity> T fromSettings(int row, Class<T> screen) throws Exception {
        final R1SettingsAndPreferencesActivity settings = start(R1SettingsAndPreferencesActivity.class, new Intent());
        settle(() -> texts(settings).contains("mia@localhost"));
        StartApp.tap(view(settings, row));
        Intent next = StartApp.waitForNext(settings);
        // Fails at once if the row opens some other screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** R4b of the profile at this row of R4's list, as R4 opens it from R1. */
    private R4bUserManagementActivity profile(int row) throws Exception {
        final R4AccountManagementActivity accounts = fromSettings(R.id.layoutAccountManagement, R4AccountManagementActivity.class);
        // R4 waits until the second profile's email is shown, so both rows exist before the tap.
        settle(() -> texts(accounts).contains("ned@localhost"));
        RecyclerView rows = view(accounts, R.id.rvwAccoutMangement);
        StartApp.tap(rows.getChildAt(row).findViewById(R.id.layoutSelection));
        // R4b is started with the Intent R4 produced on the tap.
        return start(R4bUserManagementActivity.class, StartApp.waitForNext(accounts));
    }

    @Test
    public void profileChosenInAccountsShowsItsStatusAndItsSubscriptions() throws Exception {
        twoProfiles();
        R4bUserManagementActivity profile = profile(1);
        // Row 1's profile is inactive, and R4b shows its status as stored.
        assertEquals("InActive", text(profile, R.id.txtvwAccountStatus));
        StartApp.tap(view(profile, R.id.layoutSubscriptionManagement));
        final R5SubscriptionManagementActivity subscriptions = start(R5SubscriptionManagementActivity.class, StartApp.waitForNext(profile));
        // Subscriptions load asynchronously; the test waits for the Guidanz Pro name before
        // reading the screen.
        settle(() -> texts(subscriptions).contains("Guidanz Pro"));

        // R5 shows the picked profile's email, not the current user's.
        assertEquals("ned@localhost", text(subscriptions, R.id.txtvwUserMailId));
        assertTrue(texts(subscriptions).contains("Diagnostics"));
    }

    @Test
    public void unitsMovedToThePhoneAreCountedOnBothSides() throws Exception {
        twoProfiles();
        R4bUserManagementActivity profile = profile(0);
        // The current user's status carries a CURRENT USER suffix.
        assertEquals("Active - CURRENT USER", text(profile, R.id.txtvwAccountStatus));
        StartApp.tap(view(profile, R.id.layoutCalassistUnitManagement));
        final R14FleetManagementActivity units = start(R14FleetManagementActivity.class, StartApp.waitForNext(profile));
        // The counts arrive asynchronously; the cloud side starts at 5.
        settle(() -> "5".equals(text(units, R.id.txtvwOnCloudCount)));
        assertEquals("mia@localhost", text(units, R.id.txtvwUsername));

        ((EditText) view(units, R.id.edttxtNumericInput)).setText("3");
        StartApp.tap(view(units, R.id.layoutToPhone));
        // Moving 3 units takes the cloud count from 5 to 2, and the phone count then reads 4.
        settle(() -> "4".equals(text(units, R.id.txtvwOnPhoneCount)));

        assertEquals("2", text(units, R.id.txtvwOnCloudCount));
        // The move is also written to the tree under FleetUnits, key "0".
        assertEquals(4, state.path("FleetUnits").path("0").path("Phone").asInt());
    }

    @Test
    public void refreshRateRaisedInItsSettingIsSaved() throws Exception {
        twoProfiles();
        final R10RefreshUpdateActivity refresh = fromSettings(R.id.layoutRefreshAndUpdateDefaults, R10RefreshUpdateActivity.class);
        // The stored rate reads 30 before the plus button is tapped.
        settle(() -> "30".equals(text(refresh, R.id.edttxtR10RefreshRate)));
        StartApp.tap(view(refresh, R.id.imgbtnR10RefreshRatePlus));
        // One tap on plus raises it by one and saves "31" under FaultsRefreshRate.
        settle(() -> "31".equals(setting("FaultsRefreshRate")));

        assertEquals("31", text(refresh, R.id.edttxtR10RefreshRate));
        assertEquals("31", setting("FaultsRefreshRate"));
    }

    @Test
    public void adapterLossAlertTurnedOffIsSaved() throws Exception {
        twoProfiles();
        final R11NotificationSettingActivity alerts = fromSettings(R.id.layoutNotifications, R11NotificationSettingActivity.class);
        final android.widget.CheckBox adapterLoss = view(alerts, R.id.checkBoxR11AdapterAlert);
        // The box is expected to load checked; the test waits for that before tapping.
        settle(adapterLoss::isChecked);
        StartApp.tap(adapterLoss);
        // Unchecking stores "False" under AdapterLossAlertEnabled.
        settle(() -> "False".equals(setting("AdapterLossAlertEnabled")));

        assertEquals("False", setting("AdapterLossAlertEnabled"));
    }

    @Test
    public void displayModeDialogOpensFromAccountsWithTheStoredModeChosen() throws Exception {
        twoProfiles();
        // The stored theme is set before R4 opens, so the dialog reads it when it is built.
        com.draravel.guidanz.utils.PreferenceHelper.getInstance().setAppThemeMode("Light_mode");
        final R4AccountManagementActivity accounts = fromSettings(R.id.layoutAccountManagement, R4AccountManagementActivity.class);
        StartApp.tap(view(accounts, R.id.layoutDisplayStyle));
        shadowOf(Looper.getMainLooper()).idle();
        // The display-mode dialog opens as the fragment tagged R15DisplayModeDialog.
        Dialog dialog = ((DialogFragment) accounts.getSupportFragmentManager().findFragmentByTag("R15DisplayModeDialog")).getDialog();

        assertTrue(((RadioButton) dialog.findViewById(R.id.radioButtonR15LightMode)).isChecked());
        assertFalse(((RadioButton) dialog.findViewById(R.id.radioButtonR15DarkMode)).isChecked());
    }

    @Test
    public void calibrationFilesSortedNewestFirstFromTheSortDialog() throws Exception {
        final CalibrationFilesActivity files = start(CalibrationFilesActivity.class, new Intent());
        final android.widget.ExpandableListAdapter rows = ((ExpandableListView) view(files, R.id.expListView)).getExpandableListAdapter();
        settle(() -> rows.getGroupCount() == 1 && rows.getChildrenCount(0) == 2);
        // In the starting order EC00001.00 comes first.
        assertEquals("EC00001.00", ((CalibrationFile) rows.getChild(0, 0)).getECMCode());

        StartApp.tap(view(files, R.id.txtvwSortOrder));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sort = ((DialogFragment) files.getSupportFragmentManager().findFragmentByTag("SortOrder")).getDialog();
        RecyclerView orders = sort.findViewById(R.id.rvSortOrder);
        // The dialog's list is laid out by hand so its rows exist before getChildAt.
        StartApp.layOut(orders, 400);
        // The option at index 1 reorders the list so EC00002.00 comes first.
        StartApp.tap(orders.getChildAt(1).findViewById(R.id.layoutParent));
        settle(() -> "EC00002.00".equals(((CalibrationFile) rows.getChild(0, 0)).getECMCode()));

        assertEquals("EC00002.00", ((CalibrationFile) rows.getChild(0, 0)).getECMCode());
    }

    @Test
    public void tripInformationChosenInTheFeatureListOpensItsOwnPage() throws Exception {
        final N1AdvancedFeatureActivity features = start(N1AdvancedFeatureActivity.class, new Intent());
        settle(() -> texts(features).contains("Trip Information"));
        ExpandableListView list = view(features, R.id.expListSpecialFeatures);
        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 of group 1 is expected to be Trip Information, passed on with FeatureId
        // TRIP_INFO.
        StartApp.tapRow(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)));
        Intent next = StartApp.waitForNext(features);
        assertEquals("TRIP_INFO", next.getStringExtra("FeatureId"));

        final N4IndividualFeaturesActivity page = start(N4IndividualFeaturesActivity.class, next);
        settle(() -> texts(page).contains("Trip totals since the last reset"));
        // The core is asked to load TRIP_INFO, a different feature from Engine Protection.
        assertEquals("TRIP_INFO", state.path("LoadedFeature").asText());
    }

    /** N4 for Engine Protection, as N1's list opens it. */
    private N4IndividualFeaturesActivity engineProtection() throws Exception {
        Intent open = new Intent().putExtra("FeatureId", "ENGINEPROTECTION").putExtra("SpecialFeatureName", "Engine Protection");
        final N4IndividualFeaturesActivity page = start(N4IndividualFeaturesActivity.class, open);
        settle(() -> texts(page).contains("Engine protection events"));
        return page;
    }

    @Test
    public void featureResetFromItsPageResetsTheFeature() throws Exception {
        N4IndividualFeaturesActivity page = engineProtection();
        // The reset control is found by its tag on the saved page.
        StartApp.tap(pages.get(page).findViewWithTag("ResetButton"));
        Intent next = StartApp.waitForNext(page);
        assertEquals(N5SpecialFeatureResetActivity.class.getName(), next.getComponent().getClassName());

        N5SpecialFeatureResetActivity reset = start(N5SpecialFeatureResetActivity.class, next);
        // N5 is expected to show its reset layout.
        assertTrue(view(reset, R.id.layoutN5Reset).getVisibility() == View.VISIBLE);
        assertTrue(texts(reset).contains("Reset"));

        // Reset: the level guarding it is open, the core resets the feature and the key cycle follows
        StartApp.tap(view(reset, R.id.btnN5Reset));
        Intent done = StartApp.waitForNext(reset);
        assertEquals(KeyCycleResetActivity.class.getName(), done.getComponent().getClassName());
        // The first SpecialFeatureActions entry records the control that ran the reset.
        assertEquals("ResetButton", state.path("SpecialFeatureActions").path(0).path("ControlName").asText());
    }

    @Test
    public void featureInstructionsOpenWithTheFeatureName() throws Exception {
        N4IndividualFeaturesActivity page = engineProtection();
        StartApp.tap(view(page, R.id.layoutInstructions));
        Intent next = StartApp.waitForNext(page);

        N6SpecialFeatureInstructionsActivity instructions = start(N6SpecialFeatureInstructionsActivity.class, next);
        assertEquals("Engine Protection", text(instructions, R.id.txtvwFeatureTitle));
        // The instruction text travels in the Instruction extra of the Intent.
        assertTrue(next.getStringExtra("Instruction").contains("Repair the cause of each event"));
    }

    @Test
    public void reportTileOfTheDeviceHubOpensTheReportList() throws Exception {
        // A connected device with the SRV subscription is added, together with supported feature
        // 13 below.
        StartApp.connected(state).put("ConnectionType", "EATON").putArray("Subscriptions").add("SRV");
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("SupportedFeatures")).addObject().put("Id", 13)
                .put("Name", "Service Activity Reports").put("SummaryOnly", false).putArray("Properties");
        // The extras that C2 puts on the Intent when it opens the hub.
        Intent asC2Puts = new Intent().putExtra("EngineName", "X15").putExtra("SystemId", 0d);
        final C3DeviceDashboardActivity hub = start(C3DeviceDashboardActivity.class, asC2Puts);
        // under the licence refusal the hub lays out no cards: the tap goes to its cards' click handler
        // with the report card's container, as the hub lays it out for feature 13
        settle(() -> org.robolectric.util.ReflectionHelpers.getField(hub, "deviceInfo") != null);
        // The screen fragments are built by hand, since under the refusal the hub lays out no
        // cards.
        hub.createFragmentsForScreens();
        View card = new android.widget.FrameLayout(hub);
        card.setId(R.id.eatonSAR);
        ((View.OnClickListener) org.robolectric.util.ReflectionHelpers.getField(hub, "viewOnClickListener")).onClick(card);

        assertEquals(EatonSarActivity.class.getName(), StartApp.waitForNext(hub).getComponent().getClassName());
    }

    @Test
    public void reportSentFromItsMenuIsReceivedAndShownAsSent() throws Exception {
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("ServiceReports")).addObject().put("ReportId", "1")
                .put("ReportName", "SAR-1 RO-88").put("ReportStatus", "Active").put("EATONGUID", "guid-1")
                .put("VIN", "1FUJGLDR5CLBP8834").put("RepairOrder", "RO-88").put("Date", "2026-12-02");
        final EatonSarActivity reports = start(EatonSarActivity.class, new Intent());
        settle(() -> texts(reports).contains("SAR-1 RO-88"));
        RecyclerView list = view(reports, R.id.rvwV17SARList);
        StartApp.tap(list.getChildAt(0).findViewById(R.id.imgvwEatonSARMenu));
        // the row's options, headed by the report's name, each with its word
        View options = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The options dialog must show the report's name and the send option's label.
        assertTrue(StartApp.visibleTexts(options).containsAll(java.util.List.of("SAR-1 RO-88", "Send the report to Eaton")));
        StartApp.tap(options.findViewById(R.id.txtvwimgvwSendToEaton));
        // The first wait is for the upload to be recorded in the tree, the second for the
        // confirmation text to appear.
        settle(() -> state.has("UploadedReports"));
        settle(() -> texts(reports).contains("The report was sent."));

        // The uploaded entry carries the report's EATONGUID.
        assertEquals("guid-1", state.path("UploadedReports").get(0).path("EATONGUID").asText());
        assertTrue(texts(reports).contains("The report was sent."));
    }

    @Test
    public void notesTypedIntoAReportWithoutNotesAreSaved() throws Exception {
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("ServiceReports")).addObject().put("ReportId", "1")
                .put("ReportName", "SAR-1 RO-88").put("ReportStatus", "Active").put("EATONGUID", "guid-1")
                .put("VIN", "1FUJGLDR5CLBP8834").put("RepairOrder", "RO-88").put("Date", "2026-12-02");
        // the report list opens a report's properties with its id and status
        Intent asTheListPuts = new Intent().putExtra("reportId", "1").putExtra("status", "Active");
        final EatonSarPropertiesActivity properties = start(EatonSarPropertiesActivity.class, asTheListPuts);
        settle(() -> texts(properties).contains("SAR-1 RO-88"));
        ((EditText) view(properties, R.id.edtTechnicianNotesValue)).setText("Clutch adjusted");
        StartApp.tap(view(properties, R.id.txtvwV4D1Save));
        // The report is seeded without Notes, so the key appears only once the save has written
        // it.
        settle(() -> state.path("ServiceReports").get(0).has("Notes"));

        // The typed notes are stored on the report.
        assertEquals("Clutch adjusted", state.path("ServiceReports").get(0).path("Notes").asText());
    }

    @Test
    public void reportDeleteRefusedByTheDeviceShowsItsErrorAndFreesTheList() throws Exception {
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("ServiceReports")).addObject().put("ReportId", "1")
                .put("ReportName", "SAR-1 RO-99").put("ReportStatus", "Closed").put("EATONGUID", "guid-1")
                .put("VIN", "1FUJGLDR5CLBP8834").put("RepairOrder", "RO-99").put("Date", "2026-12-03");
        final EatonSarActivity reports = start(EatonSarActivity.class, new Intent());
        // the list shows its errors in a banner it looks up on the window
        StartApp.pageBackOnTheWindow(reports);
        settle(() -> texts(reports).contains("SAR-1 RO-99"));
        // the device no longer holds the report, so it refuses the delete
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("ServiceReports")).removeAll();
        RecyclerView list = view(reports, R.id.rvwV17SARList);
        StartApp.tap(list.getChildAt(0).findViewById(R.id.imgvwEatonSARMenu));
        StartApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txtvwimgvwDeleteReport));
        // Confirms the delete in the second dialog that the delete option opens.
        StartApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txtvwV17dDelete));
        settle(() -> texts(reports).contains("Report not found"));

        assertTrue(texts(reports).contains("Report not found"));
        // The progress dialog must be dismissed once the refusal arrives, leaving the list usable.
        assertFalse(reports.customProgressDialog.isShowing());
    }

    @Test
    public void fieldActionWithoutADocumentLinkTellsWhichOne() throws Exception {
        ((ObjectNode) state.path("FieldActions").get(0)).put("FieldActionLink", "");
        final W1FieldActionDashboardActivity actions = start(W1FieldActionDashboardActivity.class, new Intent());
        settle(() -> texts(actions).contains("FA-0001 Fuel filter service"));
        RecyclerView list = view(actions, R.id.rvwFieldAction);
        StartApp.tap(list.getChildAt(0).findViewById(R.id.txtvwUrl));
        // The message goes to the activity's window, not to the saved page, so it is read from the
        // decor view.
        settle(() -> StartApp.visibleTexts(actions.getWindow().getDecorView()).toString().contains("has no link"));

        // The message names the field action by its code and title.
        assertTrue(StartApp.visibleTexts(actions.getWindow().getDecorView()).toString().contains("FA-0001 Fuel filter service has no link"));
    }

    @Test
    public void contactEmailGoesToTheSupportAddressOnThisMachine() throws Exception {
        Q4ContactCumminsActivity contact = start(Q4ContactCumminsActivity.class, new Intent());
        StartApp.tap(view(contact, R.id.layoutEmail));
        android.widget.GridView types = view(contact, R.id.gridviewEmailType);
        // The first email type starts a chooser for the mail Intent.
        StartApp.tapRow(types, 0);
        Intent chooser = StartApp.waitForNext(contact);

        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The recipient is the first entry of the EXTRA_EMAIL array.
        assertEquals("support@localhost", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void notificationShowsItsMessage() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Posts through the app's own notification helper, with N4 named as a screen class.
        com.draravel.guidanz.utils.CustomNotificationManager.getInstance().sendNotification(N4IndividualFeaturesActivity.class, app,
                "Calibration download finished");
        android.app.Notification posted = shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);

        // The notification's RemoteViews are inflated so the message can be read as text.
        View shown = posted.contentView.apply(app, null);
        assertTrue(StartApp.texts(shown).contains("Calibration download finished"));
    }

    @Test
    public void monitoringRateChosenInThePickerShowsOnTheRefreshTab() throws Exception {
        StartApp.connected(state);
        // G1 as the device hub's data-monitor tile starts it; its chyron's refresh tab, attached as its pager attaches it
        com.draravel.guidanz.ui.features.datamonitor.view.G1DataMonitoringDashboardActivity_2 monitor =
                start(com.draravel.guidanz.ui.features.datamonitor.view.G1DataMonitoringDashboardActivity_2.class, new Intent());
        // Gets the refresh tab's fragment from the chyron manager's tab table.
        android.support.v4.app.Fragment tab = monitor.getChyronManager().tabsInfo
                .get(com.draravel.guidanz.ui.uihelper.chyron.ChyronManager.GuidanzTab.TAB_REFRESH).fragment;
        // commitNow attaches the tab at once, so getView returns its views straight after.
        monitor.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "chyron").commitNow();
        final TextView rate = tab.getView().findViewById(R.id.btnTab5MonitorRateValue);
        // The rate starts in milliseconds; the test waits for that before opening the picker.
        settle(() -> rate.getText().toString().endsWith("Milliseconds"));
        StartApp.tap(rate);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("SpeedPickerDialog")).getDialog();
        ((android.widget.NumberPicker) picker.findViewById(R.id.numberPicker4)).setValue(1);
        StartApp.tap(picker.findViewById(R.id.buttonSaveSpeed));
        shadowOf(Looper.getMainLooper()).idle();

        // The tab shows the chosen rate after saving.
        assertEquals("10 Seconds", rate.getText().toString());
    }

    private String setting(String key) {
        // A linear search of UserSettings by Key that returns the first match.
        for (JsonNode setting : state.path("UserSettings")) {
            if (setting.path("Key").asText().equals(key)) {
                return setting.path("Value").asText();
            }
        }
        // Returns an empty string when the key is missing, so settle conditions stay false until
        // the setting is written.
        return "";
    }

    // ---- rules the jobs rest on ----

    @Test
    public void storageLimitsShowAsTheirLabelsAndUnknownOnesAsNothing() {
        StorageLimitActivity limits = start(StorageLimitActivity.class, new Intent());
        // An adapter over an empty list, built only to call formatLimit.
        StorageLimitAdapter adapter = new StorageLimitAdapter(limits, new java.util.ArrayList<>(), limits);

        // Day counts map to labels: "3" to 3 days, "14" to 2 weeks, and "0" to Forever.
        assertEquals("3 days", adapter.formatLimit("3"));
        assertEquals("2 weeks", adapter.formatLimit("14"));
        assertEquals("Forever", adapter.formatLimit("0"));
        // A count with no label of its own, such as "5", formats as an empty string.
        assertEquals("", adapter.formatLimit("5"));
    }

    @Test
    public void reportSharedFromItsEventFolderPrintsTheFolderTextInsteadOfItsFields() {
        EatonSARDetails report = new EatonSARDetails();
        report.setVIN("1HGCM82633A004352");
        report.setDate("2026-12-01");
        // Without folder text, toString prints the report's fields, including the VIN.
        assertTrue(report.toString().contains("1HGCM82633A004352"));

        report.eventFolderDetails = "Event folder 12\n";
        // Once eventFolderDetails is set, toString starts with that text and leaves the fields
        // out.
        assertTrue(report.toString().startsWith("Event folder 12"));
        assertFalse(report.toString().contains("1HGCM82633A004352"));
    }
}
