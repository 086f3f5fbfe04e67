/*
 * Declares five methods: one taking and one returning an isGooglePlayServicesAvailable, plus a
 * no-argument void method, a boolean query and an AtomicInteger getter.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public interface cancelAvailabilityErrorNotifications {
    void JNIDtsCfgAndr_getDtsInstallPath(isGooglePlayServicesAvailable safeBrowsingResponse);
    void JNIDtsCfgAndr_setSamtecPduApiOptionStr();
    boolean GetPduApiInstallPath();
    AtomicInteger GetSamtecPduApiOptionStr();
    isGooglePlayServicesAvailable SetApkName();
}
