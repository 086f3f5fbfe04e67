/*
 * Pairs a Status with a ResultLink and writes both into a parcel in SafeParcel form; CREATOR is
 * the factory Android uses to read one back.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusLinkResult extends BaseSafeParcelable implements StatusHolder {
    /**
     * StatusResultCreator has to read the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<StatusLinkResult> CREATOR = new StatusResultCreator();
    private final Status status;
    private final ResultLink link;

    public StatusLinkResult(Status status, ResultLink resultLink) {
        this.status = status;
        this.link = resultLink;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Both fields are written between beginObjectHeader and finishObjectHeader. Ids 1 and 2
        // tag status and link, so renumbering them changes the parcel layout.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // The last argument, false, means a null value is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, getLink(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    public ResultLink getLink() {
        return this.link;
    }
}
