/*
 * Wraps the phone's Bluetooth adapter for the connection screens. It starts and stops discovery,
 * asks the user to enable Bluetooth and lists paired devices. A broadcast receiver forwards found,
 * discovery-finished, disconnect and bond-state events to a static observer. The observer,
 * presenter, context and activityToOpen are static, so whichever constructor or setter ran last
 * serves every instance, including the singleton. Call initialize first, because the permission
 * checks read the context it stores. A disconnect of the saved adapter sets a disconnected flag in
 * PreferenceHelper and may schedule a delayed notice, and reconnectAdapter clears that flag after
 * a successful connect command.
 */
package com.draravel.guidanz.ui.features.connection;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.connection.model.ConnectAdapter;
import com.draravel.guidanz.ui.features.connection.presenter.B2AdapterChooserPresenter;
import com.draravel.guidanz.ui.features.connection.view.IB2AdapterChooserObserver;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import android.support.v4.content.ContextCompat;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.LockGuidanzActivity;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Class to handle Bluetooth connection related operations
 */
public class BluetoothUtils {
	public static final int REQUEST_ENABLE_BT_DENIED = 0;
	/**
	 * Request code sent with the enable-Bluetooth prompt in checkBTState; Android returns the
	 * user's answer to the activity's onActivityResult under this code.
	 */
	public static final int REQUEST_ENABLE_BT = 1;
	private BluetoothAdapter bluetoothAdapter;
	/**
	 * Static, so the two-argument constructor sets the observer for all instances, and the single
	 * receiver calls it for every handled event.
	 */
	private static IB2AdapterChooserObserver ib2AdapterChooserObserver;
	private static B2AdapterChooserPresenter b2AdapterChooserPresenter;
	/**
	 * Target screen for both notification paths, set through setBluetoothContext.
	 */
	public static Class<?> activityToOpen;

	private List<BluetoothDevice> devicesDiscovered = new ArrayList<>();
	/**
	 * Built with the no-argument constructor, so it sets no observer itself and uses whatever the
	 * last two-argument constructor stored.
	 */
	private static BluetoothUtils singleton = new BluetoothUtils();

	/**
	 * Initialize the shared observer and presenter to receive bluetooth devices notifications
	 * @param ib2AdapterChooserObserver
	 * @param b2AdapterChooserPresenter
	 */
	public BluetoothUtils(IB2AdapterChooserObserver ib2AdapterChooserObserver, B2AdapterChooserPresenter b2AdapterChooserPresenter) {
		// Writes static fields, so creating a new instance also redirects the receiver of every
		// existing instance.
		BluetoothUtils.ib2AdapterChooserObserver = ib2AdapterChooserObserver;
		BluetoothUtils.b2AdapterChooserPresenter = b2AdapterChooserPresenter;
	}

	public BluetoothUtils() {
	}

	/**
	 * Get the singleton instance of this class
	 * @return BluetoothUtils
	 */
	public static BluetoothUtils getInstance() {
		return singleton;
	}

    /**
	 * Initialize Bluetooth manager
	 * @param context
	 */
	public void initialize(Context context) {
		// The context is kept in a static field and later cast to GuidanzBaseActivity (for the
		// current state), so the screen that connects passes itself here.
		bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		this.context = context;

		// The receiver branches on found, discovery finished, ACL disconnected, bond change,
		// disconnect requested and ACL connected; the last two are only logged.
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothDevice.ACTION_UUID);
		filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		try {
			// On Android 13 and later the flagged overload is used, and NOT_EXPORTED stops other
			// apps from sending to this receiver while system Bluetooth broadcasts still arrive.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
			}else{
				context.registerReceiver(mReceiver, filter);
			}
		}catch (Exception ignored) {
		}
	}

    /**
	 * Start Bluetooth devices discovery process
	 * @param activity
	 */
	public void startBluetoothDiscovery(Activity activity) {
		// The list is cleared even when the permission check below returns early.
		devicesDiscovered.clear();
		// From Android 12, discovery needs the runtime BLUETOOTH_SCAN permission; without it the
		// method returns quietly instead of letting the adapter throw a SecurityException.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)!= PackageManager.PERMISSION_GRANTED) {
			return;
		}
		if(bluetoothAdapter != null)
			bluetoothAdapter.startDiscovery();
	}

	/**
	 * Stop Bluetooth devices discovery process
	 */
	public void stopBluetoothDiscovery() {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)!= PackageManager.PERMISSION_GRANTED) {
			return;
		}
		// cancelDiscovery is only called while a discovery is running.
		if(bluetoothAdapter != null && bluetoothAdapter.isDiscovering() == true)
			bluetoothAdapter.cancelDiscovery();
	}

	/**
	 * Set by initialize and cast to the base activity in reconnectAdapter and in the delayed
	 * disconnect check.
	 */
	private static Context context;

	/**
	 * Check Bluetooth manager is ON/OFF
	 * @param activity
	 */
	public void checkBTState(Activity activity) {
		// With no adapter the method does nothing, and neither the caller nor the user is told.
		if (bluetoothAdapter == null) {
    		// Bluetooth not supported on this device
    	} else {
    		if (isEnabled() == false) {
    		    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    		    // The enable prompt needs BLUETOOTH_CONNECT on Android 12 and later; without it no
    		    // prompt is shown.
    		    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED) {
					return;
				}
    		    activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    		}
    	}
	}

    /**
	 * Returns the set of devices currently paired with Bluetooth manager
	 * @return Bluetooth device
	 */
	public Set<BluetoothDevice> getBondedDevices() {
		// Returns null, not an empty set, when the permission is missing or there is no adapter,
		// so callers must check for null.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		if(bluetoothAdapter!=null)
			return bluetoothAdapter.getBondedDevices();
		else
			return null;
	}

    /**
	 * Returns true if Bluetooth is currently enabled and ready for use; false otherwise.
	 * @return bool true/false
	 */
	public boolean isEnabled() {
		if(bluetoothAdapter!=null)
			return bluetoothAdapter.isEnabled();
		else
			return false;
	}

	/**
	 * Unregister the Bluetooth receiver
	 */
	public void unregisterBluetoothReceiver(Context context) {
		// Pass the same context that was given to initialize; unregisterReceiver throws
		// IllegalArgumentException if the receiver is not registered on it.
		context.unregisterReceiver(mReceiver);
	}

	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // Integer.MIN_VALUE marks a missing extra; only bond-state broadcasts carry these
                // two values.
                int previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, Integer.MIN_VALUE);
                int currentState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,Integer.MIN_VALUE);
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(BluetoothDevice.ACTION_FOUND.equals(action)){
					ib2AdapterChooserObserver.onReceiveBluetooth(device, intent);
                }else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
					ib2AdapterChooserObserver.onReceiveDiscoveryFinished(device, intent);
                }else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
					// The observer hears about the disconnect before the saved-adapter check runs.
					ib2AdapterChooserObserver.onReceiveDisconnected(device, intent);
					// Only a disconnect of the adapter whose address PreferenceHelper holds can
					// lead to a delayed out-of-range notice.
					notifyAdapterDisconnected(device.getAddress().toString());
					Log.d("DISCONNECT", device.getAddress()+" Name : "+device.getName().toString()+" "+device.getType()+"");
                }else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)){
                    // States are BluetoothDevice bond constants, or MIN_VALUE if the extra was
                    // absent.
                    ib2AdapterChooserObserver.onReceiveBondStateChanged(device, previousState, currentState);
				}else if(android.bluetooth.BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action) ) {
					Log.d("DISCONNECT_REQUESTED1 ", device.getAddress()+" Name : "+device.getName().toString()+" "+device.getType()+"");
                }else if(android.bluetooth.BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) ) {
					Log.d("ACL_CONNECTED3 ", device.getAddress()+" Name : "+device.getName().toString()+" "+device.getType()+"");
                }
            }catch(Exception ex){
                // Any exception in a branch ends handling of that broadcast, and nothing is
                // logged.
                ex.getStackTrace();
            }
        }
	};

	/*
		This method called on adapter connected to perform the following action.
		1. Reconnect to the current Adapter.
		2. If the app is in the background, cancel existing notifications and notify.
	*/
	public void reconnectAdapter(String macAddress){
		// Runs only for the saved MAC while it is flagged disconnected. After a success at the
		// flag reset below, a second call for the same MAC does nothing until a new disconnect
		// sets the flag again.
		if (macAddress.equals(PreferenceHelper.getInstance().getAdapterMacAddress()) &&
				PreferenceHelper.getInstance().isAdapterDisconnected()) {
			String adapter      = PreferenceHelper.getInstance().getAdapterName();
			String mac_addr     = PreferenceHelper.getInstance().getAdapterMacAddress();
			String serial_num   = PreferenceHelper.getInstance().getAdapterSerialNumber();
			String adapter_name = PreferenceHelper.getInstance().getAdapterDeviceName();
			Log.i("~~~~~~~~", "STARTING CheckAdapter....");
			// The command carries the saved adapter model, serial, MAC and device name, plus a
			// fixed channel id of "2".
			InputBuilder commandObj = new InputBuilder(ConnectionConstants.CONNECT_ADAPTER);
			commandObj.WithArgument(ConnectionConstants.ADAPTER,adapter);
			commandObj.WithArgument(ConnectionConstants.CHANNEL_ID,"2");
			commandObj.WithArgument(ConnectionConstants.SERIAL_NUMBER,serial_num);
			commandObj.WithArgument(ConnectionConstants.MAC_ADDR,mac_addr);
			commandObj.WithArgument(ConnectionConstants.ADAPTER_NAME,adapter_name);
			GuidanzBaseActivity application = (GuidanzBaseActivity)context;
			Header header = PICAdapter.getInstance().execute(commandObj, ConnectAdapter.class).getHeader();
			// Only a SUCCESS status clears the flag; on any other status the adapter stays
			// flagged, so a later call can try again.
			if (header.getStatus() == Header.Status.SUCCESS) {
				PreferenceHelper.getInstance().setAdapterDisconnected(false);
				// The connected notice is shown only while the app is in the background, and any
				// earlier notice is cancelled first.
				if(LockGuidanzActivity.isAppWentToBg){
					CustomNotificationManager.getInstance().cancelNotification();
					String message = StringProvider.formatToString(R.string.str_notification_adapter_connected,PreferenceHelper.getInstance().getAdapterDeviceName());
					CustomNotificationManager.getInstance().sendNotification(activityToOpen,context,message);
				}
			}
		}
	}

	private void notifyAdapterDisconnected(String macAddress){
		GuidanzBaseActivity app = (GuidanzBaseActivity) context;
		// Only the first disconnect of the saved adapter acts, because setting the flag makes
		// repeat disconnect events skip this block until reconnectAdapter clears it.
		if (macAddress.equals(PreferenceHelper.getInstance().getAdapterMacAddress()) &&
				(!PreferenceHelper.getInstance().isAdapterDisconnected())) {
				PreferenceHelper.getInstance().setAdapterDisconnected(true);
			if(PreferenceHelper.getInstance().isAdapterLossEnabled()) {
				// The Handler binds to the current thread's looper, the main thread when called
				// from onReceive; the delay is 30 × 1000 = 30,000 ms, or 30 s.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Conditions are checked again when the timer fires. If reconnectAdapter
						// succeeded within the 30 s, the flag is false and no notice is sent.
						if (InsiteUtil.getProcessState(context) &&
								PreferenceHelper.getInstance().isAdapterDisconnected() &&
								((GuidanzBaseActivity) context).fetchPICData().getConnectionToAdapterLost()) {
							CustomNotificationManager.getInstance().cancelNotification();
							// The text joins the adapter type and device name with a space, for
							// example a model containing "CIL7" gives ADAPTER_TYPE_CIL7, a space,
							// then the saved device name.
							CustomNotificationManager.getInstance().sendNotification(activityToOpen, context, context.getResources().getString(R.string.str_notification_device_out_of_range, getAdapterType(PreferenceHelper.getInstance().getAdapterName()) + " " + PreferenceHelper.getInstance().getAdapterDeviceName() + ""));
						}
					}
				}, 30 * 1000);
			}
		}
	}

	/**
	 * Matches by substring in the order CIL7, BL2, CUL3, and the first match wins, so a model
	 * containing both "CIL7" and "BL2" gives the CIL7 type.
	 */
	public String getAdapterType(String adapterModel){
		if(adapterModel.contains(ConnectionConstants.CIL7))
			return Constant.ADAPTER_TYPE_CIL7;
		else if(adapterModel.contains(ConnectionConstants.NBL2))
			return Constant.ADAPTER_TYPE_BL2;
		else if(adapterModel.contains(ConnectionConstants.CUMMINS_CULN3))
			return Constant.ADAPTER_TYPE_CUL3;
		else
			return Constant.ADAPTER_TYPE_UNKNOWN;

	}

	/**
	 * Stored statically, so it replaces the target screen for notifications from every instance.
	 */
	public void setBluetoothContext(Class<?> className){
			activityToOpen=className;
	}


}
