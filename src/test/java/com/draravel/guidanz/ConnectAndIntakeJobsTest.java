package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;
import com.draravel.guidanz.ui.features.connection.view.B10AAdapterSelectionActivity;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserAdapter;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C3DeviceDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B24EquipmentManufacturerActivity;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.settings.view.R1SettingsAndPreferencesActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Issue 5's jobs through the app's own screens: the home tiles, connecting the adapter (B2 on
 * Robolectric's Bluetooth), the device hub, and the data intake B22 → B24 with its field checks; the
 * core is the stand-in, whose state the tests read. The licence refusal covers each screen, as it
 * does after the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAndIntakeJobsTest {

    private static final String ADAPTER_ADDRESS = "00:11:22:33:44:55";
    private ObjectNode state;
    private Application app;

    @Before
    public void seed() {
        CPortableINSITECore.getInstance().reset();
        state = CPortableINSITECore.getInstance().state();
        app = RuntimeEnvironment.getApplication();
        PreferenceHelper.getInstance().Initialize(app);
        // as after the app's start: every resumed screen asks the core for the licence, which the
        // stand-in refuses; the jobs run behind that refusal
        MainApplication.setPICInitialised(true);
    }

    /** Idles the main looper until the condition holds (core replies come from other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static Intent awaitStarted(Activity screen) throws InterruptedException {
        final Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void homeTilesOpenTheScreensTheirSwitchNames() throws Exception {
        C1LandingInterstitialActivity home = Robolectric.buildActivity(C1LandingInterstitialActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridview);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 8);

        // the data file shows every tile; their order is the home's own: new assessment first,
        // calibration files last of the eight
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(B2AdapterChooserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NavigationManager.GuidanzPaths.NEWASSESSMENT, NavigationManager.getInstance().getGuidanzPath());

        grid.performItemClick(null, 5, 0);
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(D1EventFolderHistoryActivity.class.getName(), next.getComponent().getClassName());

        grid.performItemClick(null, 7, 0);
        assertEquals(J1CalibrationFilesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.layoutSettings).performClick();
        assertEquals(R1SettingsAndPreferencesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private BluetoothDevice pairedAdapter() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice device = bluetooth.getRemoteDevice(ADAPTER_ADDRESS);
        shadowOf(device).setName("CIL7-0042");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(device));
        return device;
    }

    @Test
    public void connectingThePairedAdapterOnNewAssessmentOpensDataIntake() throws Exception {
        BluetoothDevice device = pairedAdapter();
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.NEWASSESSMENT);

        B2AdapterChooserActivity chooser = Robolectric.buildActivity(B2AdapterChooserActivity.class).setup().get();
        // B2 lists the bonded adapter (asking the core whether it answers); its row is clicked
        B2AdapterChooserAdapter list = (B2AdapterChooserAdapter) ((RecyclerView) chooser.findViewById(R.id.availableDevicesRv)).getAdapter();
        await(() -> list.getItemCount() > 0);
        BluetoothDeviceVo row = (BluetoothDeviceVo) list.getDeviceList().get(0);
        assertEquals("CIL7_42", row.getDeviceName());
        chooser.onDeviceAdapterClickListener(null, row);

        Intent next = awaitStarted(chooser);
        assertEquals(B22CustomerInformationActivity.class.getName(), next.getComponent().getClassName());
        ObjectNode current = (ObjectNode) state.path("CurrentState");
        assertTrue(current.path("Connected").asBoolean());
        assertEquals("cil7r32", state.path("AdapterConnection").path("Adapter").path("Type").asText());
        assertEquals("NewAssessment", state.path("AdapterConnection").path("AppPath").asText());
        assertFalse(current.path("EventFolderId").asText().isEmpty());
    }

    @Test
    public void anAdapterTheCoreCannotReachLeadsToAdapterSelection() throws Exception {
        pairedAdapter();
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
        B2AdapterChooserActivity chooser = Robolectric.buildActivity(B2AdapterChooserActivity.class).setup().get();
        BluetoothDevice other = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice("00:11:22:33:44:66");

        chooser.onDeviceAdapterClickListener(null, new BluetoothDeviceVo(other, "cil7r32", "CIL7_43", "00:11:22:33:44:66", "", "43"));

        Intent next = awaitStarted(chooser);
        assertEquals(B10AAdapterSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Adapter not found", next.getStringExtra("TITLE"));
        assertFalse(state.path("CurrentState").path("Connected").asBoolean());
    }

    @Test
    public void deviceHubOfTheChosenSystemOffersItsFeatures() throws Exception {
        ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("EquipmentIdentifier", "EQ-0001");
        Bundle asC2Puts = new Bundle();
        asC2Puts.putString("EngineName", "X15");
        asC2Puts.putDouble("SystemId", 0);
        asC2Puts.putBoolean("ConstSwipe", false);
        C3DeviceDashboardActivity hub = Robolectric.buildActivity(C3DeviceDashboardActivity.class,
                new Intent(app, C3DeviceDashboardActivity.class).putExtras(asC2Puts)).setup().get();

        await(() -> hub.getSupportFragmentManager().getFragments().size() >= 12);
    }

    @Test
    public void intakeNeedsANameAndAValidEsnThenStoresWhatWasTyped() throws Exception {
        ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("UserType", "Registered");
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.NEWASSESSMENT);
        B22CustomerInformationActivity intake = Robolectric.buildActivity(B22CustomerInformationActivity.class).setup().get();
        EditText esn = intake.findViewById(R.id.edttxtEngineSerialNumber);
        EditText name = intake.findViewById(R.id.edttxtCustomerName);
        View continueButton = intake.findViewById(R.id.btnContinueCustInfo);
        await(() -> esn.getText().length() == 8);

        name.setText("");
        assertFalse(continueButton.isClickable());
        name.setText("Fleet One");
        esn.setText("00000000");
        assertFalse(continueButton.isClickable());
        esn.setText("1234567");
        assertFalse(continueButton.isClickable());
        esn.setText("79000002");
        assertTrue(continueButton.isClickable());

        continueButton.performClick();
        Intent next = awaitStarted(intake);
        assertEquals(B24EquipmentManufacturerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("79000002", state.path("Intake").path("ESN").asText());
        assertEquals("Fleet One", state.path("Intake").path("CustomerName").asText());
        assertNotNull(state.path("Intake").get("CustomerComplaint"));
    }
}
