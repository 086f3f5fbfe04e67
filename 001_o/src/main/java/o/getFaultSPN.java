/*
 * Wraps a location request in a deprecated parcelable. The constructor copies the given request
 * into a builder, folds the legacy arguments (work-source entries, four flags and a duration) into
 * it, and keeps the built result. Equality, hashing and text output all delegate to that one
 * wrapped request, and parceling writes only that request.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import java.util.List;

@Deprecated
public final class getFaultSPN extends AbstractSafeParcelable {
    public static final Parcelable.Creator<getFaultSPN> CREATOR = new isABRAvailable();
    com.google.android.gms.location.LocationRequest locationRequest;

    getFaultSPN(com.google.android.gms.location.LocationRequest locationRequest, List<setGraphChartItems> list, boolean z, boolean z2, boolean z3, boolean z4, String str, long j) {
        boolean z5;
        com.google.android.gms.location.LocationRequest.Builder builder = new com.google.android.gms.location.LocationRequest.Builder(locationRequest);
        // A null list skips this whole step, so the copied request keeps its own work source. A
        // non-empty list builds a fresh one from each entry's uid and package name.
        if (list != null) {
            if (list.isEmpty()) {
                z5 = false;
            } else {
                z5 = true;
            }
            // An empty list clears the work source
            WorkSource workSource = null;
            if (z5) {
                workSource = new WorkSource();
                for (setGraphChartItems item : list) {
                    isPurchaseLinkVisible.add(workSource, item.uid, item.packageName);
                }
            }
            builder.JNIDtsCfgAndr_getNativeLibPath(workSource);
        }
        if (z) {
            builder.JNIDtsCfgAndr_getApkName(1);
        }
        if (z2) {
            builder.SolveRo(2);
        }
        if (z3) {
            builder.JNIDtsCfgAndr_getDtsInstallPath(true);
        }
        if (z4) {
            builder.SolveRo(true);
        }
        // Long.MAX_VALUE marks the duration as not given. create passes it, so through create this
        // call is skipped and the request keeps its own value.
        if (j != Long.MAX_VALUE) {
            builder.JNIDtsCfgAndr_getApkName(j);
        }
        this.locationRequest = builder.build();
    }

    /**
     * The list is null, every legacy flag is false and the duration is the not-given marker, so
     * the constructor only copies the given request and builds it.
     */
    @Deprecated
    public static getFaultSPN create(String str, com.google.android.gms.location.LocationRequest locationRequest) {
        return new getFaultSPN(locationRequest, null, false, false, false, false, null, Long.MAX_VALUE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        // Only another wrapper can be equal, and only when the wrapped requests are equal. This
        // matches hashCode, which uses the request's hash.
        if (obj instanceof getFaultSPN) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return LoadTest.equal(this.locationRequest, ((getFaultSPN) obj).locationRequest);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The request is the single field, with id 1, and is written between the header's begin
        // and finish calls.
        SafeParcelWriter.writeParcelable(parcel, 1, this.locationRequest, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
