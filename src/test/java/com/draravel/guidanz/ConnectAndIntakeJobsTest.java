/*
 * Drives the app's real activities under Robolectric through connecting an adapter and the
 * data-intake screens, and checks each step by the Intent a screen starts and by the JSON state of
 * the native core. seed gives every test a newly made core state, which tests edit in place before
 * a screen reads it and read back after a tap. pairedAdapter, chooser and connectOn make a
 * connection as a user does, from B2's list of bonded devices, while connected sends the core's
 * connect request directly for tests that start further along. row, rowTexts and texts read list
 * content by binding rows through the adapter, so the page need not be laid out.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.settle;
import static com.draravel.guidanz.StartApp.tap;
import static com.draravel.guidanz.StartApp.view;
import static com.draravel.guidanz.StartApp.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;
import com.draravel.guidanz.ui.features.connection.view.B10AAdapterSelectionActivity;
import com.draravel.guidanz.ui.features.connection.view.B10b1Inline7AdapterActivity;
import com.draravel.guidanz.ui.features.connection.view.B10b1InlineMiniAdapterActivity;
import com.draravel.guidanz.ui.features.connection.view.B10b3InlineMini16PinAdapterActivity;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserAdapter;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentSystem;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B24EquipmentManufacturerActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22OfflineCustomeInfoActvity;
import com.draravel.guidanz.ui.features.dataintake.view.B26EquipmentModelActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B28ServiceAccessibilityActivity;
import com.draravel.guidanz.ui.features.dataplate.view.C4EquipmentDataplateActivity;
import com.draravel.guidanz.ui.features.dataplate.view.E1DeviceDataplateActivity;
import com.draravel.guidanz.ui.features.dataplate.view.E1EdgeDataplateActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.view.Q7CalibrationRecoveryActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;
import com.draravel.guidanz.ui.features.settings.view.R1SettingsAndPreferencesActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.EngineInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The connect and intake jobs through the app's own screens: home reached from the app's start, connecting the
 * adapter on Robolectric's Bluetooth (B2), the device hub (C3), and the data intake B22 → B24 with
 * its field checks. The core is the stand-in, whose state the tests read. Every screen's licence
 * check is refused and covers the page; the jobs are tried behind it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConnectAndIntakeJobsTest {

    /**
     * MAC address that pairedAdapter bonds in connectOn and that connected sends as MacAddr; the
     * out-of-reach tests use an address differing from it in the last byte, so the bonded address
     * and the one the core reaches differ.
     */
    private static final String ADAPTER_ADDRESS = "00:11:22:33:44:55";
    /**
     * The core's state tree from StartApp.freshCore; tests change its nodes in place to shape what
     * the core answers (ESN, subscriptions, campaign, adapter address) and assert on the nodes the
     * screens' calls write, such as CurrentState and Intake.
     */
    private ObjectNode state;
    /**
     * The Robolectric application, used for the Bluetooth and location service shadows, granting
     * permissions, building explicit intents and opening assets.
     */
    private Application app;

    /**
     * Runs before each test, so every test starts from a newly made core state; the global
     * NavigationManager path is not reset here, and each test that depends on a particular path
     * sets it itself.
     */
    @Before
    public void seed() {
        state = StartApp.freshCore();
        StartApp.prepareDevice();
        app = RuntimeEnvironment.getApplication();
        // as after the app's start (its splash initialises the core): every screen then checks the
        // licence on resume, which the stand-in refuses
        MainApplication.setPICInitialised(true);
    }

    /**
     * Waits through StartApp.waitForNext until the screen has started another activity and returns
     * that Intent; a null result becomes an AssertionError naming the screen, so a navigation that
     * never happens fails with a readable message rather than a NullPointerException inside
     * target.
     */
    private static Intent next(Activity screen) throws InterruptedException {
        Intent next = StartApp.waitForNext(screen);
        if (next == null) {
            throw new AssertionError("nothing started from " + screen.getClass().getSimpleName());
        }
        return next;
    }

    /**
     * Fully qualified class name of the intent's explicit component, compared in the tests with a
     * class's getName(); an intent with no component would make getComponent() return null and
     * this call throw.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Taps tiles 0, 5 and 7 and the settings control on one home screen, checking after each tap
     * which screen was started.
     */
    @Test
    public void homeTilesOpenWhatTheirSwitchNames() throws Exception {
        // B9 starts home with no extras once the PIN is accepted
        Activity home = Robolectric.buildActivity(C1LandingInterstitialActivity.class).setup().get();
        // Lets the screen's pending work run after setup, so the grid's tiles are bound before
        // tapRow reads them.
        settle();
        GridView grid = view(home, R.id.gridview);

        // the data file shows all eight tiles, in the home's own order
        StartApp.tapRow(grid, 0);
        assertEquals(B2AdapterChooserActivity.class.getName(), target(next(home)));
        // Besides starting B2, tile 0 switches NavigationManager's global path to a new
        // assessment; the connect tests set this path themselves before building B2.
        assertEquals(NavigationManager.GuidanzPaths.NEWASSESSMENT, NavigationManager.getInstance().getGuidanzPath());
        StartApp.tapRow(grid, 5);
        assertEquals(D1EventFolderHistoryActivity.class.getName(), target(next(home)));
        StartApp.tapRow(grid, 7);
        assertEquals(J1CalibrationFilesActivity.class.getName(), target(next(home)));
        // Settings is a separate layout outside the grid, so it is tapped directly rather than
        // through tapRow.
        tap(view(home, R.id.layoutSettings));
        assertEquals(R1SettingsAndPreferencesActivity.class.getName(), target(next(home)));
    }

    /** Bluetooth on, an adapter bonded under an INLINE 7 name, permissions granted, GPS on. */
    private void pairedAdapter(String address, String name) {
        // Grants the Bluetooth runtime permissions of newer platform levels together with both
        // location permissions, so the chooser finds them granted at whatever level Robolectric
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Turns the GPS provider on in the shadow location manager, which is separate from the
        // location permission granted above.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Gets the default adapter through BluetoothManager and switches it on in its shadow.
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setEnabled(true);
        // getRemoteDevice makes a device object for the address; its name and bond state are then
        // set on the shadow, so the chooser sees a bonded device named as given.
        BluetoothDevice device = bluetooth.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        // The bonded set holds exactly this one device, which is why the helpers below read row 0
        // of the chooser's list.
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(device));
    }

    /** B2 as home starts it, on the given path, once it has listed the bonded adapter. */
    private B2AdapterChooserActivity chooser(NavigationManager.GuidanzPaths path) throws Exception {
        // The global path must be set before setup runs the chooser's lifecycle, so the screen
        // sees it from its first callback.
        NavigationManager.getInstance().setGuidanzPath(path);
        // setup drives create, start, post-create, resume and visible in one call.
        B2AdapterChooserActivity chooser = Robolectric.buildActivity(B2AdapterChooserActivity.class).setup().get();
        settle();
        return chooser;
    }

    /** Connects the paired adapter from B2's own list on the given path; returns what B2 opens. */
    private Intent connectOn(NavigationManager.GuidanzPaths path) throws Exception {
        pairedAdapter(ADAPTER_ADDRESS, "CIL7-0042");
        B2AdapterChooserActivity chooser = chooser(path);
        // The row's value object is read from the adapter's list rather than the view, so the name
        // check does not depend on layout; the bonded name "CIL7-0042" is listed as "CIL7_42", the
        // same AdapterName that connected sends.
        RecyclerView list = view(chooser, R.id.availableDevicesRv);
        BluetoothDeviceVo row = ((B2AdapterChooserAdapter) list.getAdapter()).getDeviceList().get(0);
        assertEquals("CIL7_42", row.getDeviceName());
        // the tap on its row
        tap(row(list, 0).findViewById(R.id.layoutParent));
        // The tap above goes to the layoutParent of a freshly bound holder for position 0; next
        // then returns the intent B2 started once the connection finished.
        return next(chooser);
    }

    @Test
    public void connectingThePairedAdapterOnNewAssessmentOpensDataIntake() throws Exception {
        // On the new-assessment path a successful connection starts the customer-information
        // intake, B22.
        assertEquals(B22CustomerInformationActivity.class.getName(), target(connectOn(NavigationManager.GuidanzPaths.NEWASSESSMENT)));
        // The connection leaves its record in the core: Connected true, adapter type "cil7r32" for
        // the CIL7 name, AppPath spelled "NewAssessment" for the NEWASSESSMENT path, and a
        // non-empty event folder id.
        assertTrue(state.path("CurrentState").path("Connected").asBoolean());
        assertEquals("cil7r32", state.path("AdapterConnection").path("Adapter").path("Type").asText());
        assertEquals("NewAssessment", state.path("AdapterConnection").path("AppPath").asText());
        assertFalse(state.path("CurrentState").path("EventFolderId").asText().isEmpty());
    }

    @Test
    public void theAdapterStatusMonitorOfTheConnectionRunsWithoutEndingTheApp() throws Exception {
        // on a device an exception no thread of the app catches ends the app
        List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
        // The previous default handler is kept so the finally block can restore it; otherwise the
        // recording handler would stay installed for the tests that run after this one.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The list is synchronized because the handler is called on whichever thread threw.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            assertEquals(B22CustomerInformationActivity.class.getName(), target(connectOn(NavigationManager.GuidanzPaths.NEWASSESSMENT)));
            // The extra settle lets the work started by the connection, the adapter status monitor
            // among it, run while the recording handler is still installed.
            settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Comparing with an empty List puts any recorded throwables in the failure message.
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void connectingOnScanFaultsOpensTheFaultsOfTheConnectedEquipment() throws Exception {
        // On the scan-faults path the same connection goes straight to the fault and analysis
        // screen.
        assertEquals(F1FaultAndAnalysisActivity.class.getName(), target(connectOn(NavigationManager.GuidanzPaths.SCANFAULTS)));
    }

    @Test
    public void connectingOnViewEventsOpensTheEventFoldersAsTheViewFoldersTileDoes() throws Exception {
        // an engine outside the campaign's range: no campaign notice
        ((ObjectNode) state.path("Equipment")).put("ESN", "12345678");
        // The VIEWEVENTS path opens the event-folder history, and the extra tells it which title
        // condition applies; the ESN set above keeps the campaign notice from being started
        // instead.
        Intent next = connectOn(NavigationManager.GuidanzPaths.VIEWEVENTS);
        assertEquals(D1EventFolderHistoryActivity.class.getName(), target(next));
        assertEquals(EventFolderArgsConstants.FROM_VIEW_FOLDER, next.getStringExtra(EventFolderArgsConstants.TITLE_CONDITION_D1));
    }

    @Test
    public void connectingAnEngineWhoseIntakeIsDoneOpensTheEquipmentDashboard() throws Exception {
        // an earlier intake of this engine: the core asks for none
        ((ObjectNode) state.path("Intake")).put("ESN", "79000001");
        // The intake ESN is set to 79000001, the ESN the connected equipment reports in its
        // properties further down, so the core already has an intake for this engine and the
        // connection goes to the dashboard instead of B22.
        assertEquals(C2EquipmentDashboardActivity.class.getName(), target(connectOn(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT)));
    }

    @Test
    public void anInvalidEsnOnCalibrationUpdateLeadsToEngineInformationOrTheCampaignNotice() throws Exception {
        ((ObjectNode) state.path("Equipment")).put("ESN", "00000000");
        ((ArrayNode) state.path("CurrentState").path("Subscriptions")).add("SRV");
        // ESN 00000000 is one the app refuses (B22 refuses it too); with the SRV subscription the
        // calibration-update path asks for engine information and flags that intake is required.
        Intent next = connectOn(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE);
        assertEquals(EngineInformationActivity.class.getName(), target(next));
        assertTrue(next.getBooleanExtra("dataIntakeRequired", false));
    }

    @Test
    public void anInvalidEsnWithoutSubscriptionsGoesToTheCampaignNoticeWithTheEsn() throws Exception {
        ((ObjectNode) state.path("Equipment")).put("ESN", "00000000");
        // The same ESN without any subscription skips engine information and starts the campaign
        // notice, passing the ECM's ESN unchanged in EngineSerialNumber.
        Intent next = connectOn(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE);
        assertEquals(Q9CalCampaignInterstitialActivity.class.getName(), target(next));
        assertEquals("00000000", next.getStringExtra("EngineSerialNumber"));
    }

    @Test
    public void aPairedAdapterOutOfReachIsShownSoAndCannotBeTapped() throws Exception {
        // paired with this device, but not the adapter the core reaches
        pairedAdapter("00:11:22:33:44:66", "CIL7-0043");
        // The bonded device is still listed: its name shows as "CIL7_43" with an out-of-range
        // status, and its row's clickable layout is disabled.
        B2AdapterChooserActivity chooser = chooser(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        View row = row(view(chooser, R.id.availableDevicesRv), 0);

        // The collected texts are the failure message, so a failing run shows everything the row
        // displayed.
        assertTrue(texts(row).toString(), texts(row).contains("CIL7_43") && texts(row).contains("Paired, out of range"));
        assertFalse(row.findViewById(R.id.layoutParent).isEnabled());
    }

    @Test
    public void anAdapterThatStopsAnsweringBeforeTheTapLeadsToAdapterSelection() throws Exception {
        pairedAdapter(ADAPTER_ADDRESS, "CIL7-0042");
        B2AdapterChooserActivity chooser = chooser(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        RecyclerView list = view(chooser, R.id.availableDevicesRv);
        View row = row(list, 0);
        // contains on the list matches whole trimmed strings, so this passes only for the plain
        // "Paired" status and not for "Paired, out of range", showing the row was listed as
        // reachable.
        assertTrue(texts(row).toString(), texts(row).contains("Paired"));
        // listed in reach, then switched off: the core reaches another adapter now
        ((ObjectNode) state.path("Adapter")).put("Address", "00:11:22:33:44:66");

        // The tap uses the row bound before the address changed, so the chooser tries the original
        // address, which the core no longer reaches.
        tap(row.findViewById(R.id.layoutParent));

        Intent next = next(chooser);
        // The failed connection sends the user to adapter selection titled "Adapter not found" and
        // leaves Connected false in the core.
        assertEquals(B10AAdapterSelectionActivity.class.getName(), target(next));
        assertEquals("Adapter not found", next.getStringExtra("TITLE"));
        assertFalse(state.path("CurrentState").path("Connected").asBoolean());
    }

    /** The equipment connected through the adapter, as B2's connect request leaves the core. */
    private void connected() {
        // Sends the ConnectAdapter method as JSON to the core's execute entry point with four
        // named arguments, adapter type, MAC address, adapter name and app path, the same values
        // the connect tests find recorded after a tap in B2.
        CPortableINSITECore.getInstance().execute("{\"MethodName\": \"ConnectAdapter\", \"Arguments\": ["
                + "{\"Name\": \"Adapter\", \"Value\": \"cil7r32\"}, {\"Name\": \"MacAddr\", \"Value\": \"" + ADAPTER_ADDRESS + "\"},"
                + "{\"Name\": \"AdapterName\", \"Value\": \"CIL7_42\"}, {\"Name\": \"AppPath\", \"Value\": \"NewAssessment\"}]}");
    }

    @Test
    public void equipmentDashboardListsTheConnectedSystemsAndOpensTheChosenOnesHub() throws Exception {
        // The connected equipment's first system, "X15", is row 0 of the engine list; tapping it
        // must open the device hub for that system.
        connected();
        // B2 opens the equipment dashboard with no extras
        C2EquipmentDashboardActivity dashboard = Robolectric.buildActivity(C2EquipmentDashboardActivity.class).setup().get();
        settle();
        RecyclerView engines = view(dashboard, R.id.rvCumminsEngine);
        View row = row(engines, 0);
        assertEquals("X15", ((TextView) row.findViewById(R.id.txtvwDeviceName)).getText().toString());

        tap(row.findViewById(R.id.layoutParent));

        Intent hub = next(dashboard);
        assertEquals(C3DeviceDashboardActivity.class.getName(), target(hub));
        // SystemId travels as a double; reading it with a default of -1 makes a missing extra
        // fail, and the delta of 0 requires exactly 0.0, the first system's id.
        assertEquals(0.0, hub.getDoubleExtra("SystemId", -1), 0);
        // the chosen system is the core's selected module; its properties are kept as "Key: Value"
        assertEquals("0", state.path("CurrentState").path("SelectedModuleId").asText());
        // With the two properties ESN and Model the stored text is "ESN: 79000001\nModel: X15\n",
        // each line, the last included, ending in a newline.
        assertEquals("ESN: 79000001\nModel: X15\n", PreferenceHelper.getInstance().getEquipmentProperties());
    }

    @Test
    public void aScanWithAValidSystemBeforeAnInvalidOneCountsAsHavingAValidSystem() throws Exception {
        // The activity is only constructed, not taken through its lifecycle, so hasValidSystem is
        // tested as a plain method on systems parsed with Jackson.
        C2EquipmentDashboardActivity dashboard = Robolectric.buildActivity(C2EquipmentDashboardActivity.class).get();
        ObjectMapper json = new ObjectMapper();
        List<EquipmentSystem> systems = new ArrayList<>();
        systems.add(json.readValue("{\"Name\":\"X15\",\"IsValid\":true}", EquipmentSystem.class));
        systems.add(json.readValue("{\"Name\":\"Unknown\",\"IsValid\":false}", EquipmentSystem.class));
        // The valid system comes first and an invalid one after it; the answer must still be true,
        // so a later invalid entry must not cancel an earlier valid one.
        assertTrue(dashboard.hasValidSystem(systems));
    }

    @Test
    public void aSystemWhoseReplyLacksIsValidIsListedByItsName() throws Exception {
        EquipmentSystem system = new ObjectMapper().readValue("{\"Name\":\"X15\"}", EquipmentSystem.class);
        // Parsing accepts the missing IsValid field, and toString gives just the name followed by
        // a newline.
        assertEquals("X15\n", system.toString());
    }

    /** A second system on the connected equipment, with its own module and features (ids), as C2 lists it. */
    private void aftertreatment(int... features) {
        // The new system gets Id 2 and PrimaryAddress 61, the values the hub test later finds as
        // the core's SystemId and the stored source address; appended after the existing system,
        // it becomes row 1 in C2's list.
        ObjectNode system = ((ArrayNode) state.path("EquipmentSystems")).addObject().put("Id", 2).put("PrimaryAddress", 61)
                .put("Name", "Aftertreatment").put("IsValid", true).put("SystemState", "").put("ECMPartNumber", "5293001")
                .put("Category", "Engines");
        // Properties is an empty array, so only the name and features set this system apart.
        system.putArray("Properties");
        // withArray creates the Features array on first use and returns it afterwards, so each id
        // is appended in order; with no ids given the system has no Features field at all.
        for (int feature : features) {
            system.withArray("Features").add(feature);
        }
    }

    @Test
    public void deviceHubOfTheChosenSystemShowsACardPerFeature() throws Exception {
        connected();
        // Features 1 to 4 give the chosen system four cards on the hub.
        aftertreatment(1, 2, 3, 4);
        // the dataplate card's values, as the core lists them with the feature
        ArrayNode plate = (ArrayNode) state.path("SupportedFeatures").get(0).path("Properties");
        // Three key/value pairs go onto the first supported feature; the value checks below count
        // and measure exactly these three.
        plate.addObject().put("Key", "ECM Part Number").put("Value", "5293001");
        plate.addObject().put("Key", "Source Address").put("Value", "61");
        plate.addObject().put("Key", "Software").put("Value", "05.1.2");
        C2EquipmentDashboardActivity dashboard = Robolectric.buildActivity(C2EquipmentDashboardActivity.class).setup().get();
        settle();
        View row = row(view(dashboard, R.id.rvCumminsEngine), 1);
        assertEquals("Aftertreatment", ((TextView) row.findViewById(R.id.txtvwDeviceName)).getText().toString());

        tap(row.findViewById(R.id.layoutParent));
        // The hub is created from the intent C2 started, and its lifecycle stops after resume so
        // the page can be put back on the window before visible() attaches it; the width checks
        // below need that laid-out page.
        ActivityController<C3DeviceDashboardActivity> start = Robolectric.buildActivity(C3DeviceDashboardActivity.class, next(dashboard))
                .create().start().postCreate(null).resume();
        C3DeviceDashboardActivity hub = start.get();
        // the hub asked the core for the system C2 chose; its cards go on the page back on the window
        View page = StartApp.pageBackOnTheWindow(hub);
        start.visible();
        ViewGroup cards = page.findViewById(R.id.layoutParent);
        // Cards arrive after the core's reply, so the test waits until there is one per feature
        // before reading them.
        assertTrue(StartApp.await(() -> cards.getChildCount() == 4));
        settle();
        // The hub asked for the system with Id 2 and stored its PrimaryAddress, 61, as the source
        // address.
        assertEquals(2, state.path("CurrentState").path("SystemId").asInt());
        assertEquals("61", PreferenceHelper.getInstance().getSourceAddress());
        List<String> shown = visibleTexts(cards);
        // Each feature's card title is shown; containsAll ignores order and any other texts on the
        // cards.
        assertTrue(shown.toString(), shown.containsAll(List.of("Dataplate", "Faults", "Data Monitor", "Engine Settings")));
        ViewGroup values = cards.findViewById(R.id.layoutDescription);
        // The dataplate card's description holds one view per property, three here.
        assertEquals(3, values.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView value = (TextView) values.getChildAt(i);
            // Each value must have a width and end within its container, so a value pushed out of
            // the card or collapsed to zero width fails with its text in the message.
            assertTrue(value.getText() + " is not shown", value.getWidth() > 0 && value.getRight() <= values.getWidth());
        }
        // The third value, the software property, ends with "05.1.2"; its text may carry the key
        // before the value.
        assertTrue(((TextView) values.getChildAt(2)).getText().toString().endsWith("05.1.2"));
    }

    @Test
    public void rpmMapsCardOnTheHubShowsEachOfItsValues() throws Exception {
        connected();
        // Only feature 6 is given, so the hub shows a single card.
        aftertreatment(6);
        // the RPM maps card's two values, as the core lists them with the feature
        ArrayNode maps = (ArrayNode) state.path("SupportedFeatures").get(5).path("Properties");
        maps.addObject().put("Key", "maps installed").put("Value", "2");
        maps.addObject().put("Key", "maps available").put("Value", "3");
        C2EquipmentDashboardActivity dashboard = Robolectric.buildActivity(C2EquipmentDashboardActivity.class).setup().get();
        settle();
        // Row 1 is the Aftertreatment system appended by aftertreatment().
        tap(row(view(dashboard, R.id.rvCumminsEngine), 1).findViewById(R.id.layoutParent));
        ActivityController<C3DeviceDashboardActivity> start = Robolectric.buildActivity(C3DeviceDashboardActivity.class, next(dashboard))
                .create().start().postCreate(null).resume();
        View page = StartApp.pageBackOnTheWindow(start.get());
        start.visible();
        ViewGroup cards = page.findViewById(R.id.layoutParent);
        assertTrue(StartApp.await(() -> cards.getChildCount() == 1));
        settle();
        // Each property is shown value first, then key, and lines are joined by a newline with
        // none after the last: ("2", "maps installed") and ("3", "maps available") become "2 maps
        // installed\n3 maps available".
        assertEquals("2 maps installed\n3 maps available", ((TextView) cards.findViewById(R.id.txtvwPropertyName)).getText().toString());
    }

    /** B22 as B2 opens it on a new assessment, once the connected core has answered. */
    private B22CustomerInformationActivity intake() throws Exception {
        // The user type is set to Registered in the core and the path to a new assessment before
        // B22 is built, as the chooser would leave them.
        connected();
        ((ObjectNode) state.path("CurrentState")).put("UserType", "Registered");
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.NEWASSESSMENT);
        B22CustomerInformationActivity intake = Robolectric.buildActivity(B22CustomerInformationActivity.class).setup().get();
        settle();
        return intake;
    }

    @Test
    public void intakeNeedsANameAndAValidEsnThenStoresWhatWasTyped() throws Exception {
        B22CustomerInformationActivity intake = intake();
        EditText esn = view(intake, R.id.edttxtEngineSerialNumber);
        EditText name = view(intake, R.id.edttxtCustomerName);

        // The continue button's clickability follows the fields as they change: an empty name
        // blocks it, ESN "00000000" is refused, the seven-digit "1234567" is too short, and the
        // eight-digit "79000002" with a name lets it proceed.
        name.setText("");
        assertFalse(view(intake, R.id.btnContinueCustInfo).isClickable());
        name.setText("Fleet One");
        esn.setText("00000000");
        assertFalse(view(intake, R.id.btnContinueCustInfo).isClickable());
        esn.setText("1234567");
        assertFalse(view(intake, R.id.btnContinueCustInfo).isClickable());
        esn.setText("79000002");
        assertTrue(view(intake, R.id.btnContinueCustInfo).isClickable());

        // Continuing opens the manufacturer screen and writes both typed values into the core's
        // Intake node.
        tap(view(intake, R.id.btnContinueCustInfo));
        assertEquals(B24EquipmentManufacturerActivity.class.getName(), target(next(intake)));
        assertEquals("79000002", state.path("Intake").path("ESN").asText());
        assertEquals("Fleet One", state.path("Intake").path("CustomerName").asText());
    }

    @Test
    public void theChosenMakeDecidesTheModelsOffered() throws Exception {
        B22CustomerInformationActivity intake = intake();
        // the ECM's make last in the data file: B24 still lists it first, ticked as read from the ECM
        ObjectNode offered = (ObjectNode) state.path("DataIntake").path("Makes");
        // Jackson's ObjectNode keeps fields in insertion order, so removing the ECM's make and
        // setting it again moves it to the end of the makes offered.
        offered.set("Stand-in Engines", offered.remove("Stand-in Engines"));
        ((EditText) view(intake, R.id.edttxtCustomerName)).setText("Fleet One");
        // Only the name is typed here, yet the tap must proceed, so the ESN field already holds an
        // accepted value when B22 opens.
        tap(view(intake, R.id.btnContinueCustInfo));
        // B24 is built from the intent B22 started, so it receives whatever extras B22 put.
        B24EquipmentManufacturerActivity makes = Robolectric.buildActivity(B24EquipmentManufacturerActivity.class, next(intake)).setup().get();
        settle();
        RecyclerView makeList = view(makes, R.id.rvwMfgEqupt);
        // Two makes are listed, and despite the reordering the ECM's make is row 0 and already
        // ticked.
        assertEquals(2, makeList.getAdapter().getItemCount());
        assertEquals("Stand-in Engines", ((TextView) row(makeList, 0).findViewById(R.id.txtvwMfgIntakeLayoutTitle)).getText().toString());
        assertTrue(((CheckBox) row(makeList, 0).findViewById(R.id.chkboxMfgIntakeCheckBox)).isChecked());

        // the tap on the second make's row
        tap(row(makeList, 1).findViewById(R.id.layoutParent));

        Intent toModels = next(makes);
        assertEquals(B26EquipmentModelActivity.class.getName(), target(toModels));
        // Tapping the second make records "Other Make" as the intake make and opens the model list
        // for it, whose first of two models is "M1".
        assertEquals("Other Make", state.path("Intake").path("Make").asText());
        B26EquipmentModelActivity models = Robolectric.buildActivity(B26EquipmentModelActivity.class, toModels).setup().get();
        settle();
        RecyclerView modelList = view(models, R.id.rowEquipmentInfo);
        assertEquals(2, modelList.getAdapter().getItemCount());
        assertEquals("M1", ((TextView) row(modelList, 0).findViewById(R.id.txtvwEquipModelLayoutTitle)).getText().toString());
    }

    @Test
    public void deviceDataplateShowsTheConnectedEcmsParameters() throws Exception {
        connected();
        // the hub's dataplate card opens it with no extras
        E1DeviceDataplateActivity dataplate = Robolectric.buildActivity(E1DeviceDataplateActivity.class).setup().get();
        settle();
        // rowTexts binds every row, so the key "ESN" and the value "79000001" are found as
        // separate texts even for rows off screen.
        List<String> shown = rowTexts(view(dataplate, R.id.dataplateRecyclerView));
        assertTrue(shown.toString(), shown.contains("ESN") && shown.contains("79000001"));
    }

    @Test
    public void edgeDataplateListsTheDevicesSectionsAndParameters() throws Exception {
        connected();
        // the hub's dataplate card of a UDS device opens it with no extras; its list goes on the page back on the window
        E1EdgeDataplateActivity dataplate = Robolectric.buildActivity(E1EdgeDataplateActivity.class).setup().get();
        View page = StartApp.pageBackOnTheWindow(dataplate);
        // The list is looked up on the returned page rather than the activity, and its adapter is
        // set only once the core has answered, hence the wait.
        ExpandableListView list = page.findViewById(R.id.expandableListAccordionParams);
        assertTrue(StartApp.await(() -> list.getExpandableListAdapter() != null));
        settle();

        List<String> shown = visibleTexts(list);
        // The section header "Engine" and the parameter keys and values, the ECM part number
        // "5293000" among them, must all appear among the visible texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("Engine", "ESN", "79000001", "ECM Part Number", "5293000")));
    }

    @Test
    public void equipmentDataplateShowsTheEquipmentsParameters() throws Exception {
        connected();
        // C2's VIN row opens it with no extras
        C4EquipmentDataplateActivity dataplate = Robolectric.buildActivity(C4EquipmentDataplateActivity.class).setup().get();
        settle();
        // The VIN key and its value are checked as separate row texts of C4's list.
        List<String> shown = rowTexts(view(dataplate, R.id.c4recyclerView));
        assertTrue(shown.toString(), shown.contains("VIN") && shown.contains("1XKYD49X0NJ000001"));
    }

    /** Row i of a list as its adapter makes and binds it (the page may be covered, so not laid out). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        // The cast lets createViewHolder and bindViewHolder take a plain ViewHolder; the view type
        // comes from getItemViewType, so lists mixing row kinds, such as B28's footer row, get the
        // right holder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Each call makes and binds a new holder that is not attached to the list, so the view
        // reflects the adapter's data at that moment and taps on it reach the listeners set while
        // binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // Walks every adapter position, not only the children laid out, collecting each bound
        // row's texts in position order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.addAll(texts(row(list, i)));
        }
        return shown;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A non-empty TextView, EditText and Button included, contributes its trimmed text before
        // its children's; empty ones add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        // Descends into every child, depth-first, so nested layouts' texts come out in child
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theModuleChosenInTheSelectorBecomesTheCoresModule() throws Exception {
        connected();
        // the engine system holds two modules
        StartApp.twoEngineModules(state);
        // SystemId is put as a double, the type C2 uses for this extra, choosing the first system.
        Bundle asC2Puts = new Bundle();
        asC2Puts.putDouble("SystemId", 0);
        C3DeviceDashboardActivity hub = Robolectric.buildActivity(C3DeviceDashboardActivity.class,
                new Intent(app, C3DeviceDashboardActivity.class).putExtras(asC2Puts)).setup().get();
        settle();

        TextView moduleType = hub.findViewById(R.id.txtvwBaseModuleType);
        // The module type label opens the selector dialog.
        tap(moduleType);
        settle();
        // The dialog is found by its tag in the support fragment manager after settle lets the
        // transaction run.
        DialogFragment selector = (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag("SelectModuleDialog");
        RecyclerView modules = selector.getDialog().findViewById(R.id.recyclevwSelectModule);
        // The selector's adapter lists both modules of the engine system.
        assertEquals(2, modules.getAdapter().getItemCount());
        // a tap on the second module's row
        View second = modules.getChildAt(1);
        // Unlike rows made by row(), the dialog's list is laid out, so its second child has real
        // bounds; x and y are that child's centre.
        float x = second.getLeft() + second.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same point, 50 ms apart, reaches the list as a tap on that row
        // through its own touch handling rather than by calling a listener.
        modules.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        modules.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();

        // The tapped module becomes the core's selected module, id "1", and the label now names
        // the Aftertreatment module.
        assertEquals("1", state.path("CurrentState").path("SelectedModuleId").asText());
        assertTrue(moduleType.getText().toString().contains("Aftertreatment"));
    }

    @Test
    public void eachAdapterPageOfAdapterSelectionShowsItsInstructions() throws Exception {
        // B2 opens adapter selection when the core cannot reach the adapter
        B10AAdapterSelectionActivity selection = Robolectric.buildActivity(B10AAdapterSelectionActivity.class,
                new Intent(app, B10AAdapterSelectionActivity.class).putExtra("TITLE", "Adapter not found")).setup().get();
        settle();
        // Each pair holds an adapter tile id and the web view id on the page that tile opens;
        // screens lists the activities in the same order, so index i links tile, web view and
        // screen.
        int[][] pages = {{R.id.layoutInline7Selection, R.id.wvAboutB10B1}, {R.id.layoutInlineMiniSelection, R.id.wvAboutB10B2},
                {R.id.layoutInlineMini16PinSelection, R.id.wvAboutB10B3}};
        Class<?>[] screens = {B10b1Inline7AdapterActivity.class, B10b1InlineMiniAdapterActivity.class, B10b3InlineMini16PinAdapterActivity.class};
        // each adapter's tile holds its name; a title without a description shows no banner
        List<String> shown = StartApp.texts(StartApp.page(selection, 800));
        // containsAll and contains compare whole strings from the page's texts.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Inline 7 adapter", "Inline Mini adapter", "Inline Mini 16-pin adapter")));
        assertFalse(shown.toString(), shown.contains("Adapter not found"));
        for (int i = 0; i < pages.length; i++) {
            // Each tile is tapped on the same selection activity, and the intent it starts is
            // checked and then used to build that adapter's page.
            tap(view(selection, pages[i][0]));
            Intent toPage = next(selection);
            assertEquals(screens[i].getName(), target(toPage));
            // asSubclass turns the Class<?> into a Class of Activity, as buildActivity needs.
            Activity page = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), toPage).setup().get();
            String url = shadowOf((WebView) view(page, pages[i][1])).getLastLoadedUrl();
            // the page it loads is among the app's assets
            app.getAssets().open(url.replace("file:///android_asset/", "")).close();
        }
    }

    /** B26 as B24 opens it after the make was chosen on B22's intake of the given ESN. */
    private B26EquipmentModelActivity models(String esn) throws Exception {
        connected();
        Bundle asB24Puts = new Bundle();
        // The extras carry the make under both the Manufacturer key and the MAKE constant, with
        // the ESN and the flag marking arrival from B22.
        asB24Puts.putString("Manufacturer", "Stand-in Engines");
        asB24Puts.putString(DSEquimentInformationConstants.MAKE, "Stand-in Engines");
        asB24Puts.putString(DSEquimentInformationConstants.ESN, esn);
        asB24Puts.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22, true);
        B26EquipmentModelActivity models = Robolectric.buildActivity(B26EquipmentModelActivity.class,
                new Intent(app, B26EquipmentModelActivity.class).putExtras(asB24Puts)).setup().get();
        settle();
        return models;
    }

    @Test
    public void aChosenModelIsKeptAndWithoutACampaignLeadsToTheEquipmentDashboard() throws Exception {
        // The analyse-equipment path is set before the model screen is built.
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        // an engine outside the campaign's serial-number range
        B26EquipmentModelActivity models = models("12345678");
        RecyclerView list = view(models, R.id.rowEquipmentInfo);

        // Row 1 holds model "X12", which is kept in the intake; with ESN 12345678 outside the
        // campaign the next screen is the equipment dashboard.
        tap(row(list, 1).findViewById(R.id.layoutParent));

        assertEquals(C2EquipmentDashboardActivity.class.getName(), target(next(models)));
        assertEquals("X12", state.path("Intake").path("Model").asText());
    }

    /** B28 as B26 opens it for "ALL" models, for the ESN of the intake. */
    private B28ServiceAccessibilityActivity accessibility(String esn) throws Exception {
        connected();
        Bundle asB26Puts = new Bundle();
        // The extras are those B26 sends for the "ALL" choice: model "ALL", the fromDataIntake
        // flag, make, ESN and the B22 flag.
        asB26Puts.putString("Model", "ALL");
        asB26Puts.putBoolean("fromDataIntake", true);
        asB26Puts.putString(DSEquimentInformationConstants.MAKE, "Stand-in Engines");
        asB26Puts.putString(DSEquimentInformationConstants.ESN, esn);
        asB26Puts.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22, true);
        B28ServiceAccessibilityActivity codes = Robolectric.buildActivity(B28ServiceAccessibilityActivity.class,
                new Intent(app, B28ServiceAccessibilityActivity.class).putExtras(asB26Puts)).setup().get();
        settle();
        return codes;
    }

    @Test
    public void aChosenAccessibilityCodeIsKeptAndTheCampaignOfTheEngineShown() throws Exception {
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        // an engine inside the campaign's range: the notice (Q9) shows what the campaign says
        B28ServiceAccessibilityActivity codes = accessibility("79000002");
        RecyclerView list = view(codes, R.id.recyclevwb28Rules);

        // Row 1 carries code "B"; choosing it stores the code and, for ESN 79000002, starts the
        // campaign notice with the check result as a serializable extra.
        tap(row(list, 1).findViewById(R.id.layoutParent));

        Intent notice = next(codes);
        assertEquals(Q9CalCampaignInterstitialActivity.class.getName(), target(notice));
        CalibrationUpdateCheck check = (CalibrationUpdateCheck) notice.getSerializableExtra("CalibrationUpdateCheck");
        // The check result reports campaign status "UpToDate" and a first button whose action is
        // "Continue".
        assertEquals("UpToDate", check.getCampaignInformation().getCampaignStatus());
        assertEquals("Continue", check.getUpdateButtons().get(0).getCampaignButtonAction());
        assertEquals("B", state.path("Intake").path("AccessibilityCode").asText());
    }

    /** A campaign notice whose first button is Install later moves on from its main control. */
    @Test
    public void installLaterOnTheCampaignNoticesMainControlMovesOn() throws Exception {
        // The campaign node is changed before the screens run: status Available, a campaign number
        // and a single button whose action is InstallLater; putArray returns the new array, so
        // addObject adds its only entry.
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        ((ObjectNode) state.path("CalibrationCampaign")).put("CampaignStatus", "Available").put("CampaignNumber", "C-7")
                .putArray("CampaignButtons").addObject().put("CampaignButtonAction", "InstallLater");
        B28ServiceAccessibilityActivity codes = accessibility("79000002");
        tap(row(view(codes, R.id.recyclevwb28Rules), 1).findViewById(R.id.layoutParent));
        // The notice is built from the intent B28 started, carrying the changed campaign.
        Activity notice = Robolectric.buildActivity(Q9CalCampaignInterstitialActivity.class, next(codes)).setup().get();
        settle();
        TextView main = view(notice, R.id.txtvwBeginProcess);
        // The main control is labelled from the first button, action InstallLater shown as
        // "Install later", and tapping it moves on to the equipment dashboard on this path.
        assertEquals("Install later", main.getText().toString());

        tap(main);

        assertEquals(C2EquipmentDashboardActivity.class.getName(), target(next(notice)));
    }

    @Test
    public void theFooterLinkOfTheCodesShowsTheirDescriptions() throws Exception {
        B28ServiceAccessibilityActivity codes = accessibility("79000002");
        RecyclerView list = view(codes, R.id.recyclevwb28Rules);
        // Row 2 is the footer; its link text is a Spanned, and the first ClickableSpan must cover
        // exactly "See the descriptions".
        TextView link = row(list, 2).findViewById(R.id.linktob28);
        Spanned text = (Spanned) link.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("See the descriptions", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

        // The span is clicked directly, so no layout or touch position is needed.
        spans[0].onClick(link);

        // Row 0 is bound again after the click, so its texts show the description the click made
        // visible.
        assertTrue(texts(row(list, 0)).contains("All service points reachable."));
    }

    @Test
    public void engineInformationOpensAndChecksTheTypedEsnAgainstTheEcm() throws Exception {
        connected();
        // the ECM reports another engine serial number; the user holds a service subscription
        ((ArrayNode) state.path("CurrentState").path("Subscriptions")).add("SRV");
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE);
        // B2 opens it so when intake is needed
        EngineInformationActivity engine = Robolectric.buildActivity(EngineInformationActivity.class,
                new Intent(app, EngineInformationActivity.class).putExtra("dataIntakeRequired", true)).setup().get();
        settle();

        ((EditText) view(engine, R.id.edttxtESNumber)).setText("79000005");
        // Setting the text is enough, with no button tapped: the typed ESN is stored and, as it
        // differs from the ECM's, a mismatch dialog names the typed value.
        settle();

        assertEquals("79000005", state.path("Intake").path("ESN").asText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtvwESNMismatchDesc)).getText().toString().contains("79000005"));
    }

    @Test
    public void engineInformationWithoutAnEcmEsnChecksTheCalibrationOfTheTypedOne() throws Exception {
        connected();
        ((ObjectNode) state.path("Equipment")).put("ESN", "00000000");
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE);
        EngineInformationActivity engine = Robolectric.buildActivity(EngineInformationActivity.class,
                new Intent(app, EngineInformationActivity.class).putExtra("dataIntakeRequired", true)).setup().get();
        settle();

        ((EditText) view(engine, R.id.edttxtESNumber)).setText("12345678");

        // With no ECM ESN and no subscription, typing "12345678" starts the campaign notice for
        // that ESN directly; the check carries campaign status "Unavailable" and calibration
        // update status "Available".
        Intent notice = next(engine);
        assertEquals(Q9CalCampaignInterstitialActivity.class.getName(), target(notice));
        assertEquals("12345678", notice.getStringExtra("EngineSerialNumber"));
        CalibrationUpdateCheck check = (CalibrationUpdateCheck) notice.getSerializableExtra("CalibrationUpdateCheck");
        assertEquals("Unavailable", check.getCampaignInformation().getCampaignStatus());
        assertEquals("Available", check.getCalUpdateInformation().getCalUpdateStatus());
    }

    @Test
    public void offlineIntakeContinuesOnlyWithAValidEsn() throws Exception {
        // DS6's new-session button opens it (a diagnostic session of the equipment analysed)
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        // Opened as from DS6, without any connection made in this test; its continue button
        // follows the fields as B22's does.
        B22OfflineCustomeInfoActvity intake = Robolectric.buildActivity(B22OfflineCustomeInfoActvity.class,
                new Intent(app, B22OfflineCustomeInfoActvity.class).putExtra(DSEquimentInformationConstants.IS_FROM_DS6, true)).setup().get();
        settle();
        EditText esn = view(intake, R.id.edttxtEngineSerialNumber);
        View proceed = view(intake, R.id.btnContinueCustInfo);

        // Empty and "00000000" ESNs block continuing, so does a typed name with a bad ESN, and the
        // seven-digit "7900003"; only the eight-digit "79000003" with the name set enables it.
        esn.setText("");
        assertFalse(proceed.isClickable());
        esn.setText("00000000");
        assertFalse(proceed.isClickable());
        ((EditText) view(intake, R.id.edttxtCustomerName)).setText("Fleet Two");
        assertFalse(proceed.isClickable());
        esn.setText("7900003");
        assertFalse(proceed.isClickable());
        esn.setText("79000003");
        assertTrue(proceed.isClickable());
    }

    @Test
    public void aSaveAndRestoreLeftToRecoverResumesItsEventFolderOnConnecting() throws Exception {
        ((ObjectNode) state.path("CalRecovery")).put("CampaignStatus", "SNR_FAIL").put("EventFolderId", "EF-1");

        // With a calibration recovery left at SNR_FAIL for folder EF-1, connecting on the resume
        // path opens calibration recovery and makes EF-1 the core's current event folder.
        Intent next = connectOn(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER);

        assertEquals(Q7CalibrationRecoveryActivity.class.getName(), target(next));
        assertEquals("EF-1", state.path("CurrentState").path("EventFolderId").asText());
    }
}
