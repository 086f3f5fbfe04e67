package o;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.connection.BluetoothUtils;
import com.draravel.guidanz.utils.DeviceState;

/**
 * Process-wide singleton that reports Bluetooth adapter on/off changes to PIC as a "DeviceState"
 * request.
 */
public class BluetoothStateManager {

    private static BluetoothStateManager instance;

    /**
     * Sends "Available" or "Unavailable" under "Bluetooth"; the PIC result is discarded.
     */
    public void setBluetoothState(boolean isBluetoothAvailable) {

        Log.d("GuidanzLog", "setBluetoothState: " + isBluetoothAvailable);

        PicRequest picRequest = new PicRequest("DeviceState");
        picRequest.addParam("Bluetooth", isBluetoothAvailable ? "Available" : "Unavailable");

        sendRequest(picRequest, DeviceState.class);

    }

    /**
     * Sends a request to the PIC adapter.
     *
     * @param request      request to execute
     * @param contextClass Class of return.
     * @return result of the PIC execution
     */
    private PicResult sendRequest(PicRequest request, Class contextClass) {
        // Send to PIC.
        return PICAdapter.getInstance().execute(request, contextClass);
    }

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();

                if (action.hashCode() ==  -1530327060 && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

                    // -1 is returned when the extra is missing; it matches no branch, so such a
                    // broadcast is ignored.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

                    if (state == BluetoothAdapter.STATE_OFF) {

                        Log.d("GuidanzLog", "BluetoothAdapter.STATE_OFF");

                        setBluetoothState(false);
                    } else if(state == BluetoothAdapter.STATE_ON){

                        Log.d("GuidanzLog", "BluetoothAdapter.STATE_ON");

                        setBluetoothState(true);
                    } else if (state == BluetoothAdapter.STATE_DISCONNECTED) {

                        Log.d("GuidanzLog", "BluetoothAdapter.STATE_DISCONNECTED");

                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        Toast.makeText(context, "Bluetooth Disconnected", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Throwable throwable) {
                throwable.getStackTrace();
            }
        }
    };

    private BluetoothStateManager() {
    }

    /**
     * Only the first caller's activity, or the first after an unregister, registers the receiver;
     * later callers get the same instance with no new registration. The class lock ensures concurrent first calls create and register
     * once.
     */
    public static BluetoothStateManager getInstance(Activity activity) {
        synchronized (BluetoothStateManager.class) {
            if (instance == null) {
                instance = new BluetoothStateManager();

                instance.register(activity);
            }

            return instance;
        }
    }

    public void register(Activity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        activity.registerReceiver(stateReceiver, filter);

        // Pushes the current state right away, because the receiver only fires on later changes.
        setBluetoothState(BluetoothUtils.getInstance().isEnabled());
    }

    public static void unregister(Activity activity) {
        if (instance == null) {
            return;
        }
        // Swallowing the exception lets this run for an activity that never registered the
        // receiver. After a successful unregister the instance is cleared, so a later
        // getInstance call registers again.
        try {
            // This line can raise an IllegalArgumentException.
            activity.unregisterReceiver(instance.stateReceiver);
            instance = null;
        } catch (IllegalArgumentException ignored) {
        }
    }
}
