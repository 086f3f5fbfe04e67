/*
 * Registers a broadcast receiver, passing an export flag on newer platforms and using the older
 * two-argument call otherwise.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends CompatBase {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // The conditional below repeats the same version check, so within this branch it yields 2.
        if (VersionChecks.isAtLeastT()) {
            // Newer platforms require an explicit export flag; 2 marks the receiver as exported
            return context.registerReceiver(receiver, intentFilter,
                    true != VersionChecks.isAtLeastT() ? 0 : 2);
        }
        return context.registerReceiver(receiver, intentFilter);
    }
}
