/*
 * Contract for any object that can report a Play services Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface DataMonitorGroup {
    Status getStatus();
}
