/*
 * Holds a code, a label and a DownloadedFile.Info, written in safe-parcel format under field ids 1
 * to 3. The CREATOR instance rebuilds it on the reading side.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class CampaignStatus
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CampaignStatus> CREATOR
            = new CalRecoveryDetailsCampaignStatus();
    final int code;
    final String label;
    final DownloadedFile.Info file;

    CampaignStatus(int n, String string, DownloadedFile.Info info) {
        this.code = n;
        this.label = string;
        this.file = info;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = this.code;
        // The returned header position is patched with the object length by finishObjectHeader, so
        // the two calls must bracket every field write.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, n2);
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        // The caller's flags are passed on to the nested file's own write.
        SafeParcelWriter.writeParcelable(parcel, 3, this.file, n, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * This constructor always sets the code to 1.
     */
    CampaignStatus(String string, DownloadedFile.Info info) {
        this.code = 1;
        this.label = string;
        this.file = info;
    }
}
