/*
 * Shares one power-save-mode broadcast receiver among many listeners. The first register call
 * registers the receiver with the context, and each successful call adds its listener. unregister
 * removes a listener and unregisters the receiver once the list becomes empty. On each broadcast,
 * every listener receives the current power-save state read from PowerManager. All three methods
 * synchronize on the instance, so the listener list and the registration state change together.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

public class ObjectIdGenerator extends BroadcastReceiver {
    private final Context context;
    private final List<suffix> listeners;
    private final ModulesInfo logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (this) {
            // "power" is the Context.POWER_SERVICE name. If the manager is null, no listener is
            // notified.
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
            if (powerManager != null) {
                for (suffix listener : this.listeners) {
                    listener.onPowerSaveModeChanged(powerManager.isPowerSaveMode());
                }
            }
        }
    }

    public void unregister(suffix listener) {
        synchronized (this) {
            try {
                // The receiver is unregistered only when the listener was present and was the last
                // one. Removing an unknown listener does nothing.
                if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                    this.context.unregisterReceiver(this);
                    ModulesInfo log = this.logger;
                    log.log("PowerSaveModeReceiver unregistered from " + listener.getClass().getSimpleName());
                }
            } catch (java.lang.Exception e) {
                // Failures here, such as unregistering a receiver the context does not hold, are
                // reported rather than thrown.
                throwInternal.reportError(e, "unregister PowerSaveModeBroadcast got error");
            }
        }
    }

    public void register(suffix listener) {
        synchronized (this) {
            try {
                // Only the first listener causes a real registration; later listeners just join
                // the list.
                if (this.listeners.size() > 0) {
                    this.logger.log("PowerSaveModeBroadcast is already registered. Skipping re-registering");
                } else {
                    this.context.registerReceiver(this, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
                    ModulesInfo log = this.logger;
                    log.log("PowerSaveModeReceiver registered on " + listener.getClass().getSimpleName());
                }
                // The listener is added even when registration was skipped. If registerReceiver
                // throws, this add is skipped and only a log line is written.
                this.listeners.add(listener);
            } catch (java.lang.Exception e) {
                ModulesInfo log = this.logger;
                log.log("Error: " + e.getMessage() + "While registering power saver mode receiver");
            }
        }
    }

    public ObjectIdGenerator(Context context) {
        this.listeners = new ArrayList();
        this.logger = getCanUpdateAppointment.initializeViewTreeOwners();
        this.context = context;
    }
}
