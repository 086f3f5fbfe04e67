/*
 * Lets the user pick a Bluetooth adapter, connects to it, and then sends the user to the next
 * screen. onStart checks the requirements in order: Bluetooth on, then the nearby-devices
 * permissions (request 1001), then fine location (request 1002), then the GPS provider. Once all
 * hold, it lists the bonded adapters and may start discovery. A tap, a bond change or the
 * reconnect extras lead to presenter.connectAdapter, and the connection result reaches
 * onDataAvailable. From there the next screen depends on the selected NavigationManager path, the
 * cal-recovery status, the ESN checks and the calibration-campaign callbacks. Three pieces of
 * state are shared across methods: the device list backing the RecyclerView adapter, the
 * isAdapterSelected flag that stops the background listings, and the stored exception that blocks
 * rescans while the module-communication error is shown.
 */
package com.draravel.guidanz.ui.features.connection.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.BluetoothUtils;
import com.draravel.guidanz.ui.features.connection.ConnectionConstants;
import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;
import com.draravel.guidanz.ui.features.connection.model.ConnectAdapter;
import com.draravel.guidanz.ui.features.connection.presenter.B2AdapterChooserPresenter;
import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalRecoveryDetails;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.pic.InputBuilder;
import android.support.v4.app.ActivityCompat;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.common.IEventFolderObserver;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C5EquipmentMismatchDialog;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.Q7CalibrationRecoveryActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view.IReconnectObserver;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import app.EngineInformationActivity;
import o.CustomLocationManager;

public class B2AdapterChooserActivity extends GuidanzBaseActivity<ConnectAdapter> implements IB2AdapterChooserObserver, IEventFolderObserver, ICalCampaignObserver, IReconnectObserver {

    private static final String TAG = B2AdapterChooserActivity.class.getName();
    TextView txtvwLearnHowPair;
    LinearLayout layoutStillScanning;
    LinearLayout layoutScanForAdapters;
    TextView txtvwErrorMesasge;
    TextView txtvwAvailableDevicesDescription;
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to B2AdapterChooserAdapter in initViews. Clearing it and
     * calling notifyDataSetChanged therefore empties the visible list.
     */
    ArrayList<BluetoothDeviceVo> bluetoothDeviceArrayList;
    B2AdapterChooserAdapter b2AdapterChooserAdapter;
    B2AdapterChooserPresenter b2AdapterChooserPresenter;
    /**
     * Read from preferences only on the non-reconnect path of onCreate. A non-empty value makes
     * every listing use showLastPairedAdapter, which pins this address to the top; an empty value
     * uses populatePairedAdaptersWithStatus.
     */
    String lastConnectedAdapterAddress;
    private IB2AdapterChooserObserver ib2AdapterChooserObserver;
    private BluetoothUtils bluetoothUtils;
    private Context context;
    /**
     * Taken from the "IsReconnect" extra. When true, onCreate connects straight to the device
     * passed in the extras and skips the chooser list entirely.
     */
    Boolean isReconnect = false;
    private boolean readyToConnect;
    private boolean connected;
    /**
     * Set the first time a listed device finishes bonding. After that, onReceiveBondStateChanged
     * never starts another connection for the lifetime of this activity.
     */
    private boolean isOnceBondChanged;
    /**
     * Handles to the two background listing tasks. They are kept so that a new listing or an
     * adapter tap can cancel the one still running.
     */
    private AsyncTask<Void, Void, Void> pairAdaptersStatusAsyncTask = null;
    private AsyncTask<Void, Void, Void> displayLastPaired = null;
    /**
     * Starts true in initViews. The first permission denial shows the short banner with a "more
     * info" link and clears this flag, so any later denial shows the detailed text straight away.
     * Both request codes share this one flag.
     */
    private boolean shortLocationBanner;
    private boolean is125ExceptionArrived;
    /**
     * Read by onCalUpdateSucceeded. The Q9 screen is opened from there only while this field is
     * true.
     */
    private boolean isESNValidFromMMAC = true;
    /**
     * Set when an adapter is tapped. The next onStart consumes it: it shows the connecting
     * indicator and resets the flag instead of starting a new Bluetooth scan.
     */
    Boolean isRequestedForData = false;
    private RelativeLayout lyt_banner_bottom;
    private LinearLayout permissionBanner;
    private TextView txtvwBannerDismiss;
    TextView txtvwErrorTitle;
    private TextView txtvwErrorDetailed;
    private int selectedAdapterIndex;
    /**
     * Cleared when free storage falls below Constant.MINFILESIZE during routing. onStop then sends
     * the error-view notification instead of the page-loading one.
     */
    private boolean isDevicesHasMinimumSpace = true;
    private TextView txtvwErrorMoreInfo, txtvwErrorCode, txtvwErrorUpdateSettings;
    private final static int REQUEST_PERMISSION = 1044;
    /**
     * Makes sure the "B2 Adapter Scanning - End" log line is written at most once per listing.
     * Both listing methods reset it at their start.
     */
    private boolean isFirstAdapterDisplayed;
    /**
     * Set by the discovery callback. onReceiveDiscoveryFinished and the listing tasks use it to
     * decide whether to swap the scanning indicator for the scan button.
     */
    private boolean isBluetoothPairingDevFound;
    /**
     * Set when a row is tapped. The background listing tasks check it before each step and stop
     * adding rows once it is set. It also decides whether Bluetooth turning off means a lost
     * connection (set) or a prompt to turn Bluetooth on (not set). onStart and onActivityResult
     * reset it to false.
     */
    private boolean isAdapterSelected;
    private ICalCampaignObserver mICalCampaignObserver;
    /**
     * Taken from the launch extras and handed to the equipment mismatch dialog.
     */
    private String eventFolderId;
    /**
     * Filled only in onDeviceAdapterClickListener. After a successful connection, onDataAvailable
     * saves this name and the address below as the last connected adapter.
     */
    String clickedDeviceName;
    String clickedDeviceAddress;
    /**
     * The ESN reported by the connected adapter. resumeEventFolderCall passes it to the Q7 screen
     * under the key "ESN".
     */
    private String customerESN;
    /**
     * The last error handed to showErrorView. While its code equals the module-communication error
     * code, onStart and the Bluetooth state receiver return early, so the error screen is not
     * replaced by a new scan.
     */
    private com.draravel.guidanz.pic.Exception exception;

    /**
     * Builds the screen and registers a receiver for Bluetooth on/off changes. The reconnect path
     * connects at once; the normal path prepares the chooser list. The list views, the Bluetooth
     * helper and the last connected address are set up only on the normal path, and the methods
     * that touch the list assume initViews has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_b2_adapter_chooser, null));
        setTitle(getResources().getString(R.string.str_b2_pair_adapter_title), false, 0);
        b2AdapterChooserPresenter = new B2AdapterChooserPresenter(this, this);
        this.ib2AdapterChooserObserver = this;
        this.mICalCampaignObserver = this;
        // The presenter is created with this activity as both context and observer. setPresenter
        // hands it to the base activity before any data request is made.
        setPresenter(b2AdapterChooserPresenter);
        this.context = this;
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            eventFolderId = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);
        }
        setPerformanceInfo("ConnectAdapter");
        // Clears the stored adapter MAC address at every start. onDataAvailable stores
        // ConnectionConstants.MAC_ADDRESS again only after a connection succeeds.
        if (PreferenceHelper.getInstance().getAdapterMacAddress() != null) {
            PreferenceHelper.getInstance().setAdapterMacAddress("");

        }


        // On a reconnect, the device to connect to arrives as a Serializable under
        // "bluetoothDeviceVo". If that key is missing, the value stays null.
        BluetoothDeviceVo bluetoothDeviceVo = null;
        if (getIntent().getExtras() != null) {
            isReconnect = getIntent().getExtras().getBoolean("IsReconnect");
            if (getIntent().getExtras().containsKey("bluetoothDeviceVo")) {
                bluetoothDeviceVo = (BluetoothDeviceVo) getIntent().getExtras().getSerializable("bluetoothDeviceVo");
            }
        }
        initialize();
        // Reconnect: the presenter first requests data, and then onDevicePairing connects to the
        // supplied device. No list is shown and no scan runs on this path.
        if (this.isReconnect) {
            b2AdapterChooserPresenter.requestData();
            onDevicePairing(isReconnect, bluetoothDeviceVo);

        } else {
            initViews();
            BluetoothUtils.getInstance().initialize(context);
            bluetoothUtils = new BluetoothUtils(this.ib2AdapterChooserObserver, b2AdapterChooserPresenter);
            lastConnectedAdapterAddress = PreferenceHelper.getInstance().getLastConnectedAdapterDeviceAddress();
        }
        // If the phone has a Bluetooth adapter but it is off, the presenter's handleBTStatus takes
        // over. If the phone has no adapter at all, nothing is done here.
        BluetoothAdapter bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                b2AdapterChooserPresenter.handleBTStatus();
            }
        }


        // From API 33 (TIRAMISU) the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps cannot reach it. Any failure to register is swallowed, and
        // onDestroy unregisters it inside its own try.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(bluetoothReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(bluetoothReceiver, filter);
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Reacts to the system Bluetooth state broadcast. When Bluetooth goes off, it either shows the
     * connection-lost error or asks for Bluetooth again. When Bluetooth comes back on, it reruns
     * the same chain as onStart: nearby-devices permissions, then fine location, then the GPS
     * provider, then scan.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        String strAction = "";

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                strAction = intent.getAction();
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(strAction)) {
                    int intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // Both TURNING_OFF and OFF are handled. If an adapter was already tapped, the
                    // connection cannot continue, so the indicator is hidden and the
                    // module-communication error is shown. Otherwise the presenter asks the user
                    // to turn Bluetooth back on.
                    if (intExtra == BluetoothAdapter.STATE_TURNING_OFF || intExtra == BluetoothAdapter.STATE_OFF) {
                        if (isAdapterSelected) {
                            hideDelayIndicator();
                            showModuleCommunicationError();
                        } else {
                            b2AdapterChooserPresenter.handleBTStatus();
                        }
                    }
                    if (intExtra == BluetoothAdapter.STATE_ON) {
                        // When Bluetooth returns while the module-communication error is still on
                        // screen, nothing more happens, so the user must act on that error first.
                        if (exception != null && exception.getErrorCode().equalsIgnoreCase(getString(R.string.str_exception_problem_with_module_cumminication_code))) {
                            return;
                        }
                        switchToOriginalViewFromInterstitial();
                        // The permission prompts and the scan run only while the app is in the
                        // foreground. If Bluetooth comes back while the app is in the background,
                        // nothing happens until onStart runs.
                        if (!InsiteUtil.isAppBackground(B2AdapterChooserActivity.this)) {
                            if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.
                                    BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                                    && (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                                    permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                                    permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED))) {
                                if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                                        permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                                    ActivityCompat.requestPermissions(
                                            B2AdapterChooserActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                            1002);
                                } else {
                                    // If fine location is granted but the GPS provider is off,
                                    // CustomLocationManager is asked to enable location instead of
                                    // scanning. Scanning starts only when all checks pass.
                                    if (!CustomLocationManager.getInstance(getApplicationContext()).getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                        CustomLocationManager.getInstance(getApplicationContext()).enableLocation(B2AdapterChooserActivity.this);
                                    } else {
                                        if (permissionBanner != null) {
                                            permissionBanner.setVisibility(View.GONE);
                                        }
                                        scanAdapters();

                                    }
                                }
                            } else {
                                ActivityCompat.requestPermissions(
                                        B2AdapterChooserActivity.this,
                                        new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE},
                                        1001);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in the receiver is only logged, so the activity keeps running.
                Log.e("Guidanz", e.getMessage());
            }
        }
    };


    /**
     * Handles the result of an activity started for a result. isAdapterSelected is reset first,
     * because after returning from such a prompt no adapter choice is still active.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isAdapterSelected = false;
        BluetoothAdapter bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // For request code 1 with Bluetooth on, the branch logs whether location was enabled. In
        // both outcomes the bonded adapters are listed again afterwards.
        if (requestCode == 1 && bluetoothAdapter.isEnabled()) {

            switch (resultCode) {
                case Activity.RESULT_OK:
                    permissionBanner.setVisibility(View.GONE);
                    Log.i(TAG, "Location is successfully enabled");
                    // Empties the current rows and switches the UI to its scanning state before a
                    // new listing starts.
                    bluetoothDeviceArrayList.clear();
                    b2AdapterChooserAdapter.notifyDataSetChanged();
                    layoutStillScanning.setVisibility(View.VISIBLE);
                    txtvwAvailableDevicesDescription.setVisibility(View.VISIBLE);
                    txtvwLearnHowPair.setVisibility(View.VISIBLE);
                    layoutScanForAdapters.setVisibility(View.GONE);

                    if (!lastConnectedAdapterAddress.equalsIgnoreCase("")) {
                        showLastPairedAdapter();
                    } else {
                        populatePairedAdaptersWithStatus();
                    }
                    break;
                // When the user declines, a toast and the short location banner are shown, but
                // bonded adapters are still listed. Discovery stays off afterwards, because the
                // listing tasks only start it when the GPS provider is enabled.
                case Activity.RESULT_CANCELED:
                    Log.i(TAG, "User did not enable location");
                    Toast.makeText(context, getString(R.string.str_b2_error_message_location_not_enabled), Toast.LENGTH_SHORT).show();
                    permissionBanner.setVisibility(View.VISIBLE);
                    // Called before setting the banner texts because it looks up the banner
                    // TextViews. Without it, those fields could still be null here.
                    locationServiceDisabledBanner();
                    txtvwErrorTitle.setText(getString(R.string.str_banner_location_permission_title));
                    txtvwErrorMesasge.setText(getString(R.string.str_banner_location_permission_desc));
                    txtvwErrorUpdateSettings.setText(R.string.str_update_location_permission_dialogue);
                    txtvwErrorDetailed.setText(getString(R.string.str_b2_more_info_location_services));
                    txtvwErrorMoreInfo.setVisibility(View.VISIBLE);
                    txtvwErrorUpdateSettings.setVisibility(View.VISIBLE);
                    txtvwErrorCode.setVisibility(View.VISIBLE);
                    txtvwErrorDetailed.setVisibility(View.GONE);
                    lyt_banner_bottom.setVisibility(View.GONE);
                    if (!lastConnectedAdapterAddress.equalsIgnoreCase("")) {
                        showLastPairedAdapter();
                    } else {
                        populatePairedAdaptersWithStatus();
                    }
            }
        } else {
            // Any other request or result. RESULT_CANCELED hides the menu and back button and asks
            // again through handleBTStatus. Any other result lists the adapters, but only when
            // Bluetooth is now on.
            BluetoothUtils.getInstance();
            if (resultCode == Activity.RESULT_CANCELED) {
                super.hideMenuAndBackButton(true);

                b2AdapterChooserPresenter.handleBTStatus();
            } else if (bluetoothAdapter.isEnabled()) {
                if (!lastConnectedAdapterAddress.equalsIgnoreCase("")) {
                    showLastPairedAdapter();
                } else {
                    populatePairedAdaptersWithStatus();
                }

            }
        }
    }

    /**
     * Runs every time the screen becomes visible. It either resumes the connecting indicator after
     * a tap, or rechecks Bluetooth, permissions and location before scanning.
     */
    @Override
    public void onStart() {
        super.onStart();
        // While the module-communication error is displayed, the state is left untouched, so the
        // error view stays in place.
        if (exception != null && exception.getErrorCode().equalsIgnoreCase(getString(R.string.str_exception_problem_with_module_cumminication_code))) {
            return;
        }
        isAdapterSelected = false;
        // Coming back after an adapter tap: the connecting indicator is shown with the stored
        // adapter name, and the flag is consumed so the next onStart behaves normally.
        if (this.isRequestedForData) {
            showDelayIndicator(context.getResources().getString(R.string.delay_ind_connecting_data,
                    PreferenceHelper.getInstance().getAdapterDeviceName()));
            this.isRequestedForData = false;
        } else {
            // The Bluetooth helper is initialised before every check. Any exception in the check
            // chain below is logged and leaves the screen as it is.
            BluetoothUtils.getInstance().initialize(context);

            try {
                BluetoothAdapter bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
                if (bluetoothAdapter != null) {
                    if (!bluetoothAdapter.isEnabled()) {
                        b2AdapterChooserPresenter.handleBTStatus();
                    } else {
                        // All three nearby-devices permissions must be granted together. If any
                        // one is missing, all three are requested again under code 1001.
                        if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.
                                BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                                && (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                                permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                                permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED))) {
                            if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                                    permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                                ActivityCompat.requestPermissions(
                                        B2AdapterChooserActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                        1002);
                            } else {
                                if (!CustomLocationManager.getInstance(getApplicationContext()).getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    CustomLocationManager.getInstance(getApplicationContext()).enableLocation(B2AdapterChooserActivity.this);
                                } else {
                                    scanAdapters();
                                }
                            }
                        } else {
                            ActivityCompat.requestPermissions(
                                    B2AdapterChooserActivity.this,
                                    new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE},
                                    1001);
                        }
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, "Exception occurred: ", ex);
            }
        }
    }

    /**
     * Stops discovery and unregisters both the helper's receiver and the state receiver. The try
     * block keeps an unregister failure, for example on a receiver that was never registered, from
     * breaking teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //Stopping Bluetooth Discovery
            BluetoothUtils.getInstance().stopBluetoothDiscovery();
            BluetoothUtils.getInstance().unregisterBluetoothReceiver(context);
            unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Wires up the chooser list, the scan button and the footer "learn how" link. The list created
     * here is shared by the RecyclerView adapter and every listing method.
     */
    private void initViews() {
        layoutStillScanning = findViewById(R.id.layoutStillScanning);
        layoutScanForAdapters = findViewById(R.id.layoutScanForAdapters);
        recyclerView = findViewById(R.id.availableDevicesRv);
        txtvwLearnHowPair = findViewById(R.id.txtvwLearnHowPair);
        txtvwAvailableDevicesDescription = findViewById(R.id.txtvwAvailableDevicesDescription);
        permissionBanner = findViewById(R.id.permissionBanner);
        String strLearnHowWord = getString(R.string.str_learn_how);
        shortLocationBanner = true;
        // The span position is found in the plain-text rendering of the HTML footer, so it matches
        // the text the spannable is built from. Example: if the footer renders as "Need help?
        // Learn how" and the word is "Learn how", startIndex is 11 and endIndex is 20. The footer
        // must contain the word, because an index of -1 would make setSpan reject the range.
        int startIndex = Html.fromHtml(getString(R.string.str_b2_pair_adapter_footer_msg)).toString().indexOf(strLearnHowWord);
        int endIndex = startIndex + strLearnHowWord.length();
        txtvwLearnHowPair.setText(Html.fromHtml(getResources().getString(R.string.str_b2_pair_adapter_footer_msg)));
        Spannable spannable = new SpannableString(txtvwLearnHowPair.getText());
        // A tap on the "learn how" span is passed to the presenter, which decides what help to
        // show.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                b2AdapterChooserPresenter.onClickLearnHowPair();
                //show screen to show the learn screen
            }
        };
        // The clickable span and the colour span cover the same range, so only the linked word
        // looks and acts like a link.
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_light_blue));
        spannable.setSpan(colorSpan, startIndex, endIndex, 0);
        txtvwLearnHowPair.setText(spannable);
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpan.
        txtvwLearnHowPair.setMovementMethod(LinkMovementMethod.getInstance());
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        bluetoothDeviceArrayList = new ArrayList<>();
        b2AdapterChooserAdapter = new B2AdapterChooserAdapter(ib2AdapterChooserObserver, bluetoothDeviceArrayList);
        recyclerView.setAdapter(b2AdapterChooserAdapter);
        // The scan button repeats the full scan: a permission check, then clearing the list, then
        // a new listing.
        layoutScanForAdapters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanAdapters();
            }
        });
    }

    /**
     * Requests any missing nearby-devices permission, clears the rows and relists the adapters,
     * with the last connected one first when one is known. The permission request is asynchronous,
     * so the listing starts without waiting for its answer.
     */
    public void scanAdapters() {
        checkBTPermissions();
        bluetoothDeviceArrayList.clear();
        b2AdapterChooserAdapter.notifyDataSetChanged();
        if (!lastConnectedAdapterAddress.equalsIgnoreCase("")) {
            showLastPairedAdapter();
        } else {
            populatePairedAdaptersWithStatus();
        }
    }

    /**
     * Looks up every banner view and attaches its click handlers. The callers call it before
     * writing banner text, because the banner TextView fields are assigned only here.
     */
    public void locationServiceDisabledBanner() {
        txtvwErrorCode = findViewById(R.id.txtvwErrorCode);
        txtvwErrorMoreInfo = findViewById(R.id.txtvwErrorMoreInfo);
        lyt_banner_bottom = findViewById(R.id.lyt_banner_bottom);
        txtvwErrorUpdateSettings = findViewById(R.id.txtvwErrorUpdateSettings);
        txtvwErrorDetailed = findViewById(R.id.txtvwErrorDetailed);
        txtvwBannerDismiss = findViewById(R.id.txtvwBannerDismiss);
        txtvwErrorTitle = findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorUpdateSettings.setVisibility(View.VISIBLE);
        txtvwErrorUpdateSettings.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        txtvwBannerDismiss.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The "update settings" link fixes the first missing requirement in order: the
        // nearby-devices permissions (request 1001), then fine location (request 1002), and
        // otherwise it asks for location to be turned on.
        txtvwErrorUpdateSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                        permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(
                            B2AdapterChooserActivity.this,
                            new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE},
                            1001);
                } else if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                        permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(B2AdapterChooserActivity.
                                    this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            1002);

                } else {
                    CustomLocationManager.getInstance(getApplicationContext()).enableLocation(B2AdapterChooserActivity.this);
                }
            }
        });

        // "More info" expands the banner. It shows the detailed text and the bottom section, and
        // hides the short-form link and the error code.
        txtvwErrorMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtvwErrorDetailed.setVisibility(View.VISIBLE);
                txtvwErrorMoreInfo.setVisibility(View.GONE);
                lyt_banner_bottom.setVisibility(View.VISIBLE);
                txtvwErrorCode.setVisibility(View.GONE);
            }
        });

        txtvwBannerDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionBanner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Continues the requirement chain after a permission prompt. A grant moves on to the next
     * check or to scanning. A denial shows a banner whose form depends on whether the system will
     * prompt again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean hasScanPermission = true;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the prompt was interrupted, so nothing changes.
        if (grantResults.length == 0) return;
        // 1001: nearby devices permissions, 1002: location permissions
        if (requestCode == 1001) {
            // The nearby-devices request counts as granted only if every entry in grantResults is
            // granted. For example, [GRANTED, DENIED, GRANTED] counts as denied.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasScanPermission = false;
                    break;
                }
            }
            if (hasScanPermission) {
                permissionBanner.setVisibility(View.GONE);
                if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.
                        permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(
                            B2AdapterChooserActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            1002);
                } else {
                    if (!CustomLocationManager.getInstance(getApplicationContext()).getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        CustomLocationManager.getInstance(getApplicationContext()).enableLocation(B2AdapterChooserActivity.this);
                    } else {
                        bluetoothDeviceArrayList.clear();
                        b2AdapterChooserAdapter.notifyDataSetChanged();
                        txtvwAvailableDevicesDescription.setVisibility(View.VISIBLE);
                        txtvwLearnHowPair.setVisibility(View.VISIBLE);
                        layoutStillScanning.setVisibility(View.VISIBLE);
                        layoutScanForAdapters.setVisibility(View.GONE);

                        if (!lastConnectedAdapterAddress.equalsIgnoreCase("")) {
                            showLastPairedAdapter();
                        } else {
                            populatePairedAdaptersWithStatus();
                        }
                    }
                }
            } else {
                permissionBanner.setVisibility(View.VISIBLE);
                txtvwAvailableDevicesDescription.setVisibility(View.GONE);
                txtvwLearnHowPair.setVisibility(View.GONE);
                layoutStillScanning.setVisibility(View.GONE);
                layoutScanForAdapters.setVisibility(View.VISIBLE);
                locationServiceDisabledBanner();
                txtvwErrorTitle.setText(getString(R.string.str_banner_nearbydevices_permission_title));
                // shouldShowRequestPermissionRationale returns false when the system will no
                // longer show the prompt, for example after "don't ask again". In that case only
                // the detailed manual steps are shown and the update link is hidden, because
                // requesting again would not open a prompt.
                boolean showPermissionSettings = !shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN);
                txtvwBannerDismiss.setVisibility(View.GONE);
                txtvwErrorMesasge.setText(getString(R.string.str_b2_nearby_devices_permissions));
                txtvwErrorUpdateSettings.setText(R.string.str_b2_enable_nearby_devices_permission);
                txtvwErrorDetailed.setText(getString(R.string.str_b2_manually_enable_nearby_devices_permissions));

                if (showPermissionSettings) {
                    txtvwErrorMoreInfo.setVisibility(View.GONE);
                    txtvwErrorUpdateSettings.setVisibility(View.GONE);
                    txtvwErrorCode.setVisibility(View.GONE);
                    txtvwErrorDetailed.setVisibility(View.VISIBLE);
                    lyt_banner_bottom.setVisibility(View.VISIBLE);
                } else {
                    txtvwErrorUpdateSettings.setVisibility(View.VISIBLE);

                    // The first denial gets the short banner, and later denials get the detailed
                    // one, through the shared shortLocationBanner flag.
                    if (shortLocationBanner) {
                        txtvwErrorMoreInfo.setVisibility(View.VISIBLE);
                        txtvwErrorDetailed.setVisibility(View.GONE);
                        lyt_banner_bottom.setVisibility(View.GONE);
                        txtvwErrorCode.setVisibility(View.VISIBLE);
                        shortLocationBanner = false;
                    } else {
                        txtvwErrorMoreInfo.setVisibility(View.GONE);
                        lyt_banner_bottom.setVisibility(View.VISIBLE);
                        txtvwErrorDetailed.setVisibility(View.VISIBLE);
                        txtvwErrorCode.setVisibility(View.GONE);
                    }
                }

            }
        } else if (requestCode == 1002) {
            if (grantResults.length > 0) {
                // Only the first entry, ACCESS_FINE_LOCATION, decides the outcome. The
                // coarse-location result in the second entry is not checked.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    permissionBanner.setVisibility(View.VISIBLE);
                    locationServiceDisabledBanner();
                    txtvwErrorTitle.setText(getString(R.string.str_banner_location_permission_title));
                    boolean showPermissionSettings = !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                    txtvwBannerDismiss.setVisibility(View.VISIBLE);
                    txtvwErrorMesasge.setText(getString(R.string.str_banner_location_permission_desc));
                    txtvwErrorUpdateSettings.setText(R.string.str_update_location_permission_dialogue);
                    txtvwErrorDetailed.setText(getString(R.string.str_update_location_permission_option));

                    if (showPermissionSettings) {
                        txtvwErrorMoreInfo.setVisibility(View.GONE);
                        txtvwErrorUpdateSettings.setVisibility(View.GONE);
                        txtvwErrorCode.setVisibility(View.GONE);
                        txtvwErrorDetailed.setVisibility(View.VISIBLE);
                        lyt_banner_bottom.setVisibility(View.VISIBLE);
                    } else {
                        txtvwErrorUpdateSettings.setVisibility(View.VISIBLE);

                        if (shortLocationBanner) {
                            txtvwErrorMoreInfo.setVisibility(View.VISIBLE);
                            txtvwErrorDetailed.setVisibility(View.GONE);
                            lyt_banner_bottom.setVisibility(View.GONE);
                            txtvwErrorCode.setVisibility(View.VISIBLE);
                            shortLocationBanner = false;
                        } else {
                            txtvwErrorMoreInfo.setVisibility(View.GONE);
                            lyt_banner_bottom.setVisibility(View.VISIBLE);
                            txtvwErrorDetailed.setVisibility(View.VISIBLE);
                            txtvwErrorCode.setVisibility(View.GONE);
                        }
                    }
                    // Even without location, bonded adapters are still listed. Only discovery is
                    // skipped, because the listing tasks require fine location before starting it.
                    bluetoothDeviceArrayList.clear();
                    b2AdapterChooserAdapter.notifyDataSetChanged();
                    txtvwAvailableDevicesDescription.setVisibility(View.VISIBLE);
                    txtvwLearnHowPair.setVisibility(View.VISIBLE);
                    layoutStillScanning.setVisibility(View.VISIBLE);
                    layoutScanForAdapters.setVisibility(View.GONE);

                    if (!lastConnectedAdapterAddress.equalsIgnoreCase("")) {
                        showLastPairedAdapter();
                    } else {
                        populatePairedAdaptersWithStatus();
                    }
                } else {
                    permissionBanner.setVisibility(View.GONE);
                    // With location granted, the GPS provider must still be on. If it is off,
                    // location is requested, and scanning waits for a later pass through onStart
                    // or onActivityResult.
                    if (!CustomLocationManager.getInstance(getApplicationContext()).getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        CustomLocationManager.getInstance(getApplicationContext()).enableLocation(B2AdapterChooserActivity.this);
                    } else {
                        bluetoothDeviceArrayList.clear();
                        b2AdapterChooserAdapter.notifyDataSetChanged();
                        txtvwAvailableDevicesDescription.setVisibility(View.VISIBLE);
                        txtvwLearnHowPair.setVisibility(View.VISIBLE);
                        layoutStillScanning.setVisibility(View.VISIBLE);
                        layoutScanForAdapters.setVisibility(View.GONE);

                        if (!lastConnectedAdapterAddress.equalsIgnoreCase("")) {
                            showLastPairedAdapter();
                        } else {
                            populatePairedAdaptersWithStatus();
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the target screen only while Bluetooth is on. If Bluetooth is off, the call does
     * nothing and the user stays on this screen.
     */
    @Override
    public void transitionTo(Class cls) {

        BluetoothAdapter bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(B2AdapterChooserActivity.this, cls);
            startActivity(intent);
        }
    }

    /**
     * Receives the connection result and saves the connected state. It then chooses one of three
     * routes: cal recovery, equipment mismatch, or the selected path. UI work is posted through
     * runOnUiThread.
     */
    @Override
    public void onDataAvailable(ConnectAdapter connectAdapter) {
        super.onDataAvailable(connectAdapter);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PreferenceHelper.getInstance().setConnectState(true);
                hideSmartServiceAndNotificationOnMenu();
            }
        });
        ConnectAdapter tmpConnectAdapter = connectAdapter;
        connected = true;
        readyToConnect = false;
        // The adapter's device name is stored twice, once as the device name and once for the
        // delay indicator text.
        PreferenceHelper.getInstance().setDeviceName(tmpConnectAdapter.getDeviceName());
        PreferenceHelper.getInstance().setDeviceNameForDelayIndicator(tmpConnectAdapter.getDeviceName());
        PreferenceHelper.getInstance().setConnectState(connected);
        CustomNotificationManager.getInstance().cancelNotification();
        PreferenceHelper.getInstance().setAdapterDisconnected(false);
        // Marks the adapter as connected again. The pending notification is cancelled and the
        // shared ConnectionConstants.MAC_ADDRESS is stored as the adapter MAC.
        PreferenceHelper.getInstance().setAdapterMacAddress(ConnectionConstants.MAC_ADDRESS);
        customerESN = connectAdapter.getEsn();
        // clickedDeviceAddress is set only when a row is tapped. Connections started by reconnect
        // or by a bond change therefore do not update the last connected adapter here.
        if (clickedDeviceAddress != null) {
            PreferenceHelper.getInstance().setLastConnectedAdapter(clickedDeviceName, clickedDeviceAddress);
            setPerformanceEndTime();
        }

        // Cal recovery takes priority unless the path is SCANFAULTS. For ROM_BOOT the user goes to
        // Q7 with no extras. For SNR_FAIL, an event folder id on the RESUMEEVENTFOLDER path
        // resumes that folder. Otherwise SNR_FAIL goes to Q7 with the optional-SNR navigation
        // bundle.
        CalRecoveryDetails calRecoveryDetails = IsCalRecoveryNeeded();
        if (NavigationManager.getInstance().getSelectedPath() != NavigationManager.GuidanzPaths.SCANFAULTS
                && calRecoveryDetails != null && (calRecoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.ROM_BOOT ||
                calRecoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.SNR_FAIL)) {

            // Cal recovery completed status check
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isDataLoading = false;
                    if (calRecoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.SNR_FAIL) {
                        if (calRecoveryDetails.getEventFolderId() != null &&
                                NavigationManager.getInstance().getSelectedPath() == NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER) {
                            b2AdapterChooserPresenter.requestResumeEventFolder(calRecoveryDetails.getEventFolderId().toString());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBundle(ECMCalibrationArgsConstants.CAL_RECOVERY_NAVIGATION, navigationQ7OptionalSNR());
                            transitionTo(Q7CalibrationRecoveryActivity.class, bundle);
                        }
                    } else
                        transitionTo(Q7CalibrationRecoveryActivity.class);
                }
            });
        } else if (NavigationManager.getInstance().getProductId() != null && NavigationManager.getInstance().
                getEcmId() != null && NavigationManager.getInstance().getEcmSerialNumber() != null && (!connectAdapter.getProductId()
                .equals(NavigationManager.getInstance().getProductId()) || !connectAdapter.getECMId()
                .equals(NavigationManager.getInstance().getEcmId())
                || !connectAdapter.getECMSerialNumber().equals(NavigationManager.getInstance().getEcmSerialNumber()))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showC5EquipmentMismatchDialog();
                    setPerformanceEndTime();
                }
            });
        } else {
            // No recovery is needed and nothing mismatches: the equipment identifier is recorded
            // and the selected path continues.
            NavigationManager.getInstance().setEquipmentIdentifier(connectAdapter.getEquipmentIdentifier());
            PreferenceHelper.getInstance().setAdapterDisconnected(false);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    performActionAccToSelectedPath();
                    setPerformanceEndTime();
                }
            });
        }
    }

    /**
     * The listed paths that need an event folder ask the presenter to create one, with this
     * activity as the observer for success or failure. VIEWEVENTS and RESUMEEVENTFOLDER replace
     * the indicator and run a campaign check with an empty ESN. Any other path does nothing here.
     */
    private void performActionAccToSelectedPath() {
        switch (NavigationManager.getInstance().getSelectedPath()) {
            case CHECKCALIBRATIONUPDATE:
            case CHECKENGINECALIBRATION:
            case ANALYSEEQUIPMENT:
            case NEWASSESSMENT:
            case PENDINGAPPOINTMENTS:
            case SCANFAULTS:

                b2AdapterChooserPresenter.createEventFolder(B2AdapterChooserActivity.this);
                break;
            case VIEWEVENTS:
            case RESUMEEVENTFOLDER:
                super.hideDelayIndicator();
                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                new CalibrationCampaignUtil(this).checkCalCampaign("");
                break;
        }
    }

    /**
     * Refreshes getCurrentState first, because the dialog receives it. The C5b dialog is used only
     * on the RESUMEEVENTFOLDER path (compared by value()), and C5a is used for every other path.
     */
    private void showC5EquipmentMismatchDialog() {
        getCurrentState = fetchPICData();
        if (!NavigationManager.getInstance().getSelectedPath().value().equals(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER.value())) {

            new C5EquipmentMismatchDialog(this, EventFolderArgsConstants.C5DialogType.C5aDialog,
                    this, getCurrentState,eventFolderId).show();
        } else {
            new C5EquipmentMismatchDialog(this, EventFolderArgsConstants.C5DialogType.C5bDialog,
                    this, getCurrentState,eventFolderId).show();
        }
    }

    @Override
    public void refreshView() {

    }

    /**
     * Each time the screen resumes, the smart-service and notification menu entries are hidden
     * again. The remaining items are enabled, and assessment history is shown only under the
     * Registered condition.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
    }

    /**
     * Does not call super, so the system back press is ignored on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The base activity builds this screen without a back button or chyron, but with an options
     * menu.
     */
    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public boolean hasOptionsMenu() {

        return true;
    }

    @Override
    public boolean hasChyron() {
        return false;
    }

    @Override
    public void configureChyronTabs() {

    }

    /**
     * Called for each device found by discovery. The found flag is set even when the device is
     * then filtered out. Devices are built with isReconnect false, so they show the "ready to
     * pair" status. Names that do not match a prefix, or addresses already listed, yield null and
     * are skipped.
     */
    @Override
    public void onReceiveBluetooth(BluetoothDevice bluetoothDevice, Intent intentObj) {
        isBluetoothPairingDevFound = true;
        if (bluetoothDevice != null) {
            try {
                BluetoothDeviceVo bluetoothDeviceVO = getBluetoothDeviceVO(bluetoothDevice, false);
                if (bluetoothDeviceVO != null) {
                    b2AdapterChooserAdapter.addBluetoothDevices(bluetoothDeviceVO);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }

        }

    }

    @Override
    public void onReceiveDisconnected(BluetoothDevice bluetoothDevice, Intent intentObj) {
    }

    /**
     * When discovery finishes, the scanning indicator turns into the scan button only if something
     * was found or listed. With no results at all, the indicator stays up.
     */
    @Override
    public void onReceiveDiscoveryFinished(BluetoothDevice bluetoothDevice, Intent intentObj) {
        int adapterSize = bluetoothDeviceArrayList.size();
        if (isBluetoothPairingDevFound || adapterSize > 0) {
            layoutStillScanning.setVisibility(View.GONE);
            layoutScanForAdapters.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a BONDING to BONDED change for a device already in the list starts a connection.
     * isOnceBondChanged makes that happen once, even if later entries or later broadcasts match.
     */
    @Override
    public void onReceiveBondStateChanged(BluetoothDevice bluetoothDevice, int previousState, int newState) {
        if (newState == BluetoothDevice.BOND_BONDED && previousState == BluetoothDevice.BOND_BONDING) {
            for (BluetoothDeviceVo bluetoothDeviceVO :
                    bluetoothDeviceArrayList) {
                if (!isOnceBondChanged && bluetoothDeviceVO.getBluetoothDevice().getAddress().equals(bluetoothDevice.getAddress())) {
                    isOnceBondChanged = true;
                    onDevicePairing(true, bluetoothDeviceVO);
                }
            }
        }
    }

    /**
     * Handles a tap on a row. isAdapterSelected is set first so the background listings stop
     * adding rows. The listing tasks are cancelled and discovery is stopped, then data is
     * requested and the pairing task starts on the thread pool. isRequestedForData makes the next
     * onStart show the connecting indicator instead of rescanning.
     */
    @Override
    public void onDeviceAdapterClickListener(View view, BluetoothDeviceVo bluetoothDeviceVo) {
        isAdapterSelected = true;
        PreferenceHelper.getInstance().setAdapterMacAddress("");
        Log.d("AdapterName : ", bluetoothDeviceVo.getDeviceMacAddress() + " Name : " + bluetoothDeviceVo.getDeviceName());
        if (pairAdaptersStatusAsyncTask != null) {
            pairAdaptersStatusAsyncTask.cancel(true);
        }
        if (displayLastPaired != null) {
            displayLastPaired.cancel(true);
        }
        if (bluetoothDeviceArrayList.size() > 0) {
            layoutStillScanning.setVisibility(View.GONE);
            layoutScanForAdapters.setVisibility(View.VISIBLE);
        }
        // The name and address are kept so a successful connection can save them as the last
        // connected adapter.
        clickedDeviceName = bluetoothDeviceVo.getDeviceName();
        clickedDeviceAddress = bluetoothDeviceVo.getDeviceMacAddress();
        PreferenceHelper.getInstance().setAdapterDeviceName(bluetoothDeviceVo.getDeviceName());
        BluetoothUtils.getInstance().stopBluetoothDiscovery();
        super.hideDelayIndicator();
        b2AdapterChooserPresenter.requestData();
        this.isRequestedForData = true;
        B2PairAdapterAsync b2PairAdapterAsync = new B2PairAdapterAsync(bluetoothDeviceVo, ib2AdapterChooserObserver);
        b2PairAdapterAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marks the activity as ready to connect and passes the device type, MAC, serial number and
     * name to the presenter's connectAdapter. The first argument is not read here.
     */
    @Override
    public void onDevicePairing(boolean isUnPairRequested, BluetoothDeviceVo bluetoothDeviceVo) {
        readyToConnect = true;
        b2AdapterChooserPresenter.connectAdapter(bluetoothDeviceVo.getDeviceType(), bluetoothDeviceVo.getDeviceMacAddress(),
                bluetoothDeviceVo.getSerialNumber(), bluetoothDeviceVo.getDeviceName());
    }

    @Override
    public Set<BluetoothDevice> getPairedDevices() {
        return BluetoothUtils.getInstance().getBondedDevices();
    }

    /**
     * A non-cancellable dialog that only the OK button closes. The title text is fixed in code,
     * while the message is an HTML string resource.
     */
    @Override
    public void showPairingFailedMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Could Not Pair").setIcon(R.drawable.cumminslogo);
        builder.setMessage(Html.fromHtml(getResources().getString(R.string.str_b2_pair_adapter_lost)))
                .setCancelable(false).setPositiveButton(getResources().getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Reports whether a MAC address is already shown, so that discovery and listing never add the
     * same adapter twice. The match is exact and case-sensitive against the backing list, then
     * against the adapter's own device list. An empty backing list returns false without checking
     * the adapter.
     */
    private boolean adapterContains(String deviceMacAddress) {
        int adapterSize = bluetoothDeviceArrayList.size();
        if (adapterSize > 0) {
            for (BluetoothDeviceVo model :
                    bluetoothDeviceArrayList) {
                if (model.getDeviceMacAddress().equals(deviceMacAddress)) {
                    return true;
                } else {
                    for (int index = 0; index < b2AdapterChooserAdapter.getItemCount(); index++) {
                        BluetoothDeviceVo bluetoothDeviceVo = b2AdapterChooserAdapter.getDeviceList().get(index);
                        if (bluetoothDeviceVo.getDeviceMacAddress().equals(deviceMacAddress)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Returns the number after the separator in an adapter name, with leading zeros removed.
     * Example: "CIL7_00123" splits on "_" into ["CIL7", "00123"], and parseInt gives "123". If a
     * name has both "_" and "-", the "-" split wins because it runs second. A name with neither
     * separator returns "". A non-numeric part throws NumberFormatException, which reaches the
     * caller.
     */
    private String deviceSerialNumber(String deviceName) {
        if (deviceName.contains("CILMini")) {
            String[] splitStr = null;
            // "CILMini_16" names are split on that whole prefix, and the remainder is returned
            // without number parsing. Example: "CILMini_16ABC" gives "ABC".
            if (deviceName.contains("CILMini_16")) {
                splitStr = deviceName.split("CILMini_16");
                if (splitStr != null) {
                    return splitStr[1];
                }
            } else {
                if (deviceName.contains("_")) {
                    splitStr = deviceName.split("_");
                }
                if (deviceName.contains("-")) {
                    splitStr = deviceName.split("-");
                }
                if (splitStr != null) {
                    return String.valueOf(Integer.parseInt(splitStr[1]));
                }
            }
        } else if (deviceName.contains("CIL7")) {
            String[] splitStr = null;
            if (deviceName.contains("_")) {
                splitStr = deviceName.split("_");
            }
            if (deviceName.contains("-")) {
                splitStr = deviceName.split("-");
            }
            if (splitStr != null) {
                return String.valueOf(Integer.parseInt(splitStr[1]));
            }
        } else if (deviceName.contains("BL2")) {
            String[] splitStr = null;
            if (deviceName.contains("_")) {
                splitStr = deviceName.split("_");
            }
            if (deviceName.contains("-")) {
                splitStr = deviceName.split("-");
            }
            if (splitStr != null) {
                return String.valueOf(Integer.parseInt(splitStr[1]));
            }
        } else if (deviceName.contains("CUL3")) {
            String[] splitStr = null;
            if (deviceName.contains("_")) {
                splitStr = deviceName.split("_");
            }
            if (deviceName.contains("-")) {
                splitStr = deviceName.split("-");
            }
            if (splitStr != null) {
                return String.valueOf(Integer.parseInt(splitStr[1]));
            }
        } else {
            String[] splitStr = null;
            if (deviceName.contains("_")) {
                splitStr = deviceName.split("_");
            }
            if (deviceName.contains("-")) {
                splitStr = deviceName.split("-");
            }
            if (splitStr != null) {
                return String.valueOf(Integer.parseInt(splitStr[1]));
            }
        }
        return "";
    }

    /**
     * When the app goes to the background during a load, a "connecting to equipment" notification
     * replaces any earlier one. A low-storage flag sends the error-view notification instead.
     * Otherwise the page-loading notification is sent.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isDataLoading && InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().
                    cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(B2AdapterChooserActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_connecting_to_equipment));
        } else if (!isDevicesHasMinimumSpace) {
            sendErrorViewNotification(B2AdapterChooserActivity.class);

        } else {
            sendPageLodingNotification(getClass());
        }
    }

    /**
     * Requests all three nearby-devices permissions if any one is missing. The answer arrives
     * later in onRequestPermissionsResult under code 1001, so callers do not wait for it.
     */
    public void checkBTPermissions() {
        if ((ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE}, 1001);
        }
    }

    /**
     * Turns a Bluetooth device into a list row, or returns null. Names must start with "CIL",
     * "BL2" or "CUL3", and the address must not be listed already. isReconnect true means bonded
     * devices, and their status comes from the presenter's checkAdapterConnection: in range or out
     * of range. Discovered devices get "ready to pair". Example: "BL2-0007" becomes type
     * "nbl2r32", display name "BL2_7" and serial "7".
     */
    private BluetoothDeviceVo getBluetoothDeviceVO(BluetoothDevice bluetoothDevice, boolean isReconnect) {
        setPerformanceInfo("CheckAdapter");
        BluetoothDeviceVo bluetoothDeviceVO = null;
        // A device with a null name throws here. The listing loops and the discovery callback
        // catch that and skip the device.
        if ((bluetoothDevice.getName().startsWith("CIL") || bluetoothDevice.getName().startsWith("BL2") || bluetoothDevice.getName().startsWith("CUL3")) && !adapterContains(bluetoothDevice.getAddress())) {

            // A name starting with "CIL" but matching none of "CIL7", "CILMini" or "CILM16" passes
            // the first filter yet gets no row, so the method returns null.
            if (bluetoothDevice.getName().startsWith("CIL7")) {
                if (isReconnect) {
                    boolean isCurrentAdapterConnected = b2AdapterChooserPresenter.checkAdapterConnection("cil7r32", bluetoothDevice.getAddress(), "CIL7_" + deviceSerialNumber(bluetoothDevice.getName()));
                    if (isCurrentAdapterConnected) {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cil7r32", "CIL7_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_inrange), deviceSerialNumber(bluetoothDevice.getName()));
                    } else {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cil7r32", "CIL7_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_outofrange), deviceSerialNumber(bluetoothDevice.getName()));
                    }
                } else {
                    bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cil7r32", "CIL7_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_readytopair), deviceSerialNumber(bluetoothDevice.getName()));
                }
            } else if (bluetoothDevice.getName().startsWith("BL2")) {
                if (isReconnect) {
                    boolean isCurrentAdapterConnected = b2AdapterChooserPresenter.checkAdapterConnection("nbl2r32", bluetoothDevice.getAddress(), "BL2_" + deviceSerialNumber(bluetoothDevice.getName()));
                    if (isCurrentAdapterConnected) {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "nbl2r32", "BL2_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_inrange), deviceSerialNumber(bluetoothDevice.getName()));
                    } else {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "nbl2r32", "BL2_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_outofrange), deviceSerialNumber(bluetoothDevice.getName()));
                    }
                } else {
                    bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "nbl2r32", "BL2_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_readytopair), deviceSerialNumber(bluetoothDevice.getName()));
                }
            } else if (bluetoothDevice.getName().startsWith("CUL3")) {
                if (isReconnect) {
                    boolean isCurrentAdapterConnected = b2AdapterChooserPresenter.checkAdapterConnection("culn3r32", bluetoothDevice.getAddress(), "CUL3_" + deviceSerialNumber(bluetoothDevice.getName()));
                    if (isCurrentAdapterConnected) {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "culn3r32", "CUL3_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_inrange), deviceSerialNumber(bluetoothDevice.getName()));
                    } else {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "culn3r32", "CUL3_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_outofrange), deviceSerialNumber(bluetoothDevice.getName()));
                    }
                } else {
                    bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "culn3r32", "CUL3_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_readytopair), deviceSerialNumber(bluetoothDevice.getName()));
                }
            } else if (bluetoothDevice.getName().startsWith("CILMini")) {
                // "CILMini_16" is checked before the general "CILMini" branch. Its display name
                // joins the serial directly to the prefix with no underscore.
                if (bluetoothDevice.getName().startsWith("CILMini_16")) {
                    if (isReconnect) {
                        boolean isCurrentAdapterConnected = b2AdapterChooserPresenter.checkAdapterConnection("cim16r32", bluetoothDevice.getAddress(), "CILMini_16" + deviceSerialNumber(bluetoothDevice.getName()));
                        if (isCurrentAdapterConnected) {
                            bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cim16r32", "CILMini_16" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_inrange), deviceSerialNumber(bluetoothDevice.getName()));
                        } else {
                            bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cim16r32", "CILMini_16" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_outofrange), deviceSerialNumber(bluetoothDevice.getName()));
                        }
                    } else {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cim16r32", "CILMini_16" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_readytopair), deviceSerialNumber(bluetoothDevice.getName()));
                    }
                } else {
                    if (isReconnect) {
                        boolean isCurrentAdapterConnected = b2AdapterChooserPresenter.checkAdapterConnection("cimr32", bluetoothDevice.getAddress(), "CILMini_" + deviceSerialNumber(bluetoothDevice.getName()));
                        if (isCurrentAdapterConnected) {
                            bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cimr32", "CILMini_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_inrange), deviceSerialNumber(bluetoothDevice.getName()));
                        } else {
                            bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cimr32", "CILMini_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_outofrange), deviceSerialNumber(bluetoothDevice.getName()));
                        }
                    } else {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cimr32", "CILMini_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_readytopair), deviceSerialNumber(bluetoothDevice.getName()));
                    }
                }
            } else if (bluetoothDevice.getName().startsWith("CILM16")) {
                if (isReconnect) {
                    boolean isCurrentAdapterConnected = b2AdapterChooserPresenter.checkAdapterConnection("cim16r32", bluetoothDevice.getAddress(), "CILM16_" + deviceSerialNumber(bluetoothDevice.getName()));
                    if (isCurrentAdapterConnected) {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cim16r32", "CILM16_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_inrange), deviceSerialNumber(bluetoothDevice.getName()));
                    } else {
                        bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cim16r32", "CILM16_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_paired_outofrange), deviceSerialNumber(bluetoothDevice.getName()));
                    }
                } else {
                    bluetoothDeviceVO = new BluetoothDeviceVo(bluetoothDevice, "cim16r32", "CILM16_" + deviceSerialNumber(bluetoothDevice.getName()), bluetoothDevice.getAddress(), getResources().getString(R.string.str_b2_pair_adapter_status_message_readytopair), deviceSerialNumber(bluetoothDevice.getName()));
                }
            }
        }

        return bluetoothDeviceVO;
    }


    /**
     * Lists every bonded adapter, each with its in-range status, on a background task. Afterwards
     * it starts discovery when location allows. A previous run is cancelled and discovery stopped
     * first, so two listings never add to the same list.
     */
    private void populatePairedAdaptersWithStatus() {
        isFirstAdapterDisplayed = false;
        isBluetoothPairingDevFound = false;
        PICAdapter.getInstance().log(PICAdapter.MessageType.Information, "B2 Adapter Scanning - Start");
        if (pairAdaptersStatusAsyncTask != null) {
            pairAdaptersStatusAsyncTask.cancel(true);
            BluetoothUtils.getInstance().stopBluetoothDiscovery();
        }
        bluetoothDeviceArrayList.clear();
        b2AdapterChooserAdapter.notifyDataSetChanged();
        layoutStillScanning.setVisibility(View.VISIBLE);
        layoutScanForAdapters.setVisibility(View.GONE);
        txtvwAvailableDevicesDescription.setVisibility(View.VISIBLE);
        txtvwLearnHowPair.setVisibility(View.VISIBLE);
        // cancel(true) on an AsyncTask stops onPostExecute from running for that task, so a
        // cancelled listing never starts discovery.
        pairAdaptersStatusAsyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Discovery needs fine location and an enabled GPS provider. Without them, the
                // scanning indicator turns into the scan button when bonded rows exist and
                // discovery found nothing.
                if (!MainApplication.IsSimulatorMode()) {
                    if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && CustomLocationManager.getInstance(B2AdapterChooserActivity.this).getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        BluetoothUtils.getInstance().startBluetoothDiscovery(B2AdapterChooserActivity.this);
                    } else if (bluetoothDeviceArrayList.size() > 0 && !isBluetoothPairingDevFound) {
                        layoutStillScanning.setVisibility(View.GONE);
                        layoutScanForAdapters.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // In simulator mode, a single mock device is added instead of reading bonded
                // devices.
                if (MainApplication.IsSimulatorMode()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            b2AdapterChooserAdapter.addBluetoothDevices(BluetoothDeviceVo.CreateMockBluetoothDevice());
                        }
                    });
                } else {
                    Set<BluetoothDevice> bondedDevices = getPairedDevices();
                    if (bondedDevices != null) {
                        for (BluetoothDevice bluetoothDevice :
                                bondedDevices) {
                            try {
                                // The cancel and selection state is checked before each device,
                                // and the loop stops as soon as either is set. This also stops the
                                // slow presenter connection checks from running after a tap.
                                if (!isCancelled() && !isAdapterSelected) {
                                    Log.d("Paired!!! ", bluetoothDevice.getAddress() + " Name : " + bluetoothDevice.getName().toString() + " " + bluetoothDevice.getType());
                                    if (bluetoothDevice != null) {
                                        final BluetoothDeviceVo bluetoothDeviceVO = getBluetoothDeviceVO(bluetoothDevice, true);
                                        //Filtering for CIL devices
                                        if (bluetoothDeviceVO != null) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Checked again on the UI thread, because the user
                                                    // may have tapped a row between posting this
                                                    // Runnable and its run.
                                                    if (!isCancelled() && !isAdapterSelected) {
                                                        b2AdapterChooserAdapter.addBluetoothDevices(bluetoothDeviceVO);
                                                        if (!isFirstAdapterDisplayed) {

                                                            PICAdapter.getInstance().log(PICAdapter.MessageType.Information, "B2 Adapter Scanning - End");
                                                            isFirstAdapterDisplayed = true;

                                                        }
                                                    }
                                                }
                                            });

                                        }
                                    }
                                } else {
                                    return null;
                                }
                            } catch (Exception e) {
                                e.getStackTrace();
                            }

                        }
                    }
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Retries with the adapter values saved in preferences rather than a list row. The connecting
     * indicator shows the stored device name, and the shared ConnectionConstants.MAC_ADDRESS is
     * used.
     */
    @Override
    public void reconnectTryAgain() {
        setPerformanceInfo("ConnectAdapter");
        b2AdapterChooserPresenter.requestData(context.getResources().getString(R.string.delay_ind_connecting_data,
                PreferenceHelper.getInstance().getAdapterDeviceName()));
        b2AdapterChooserPresenter.connectAdapter(PreferenceHelper.getInstance().getAdapterName(),
                ConnectionConstants.MAC_ADDRESS, PreferenceHelper.getInstance().getAdapterSerialNumber(), PreferenceHelper.getInstance().getAdapterDeviceName());
    }

    /**
     * After the event folder exists, it decides the next screen from four things: the cal-recovery
     * status, whether the connection is offline, the ESN checks and the selected path. Cal
     * recovery comes before everything else unless the path is SCANFAULTS.
     */
    @Override
    public void onEventFolderCreatedSuccessfully() {
        CalRecoveryDetails calRecoveryDetails = IsCalRecoveryNeeded();
        boolean isQ7SNR = false;
        boolean isESNValidFromMMAC = false;
        boolean isC5Offline = false;
        MakeInfo makeInfoException = null;

        if (calRecoveryDetails != null &&
                (calRecoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.ROM_BOOT || calRecoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.SNR_FAIL)) {
            isQ7SNR = true;
        }

        // Counts as offline when the phone has no internet or the equipment is not connected.
        // ValidateESN then runs only when neither holds.
        if (isOfflineMode(getCurrentState)
                || isOfflineConnection(getCurrentState)) {
            isC5Offline = true;
        }

        if (!isC5Offline) {
            // DO the ESN validation check
            makeInfoException = ValidateESN();
        }

        // Offline, the ESN needs only InsiteUtil.isValidESN. Online, ValidateESN must also return
        // a MakeInfo with no exception. Example: online, a valid ESN and a MakeInfo whose
        // getException() is set give false.
        if (isC5Offline) {
            isESNValidFromMMAC = InsiteUtil.isValidESN((((ConnectAdapter) modelDataOM).getEsn()));
        } else if (InsiteUtil.isValidESN((((ConnectAdapter) modelDataOM).getEsn())) && makeInfoException != null && makeInfoException.getException() == null) {
            isESNValidFromMMAC = true;
        }

        if (NavigationManager.getInstance().getSelectedPath() != NavigationManager.GuidanzPaths.SCANFAULTS
                && isQ7SNR) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isDataLoading = false;
                    Bundle bundle = new Bundle();
                    if (calRecoveryDetails.getCampaignStatus() == CalRecoveryDetails.CampaignStatus.SNR_FAIL) {
                        bundle.putBundle(ECMCalibrationArgsConstants.CAL_RECOVERY_NAVIGATION, navigationPostQ7CalRecoveryScreen());
                    }
                    transitionTo(Q7CalibrationRecoveryActivity.class, bundle);
                }
            });
        } else {
            // The locals are copied into final variables so the anonymous Runnable can capture
            // them.
            boolean finalIsESNValidFromMMAC1 = isESNValidFromMMAC;
            MakeInfo finalMakeInfoException1 = makeInfoException;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isDataLoading = false;
                    getCurrentState = fetchPICData();
                    if (getCurrentState != null) {
                        // The CSAR connection preference follows the connection type of the
                        // refreshed state.
                        PreferenceHelper.getInstance().setCsarConnection((getCurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.CSAR)));
                    }
                    switch (NavigationManager.getInstance().getSelectedPath()) {
                        case CHECKCALIBRATIONUPDATE:
                            // ESN not confirmed while online: without subscriptions the user goes
                            // to Q9 with the ESN. With subscriptions the user goes to
                            // EngineInformation, with the data-intake flag and any MakeInfo
                            // exception. Offline, the user goes to the dashboard.
                            if (!finalIsESNValidFromMMAC1) {

                                if (!isOfflineMode(getCurrentState)
                                        && !isOfflineConnection(getCurrentState)) {
                                    if (getCurrentState.getSubscriptions().isEmpty()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("EngineSerialNumber", ((ConnectAdapter) modelDataOM).getEsn());
                                        transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("dataIntakeRequired", ((ConnectAdapter) modelDataOM).getDataIntakeRequired());
                                        if (finalMakeInfoException1 != null)
                                            bundle.putSerializable("makeinfoexception", finalMakeInfoException1);
                                        transitionTo(EngineInformationActivity.class, bundle);
                                    }
                                } else {
                                    transitionTo(C2EquipmentDashboardActivity.class);
                                }

                            } else {
                                if (isOfflineMode(getCurrentState)
                                        || isOfflineConnection(getCurrentState)) {
                                    transitionTo(C2EquipmentDashboardActivity.class);
                                } else {
                                    // The "UNSUPPORTED_COREII" system state always leads to the
                                    // dashboard.
                                    if (getCurrentState.getSystemState().equalsIgnoreCase("UNSUPPORTED_COREII")) {
                                        transitionTo(C2EquipmentDashboardActivity.class);
                                    } else {
                                        // When free storage is below Constant.MINFILESIZE, the
                                        // storage status is shown and the no-space flag is set.
                                        // Routing still continues below.
                                        if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                                            isDevicesHasMinimumSpace = false;
                                            checkStorageStatus("generate_report");
                                            hideDelayIndicator();
                                        }
                                        if (!InsiteUtil.isValidESN(((ConnectAdapter) modelDataOM).getEsn())
                                                && ((ConnectAdapter) modelDataOM).getDataIntakeRequired()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("dataIntakeRequired", ((ConnectAdapter) modelDataOM).getDataIntakeRequired());
                                            transitionTo(EngineInformationActivity.class, bundle);
                                        } else {
                                            // Automatic ECM image creation is tried when the
                                            // preference flag is on and the SRV subscription is
                                            // present. On success the user goes to
                                            // ECMImageProgress and this screen finishes. Otherwise
                                            // the campaign check runs for this ESN.
                                            if (PreferenceHelper.getInstance().getAutoECMImageFlag() && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                                                if (!isOfflineMode(getCurrentState) || !isOfflineConnection(getCurrentState)) {
                                                    if (b2AdapterChooserPresenter.startImageCreation("", "").getHeader().getStatus() == Header.Status.SUCCESS) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("image_type", "INITIAL_IMAGE");
                                                                bundle.putString("esnValue", ((ConnectAdapter) modelDataOM).getEsn());
                                                                bundle.putBoolean("dataIntakeRequired", ((ConnectAdapter) modelDataOM).getDataIntakeRequired());
                                                                transitionTo(ECMImageProgressActivity.class, bundle);
                                                                finish();
                                                            }
                                                        });
                                                    } else {
                                                        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                                        new CalibrationCampaignUtil(mICalCampaignObserver).checkCalCampaign(((ConnectAdapter) modelDataOM).getEsn());
                                                    }
                                                }

                                            } else {
                                                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                                new CalibrationCampaignUtil(mICalCampaignObserver).checkCalCampaign(((ConnectAdapter) modelDataOM).getEsn());

                                            }

                                        }
                                    }

                                }

                            }
                            break;
                        case CHECKENGINECALIBRATION:
                            // The same flow as CHECKCALIBRATIONUPDATE, with two differences. The
                            // unconfirmed-ESN branch does not check for offline first, and the
                            // campaign checks here are called without an ESN.
                            if (!finalIsESNValidFromMMAC1) {

                                if (getCurrentState.getSubscriptions().isEmpty()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("EngineSerialNumber", ((ConnectAdapter) modelDataOM).getEsn());
                                    transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("dataIntakeRequired", ((ConnectAdapter) modelDataOM).getDataIntakeRequired());
                                    if (finalMakeInfoException1 != null)
                                        bundle.putSerializable("makeinfoexception", finalMakeInfoException1);
                                    transitionTo(EngineInformationActivity.class, bundle);
                                }
                            } else {
                                if (isOfflineMode(getCurrentState)
                                        || isOfflineConnection(getCurrentState)) {
                                    transitionTo(C2EquipmentDashboardActivity.class);
                                } else {
                                    if (getCurrentState.getSystemState().equalsIgnoreCase("UNSUPPORTED_COREII")) {
                                        transitionTo(C2EquipmentDashboardActivity.class);
                                    } else {
                                        if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                                            isDevicesHasMinimumSpace = false;
                                            checkStorageStatus("generate_report");
                                            hideDelayIndicator();
                                        }
                                        if (!InsiteUtil.isValidESN(((ConnectAdapter) modelDataOM).getEsn())
                                                && ((ConnectAdapter) modelDataOM).getDataIntakeRequired()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("dataIntakeRequired", ((ConnectAdapter) modelDataOM).getDataIntakeRequired());
                                            transitionTo(EngineInformationActivity.class, bundle);
                                        } else {
                                            if (PreferenceHelper.getInstance().getAutoECMImageFlag() && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                                                if (!isOfflineMode(getCurrentState) || !isOfflineConnection(getCurrentState)) {
                                                    if (b2AdapterChooserPresenter.startImageCreation("", "").getHeader().getStatus() == Header.Status.SUCCESS) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("image_type", "INITIAL_IMAGE");
                                                                bundle.putString("esnValue", ((ConnectAdapter) modelDataOM).getEsn());
                                                                bundle.putBoolean("dataIntakeRequired", ((ConnectAdapter) modelDataOM).getDataIntakeRequired());
                                                                transitionTo(ECMImageProgressActivity.class, bundle);
                                                                finish();
                                                            }
                                                        });
                                                    } else {
                                                        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                                        new CalibrationCampaignUtil(mICalCampaignObserver).checkCalCampaign();
                                                    }
                                                }
                                            } else {
                                                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                                                new CalibrationCampaignUtil(mICalCampaignObserver).checkCalCampaign();

                                            }
                                        }
                                    }
                                }

                            }
                            break;
                        case ANALYSEEQUIPMENT:
                        case NEWASSESSMENT:
                        case PENDINGAPPOINTMENTS:
                            // Assessment paths go to customer information when the adapter needs
                            // data intake, and otherwise to the dashboard.
                            if (((ConnectAdapter) modelDataOM).getDataIntakeRequired()) {
                                transitionTo(B22CustomerInformationActivity.class);
                            } else {
                                transitionTo(C2EquipmentDashboardActivity.class);
                            }
                            break;
                        case SCANFAULTS:
                            getCurrentState = fetchPICData();
                            // Together, the online and offline scan checks reduce to "equipment
                            // connected". Example: no internet but equipment connected allows an
                            // offline scan, so the user goes to F1. No equipment, or an
                            // "UNSUPPORTED_COREII" state, goes to the dashboard.
                            if ((!canScanFaults(getCurrentState)
                                    && !canScanFaultsOffline(getCurrentState))
                                    || getCurrentState.getSystemState().equalsIgnoreCase("UNSUPPORTED_COREII")) {
                                transitionTo(C2EquipmentDashboardActivity.class);
                            } else {
                                transitionTo(F1FaultAndAnalysisActivity.class);
                            }
                            break;
                        default:
                            // Any path not listed above is left to the path navigator.
                            NavigationManager.getInstance().getPathNavigator().navigateToSelectedPath(B2AdapterChooserActivity.this);
                    }
                }
            });

        }

    }


    /**
     * Builds the bundle that tells the Q7 screen where to go once recovery ends. Only the two
     * calibration paths fill it, and every other path returns an empty bundle. It refreshes
     * getCurrentState, and it can also start ECM image creation.
     */
    public Bundle navigationPostQ7CalRecoveryScreen() {
        Bundle bundle = new Bundle();
        getCurrentState = fetchPICData();
        switch (NavigationManager.getInstance().getSelectedPath()) {


            case CHECKENGINECALIBRATION:
            case CHECKCALIBRATIONUPDATE:
                // Image creation is tried only with the auto-image flag, the SRV subscription,
                // internet and an equipment connection. If it succeeds, the image arguments are
                // nested under ECM_IMAGE_ARGS and NEXT_SCREEN names the progress screen.
                if ((PreferenceHelper.getInstance().getAutoECMImageFlag() && getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) &&
                        !isOfflineMode(getCurrentState) &&
                        !isOfflineConnection(getCurrentState)) {
                    if (b2AdapterChooserPresenter.startImageCreation("", "").getHeader().getStatus() == Header.Status.SUCCESS) {
                        Bundle ECMimageBundle = new Bundle();
                        ECMimageBundle.putString("image_type", "INITIAL_IMAGE");
                        ECMimageBundle.putString("esnValue", ((ConnectAdapter) modelDataOM).getEsn());
                        ECMimageBundle.putBoolean("dataIntakeRequired", ((ConnectAdapter) modelDataOM).getDataIntakeRequired());
                        bundle.putBundle(ECMCalibrationArgsConstants.ECM_IMAGE_ARGS, ECMimageBundle);
                        bundle.putString(ECMCalibrationArgsConstants.NEXT_SCREEN, "ECMImageProgressActivity");

                    } else {
                        if (!InsiteUtil.isValidESN(((ConnectAdapter) modelDataOM).getEsn())
                                && ((ConnectAdapter) modelDataOM).getDataIntakeRequired()) {
                            bundle.putString(ECMCalibrationArgsConstants.NEXT_SCREEN, "B22JEngineInformation");
                        }
                    }
                } else {
                    // Offline, the next screen is the dashboard. Online, engine information is set
                    // as the next screen only when the ESN is invalid and data intake is required;
                    // otherwise NEXT_SCREEN stays unset.
                    if (isOfflineMode(getCurrentState) || isOfflineConnection(getCurrentState)) {
                        bundle.putString(ECMCalibrationArgsConstants.NEXT_SCREEN, "C2EquipmentDashboardActivity");
                        break;
                    } else {

                        if (!InsiteUtil.isValidESN(((ConnectAdapter) modelDataOM).getEsn())
                                && ((ConnectAdapter) modelDataOM).getDataIntakeRequired()) {
                            bundle.putString(ECMCalibrationArgsConstants.NEXT_SCREEN, "B22JEngineInformation");
                        }
                        break;
                    }
                }
                break;
            case SCANFAULTS:
            case ANALYSEEQUIPMENT:
            case NEWASSESSMENT:
            case VIEWEVENTS:
            case PENDINGAPPOINTMENTS:
            case RESUMEEVENTFOLDER:
                break;
        }
        return bundle;
    }

    /**
     * Builds the next-screen bundle used when SNR_FAIL is found right after connecting. An invalid
     * ESN that needs data intake sends calibration paths to engine information and assessment
     * paths to customer information. SCANFAULTS always goes to the dashboard. It also refreshes
     * getCurrentState.
     */
    public Bundle navigationQ7OptionalSNR() {
        Bundle bundle = new Bundle();
        getCurrentState = fetchPICData();
        switch (NavigationManager.getInstance().getSelectedPath()) {
            case CHECKENGINECALIBRATION:
            case CHECKCALIBRATIONUPDATE:
                if (!InsiteUtil.isValidESN(((ConnectAdapter) modelDataOM).getEsn())
                        && ((ConnectAdapter) modelDataOM).getDataIntakeRequired()) {
                    bundle.putString(ECMCalibrationArgsConstants.NEXT_SCREEN, "B22JEngineInformation");
                }
                break;
            case ANALYSEEQUIPMENT:
            case NEWASSESSMENT:
                if (!InsiteUtil.isValidESN(((ConnectAdapter) modelDataOM).getEsn())
                        && ((ConnectAdapter) modelDataOM).getDataIntakeRequired()) {
                    bundle.putString(ECMCalibrationArgsConstants.NEXT_SCREEN, "B22CustomerInformationActivity");
                }
                break;
            case SCANFAULTS:
                bundle.putString(ECMCalibrationArgsConstants.NEXT_SCREEN, "C2EquipmentDashboardActivity");
                break;
            case VIEWEVENTS:
            case PENDINGAPPOINTMENTS:
            case RESUMEEVENTFOLDER:
                break;
        }
        return bundle;
    }

    /**
     * A synchronous PIC request for the cal-recovery status. It returns the details only when the
     * header status is SUCCESS, and null otherwise, so callers must check for null.
     */
    public CalRecoveryDetails IsCalRecoveryNeeded() {
        InputBuilder info = new InputBuilder(ECMCalibrationArgsConstants.CAL_RECOVERY_STATUS_REQUEST);
        GenericDataOM calRecoveryModelOM = PICAdapter.getInstance().execute(info, CalRecoveryDetails.class);
        if (calRecoveryModelOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            return (CalRecoveryDetails) (calRecoveryModelOM.getDataOM());
        } else {
            return null;
        }

    }

    /**
     * A synchronous "ValidateESNFromMMAC" PIC request. A non-SUCCESS header gives null. A SUCCESS
     * result can still carry an exception inside the MakeInfo, and
     * onEventFolderCreatedSuccessfully checks for that.
     */
    public MakeInfo ValidateESN() {
        InputBuilder info = new InputBuilder("ValidateESNFromMMAC");
        GenericDataOM genericDataOM = PICAdapter.getInstance().execute(info, MakeInfo.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            return ((MakeInfo) genericDataOM.getDataOM());
        } else {
            return null;
        }
    }

    /**
     * Shows the campaign indicator and starts a campaign check with no ESN, with this activity as
     * the observer for the result.
     */
    private void checkForCalCampaign() {
        super.showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
        new CalibrationCampaignUtil(this).checkCalCampaign();
    }

    /**
     * When folder creation fails, only the indicator is hidden, and the user stays on this screen.
     */
    @Override
    public void onEventFolderCreationFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                B2AdapterChooserActivity.super.hideDelayIndicator();
            }
        });
    }

    /**
     * Skips Q9 when CalibrationCampaignUtil says this user type and campaign need no interstitial;
     * otherwise the campaign goes to Q9. getCurrentState must already be set, which the routing
     * code does before starting a campaign check. The indicator is hidden in both cases.
     */
    @Override
    public void onCalCampaignSucceeded(CalibrationCampaign modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CalibrationCampaignUtil.shouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
                    NavigationManager.getInstance().getPathNavigator().navigateToSelectedPath(B2AdapterChooserActivity.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CampaignModel", modelDataOM);
                    transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                }
                B2AdapterChooserActivity.this.hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalCampaignFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                B2AdapterChooserActivity.super.hideDelayIndicator();
            }
        });

    }

    /**
     * Works like onCalCampaignSucceeded, but Q9 opens only while the isESNValidFromMMAC field is
     * true. Otherwise no screen opens and only the indicator is hidden.
     */
    @Override
    public void onCalUpdateSucceeded(CalibrationUpdateCheck modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CalibrationCampaignUtil.calUpdateShouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
                    NavigationManager.getInstance().getPathNavigator().navigateToSelectedPath(B2AdapterChooserActivity.this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CalibrationUpdateCheck", modelDataOM);
                    if (isESNValidFromMMAC) {
                        B2AdapterChooserActivity.this.transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                    }
                }
                B2AdapterChooserActivity.this.hideDelayIndicator();
            }
        });
    }

    /**
     * When the update check fails, the dashboard opens if the refreshed state reports a
     * connection. With no state, or no connection, the user stays here.
     */
    @Override
    public void onCalUpdateFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                B2AdapterChooserActivity.super.hideDelayIndicator();
                GetCurrentState currentState = fetchPICData();
                if (currentState != null) {
                    if (currentState.getConnected()) {
                        transitionTo(C2EquipmentDashboardActivity.class);
                    }

                }
            }
        });

    }

    /**
     * Works like populatePairedAdaptersWithStatus, but in two passes, so the last connected
     * adapter appears first. The first pass finds that bonded address (compared
     * case-insensitively) and inserts its row at index 0. It collects every other bonded device.
     * The second pass turns those into rows appended below.
     */
    private void showLastPairedAdapter() {
        isFirstAdapterDisplayed = false;
        isBluetoothPairingDevFound = false;
        PICAdapter.getInstance().log(PICAdapter.MessageType.Information, "B2 Adapter Scanning - Start");
        if (displayLastPaired != null) {
            displayLastPaired.cancel(true);
        }
        bluetoothDeviceArrayList.clear();
        b2AdapterChooserAdapter.notifyDataSetChanged();
        layoutStillScanning.setVisibility(View.VISIBLE);
        layoutScanForAdapters.setVisibility(View.GONE);
        txtvwAvailableDevicesDescription.setVisibility(View.VISIBLE);
        txtvwLearnHowPair.setVisibility(View.VISIBLE);
        final ArrayList<BluetoothDevice> filteredDevices = new ArrayList<>();
        displayLastPaired = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (!MainApplication.IsSimulatorMode()) {
                    if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && CustomLocationManager.getInstance(B2AdapterChooserActivity.this).getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        BluetoothUtils.getInstance().startBluetoothDiscovery(B2AdapterChooserActivity.this);
                    } else if (filteredDevices.size() > 0 && !isBluetoothPairingDevFound) {
                        layoutStillScanning.setVisibility(View.GONE);
                        layoutScanForAdapters.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                if (MainApplication.IsSimulatorMode()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            b2AdapterChooserAdapter.addBluetoothDevices(BluetoothDeviceVo.CreateMockBluetoothDevice());
                        }
                    });
                } else {
                    Set<BluetoothDevice> bondedDevices = getPairedDevices();
                    if (bondedDevices != null) {

                        for (BluetoothDevice bluetoothDevice :
                                bondedDevices) {
                            try {
                                if (!isCancelled() && !isAdapterSelected) {
                                    if (bluetoothDevice != null) {
                                        if (bluetoothDevice.getAddress().equalsIgnoreCase(lastConnectedAdapterAddress)) {
                                            //Filtering for last paired devices
                                            final BluetoothDeviceVo bluetoothDeviceVO = getBluetoothDeviceVO(bluetoothDevice, true);
                                            if (bluetoothDeviceVO != null) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (!isCancelled() && !isAdapterSelected) {
                                                            // Inserting at index 0 keeps the last connected
                                                            // adapter at the top, even if other rows were added
                                                            // before it.
                                                            b2AdapterChooserAdapter.addBluetoothDeviceAtIndex(0, bluetoothDeviceVO);
                                                            PICAdapter.getInstance().log(PICAdapter.MessageType.Information, "B2 Adapter Scanning - End");
                                                            isFirstAdapterDisplayed = true;
                                                        }
                                                    }
                                                });
                                            }
                                        } else {
                                            // Every bonded device other than the last connected
                                            // one is held back for the second pass. Cancellation
                                            // or a tap stops the task at once.
                                            if (!isCancelled() && !isAdapterSelected)
                                                filteredDevices.add(bluetoothDevice);
                                            else {
                                                return null;
                                            }
                                        }
                                    }
                                } else {
                                    return null;
                                }
                            } catch (Exception e) {
                                e.getStackTrace();
                            }
                        }
                        for (final BluetoothDevice bluetoothDevice :
                                filteredDevices) {
                            try {
                                if (!isCancelled() && !isAdapterSelected) {
                                    if (bluetoothDevice != null) {
                                        //Filtering for CIL devices
                                        final BluetoothDeviceVo bluetoothDeviceVO = getBluetoothDeviceVO(bluetoothDevice, true);
                                        if (bluetoothDeviceVO != null) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (!isCancelled() && !isAdapterSelected) {
                                                        b2AdapterChooserAdapter.addBluetoothDevices(bluetoothDeviceVO);
                                                    }
                                                }
                                            });

                                        }
                                    }
                                } else {
                                    return null;
                                }
                            } catch (Exception e) {
                                e.getStackTrace();
                            }
                        }
                    }
                }

                return null;
            }
        };
        displayLastPaired.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Maps adapter status messages to delay-indicator texts for detecting devices, preparing the
     * connection and reading the dataplate. Of the remaining messages, only Connection_Failed
     * hides the indicator. Connection_Success and any unknown message leave it unchanged.
     */
    @Override
    public void onAdapterStatusChanged(StatusData statusData) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (statusData.getStatusMessage().equals(ConnectionConstants.AdapterConnectionStatus.Detect_Devices.toString())) {
                    B2AdapterChooserActivity.super.showDelayIndicator(R.string.delay_ind_detecting_devices);
                } else if (statusData.getStatusMessage().equals(ConnectionConstants.AdapterConnectionStatus.Preparing_Connection.toString())) {
                    B2AdapterChooserActivity.super.showDelayIndicator(R.string.delay_ind_preparing_connection);
                } else if (statusData.getStatusMessage().equals(ConnectionConstants.AdapterConnectionStatus.Reading_Equipment_Dataplate.toString())) {
                    B2AdapterChooserActivity.super.showDelayIndicator(R.string.delay_ind_reading_equipment_dataplate);
                } else if (!statusData.getStatusMessage().equals(ConnectionConstants.AdapterConnectionStatus.Connection_Success.toString())
                        && statusData.getStatusMessage().equals(ConnectionConstants.AdapterConnectionStatus.Connection_Failed.toString())) {
                    B2AdapterChooserActivity.super.hideDelayIndicator();
                }

            }
        });
    }

    /**
     * Switches the path to RESUMEEVENTFOLDER. If the refreshed state reports a connection, the
     * user goes to Q7 with the post-recovery navigation and the stored ESN. Otherwise this chooser
     * is started again. With no state at all, nothing happens.
     */
    @Override
    public void resumeEventFolderCall() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NavigationManager.getInstance().setSelectedPath(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER);
                GetCurrentState currentState = fetchPICData();
                if (currentState != null) {
                    if (currentState.getConnected()) {
                        Bundle bundle = new Bundle();
                        bundle.putBundle(ECMCalibrationArgsConstants.CAL_RECOVERY_NAVIGATION, navigationPostQ7CalRecoveryScreen());
                        bundle.putString("ESN", customerESN);
                        transitionTo(Q7CalibrationRecoveryActivity.class, bundle);
                    } else {
                        transitionTo(B2AdapterChooserActivity.class);
                    }
                }

            }
        });
    }

    /**
     * Keeps the shown error so onStart and the Bluetooth receiver can tell when the
     * module-communication error is on screen.
     */
    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        super.showErrorView(exception);
        this.exception = exception;
    }


    /**
     * Builds the module-communication error with a single start-over action, its code, message,
     * title and error link type. It goes through showErrorView so the exception field is updated
     * as well.
     */
    private void showModuleCommunicationError() {
        com.draravel.guidanz.pic.Exception exception = new com.draravel.guidanz.pic.Exception();
        List<Action> actions = new ArrayList<>();
        Action action = new Action(Constant.ExceptionViewHandle.STARTOVER.toString(), StringProvider.getString(R.string.str_c5_start_over));
        actions.add(action);
        exception.setActionList(actions);
        exception.setErrorCode(StringProvider.getString(R.string.str_exception_problem_with_module_cumminication_code));
        exception.setMessage(StringProvider.getString(R.string.str_exception_problem_with_module_cummunication_desc_B2));
        exception.setTitle(StringProvider.getString(R.string.str_exception_problem_with_module_cumminication));
        exception.setErrorLinkType(Constant.ErrorLinks.CONTACTCUMMINSEMAIL.toString());
        showErrorView(exception);
    }

    /** True while the device has no internet, so cloud checks (ValidateESN, campaigns) cannot run. */
    private boolean isOfflineMode(GetCurrentState currentState) {
        // Depends only on the phone's connectivity; the state argument is not read.
        return !InternetConnectivityChecker.isConnectingToInternet(getApplicationContext());
    }

    /** True when the core reports no equipment connection behind the adapter. */
    private boolean isOfflineConnection(GetCurrentState currentState) {
        // A null state and a null getConnected both count as offline. Boolean.TRUE.equals avoids
        // unboxing a null.
        return currentState == null || !Boolean.TRUE.equals(currentState.getConnected());
    }

    /** Faults can be scanned online when both the device and the equipment connection are up. */
    private boolean canScanFaults(GetCurrentState currentState) {
        // Online scanning needs internet and a connected equipment.
        return !isOfflineMode(currentState) && !isOfflineConnection(currentState);
    }

    /** Without internet, faults can still be scanned from a connected equipment. */
    private boolean canScanFaultsOffline(GetCurrentState currentState) {
        // Together with canScanFaults, this covers both cases of a connected equipment, with and
        // without internet.
        return isOfflineMode(currentState) && !isOfflineConnection(currentState);
    }
}
