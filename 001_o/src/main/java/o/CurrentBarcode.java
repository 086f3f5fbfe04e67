/*
 * A parcelable record of three long identifiers and a float value. It is written to and read from
 * an Android Parcel in a fixed field order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentBarcode implements Parcelable {
    public static final Parcelable.Creator<CurrentBarcode> CREATOR = new Parcelable.Creator<CurrentBarcode>() {
        @Override
        public CurrentBarcode createFromParcel(Parcel in) {
            return new CurrentBarcode(in);
        }

        @Override
        public CurrentBarcode[] newArray(int size) {
            return new CurrentBarcode[size];
        }
    };
    public long firstId;


    public long secondId;

    public long thirdId;

    public float value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.firstId);
        dest.writeLong(this.secondId);
        dest.writeLong(this.thirdId);
        dest.writeFloat(this.value);
    }

    @Override
    public int describeContents() {
        // The record holds no special objects such as file descriptors, so it reports zero.
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, three longs then a float;
     * changing the order on either side would put values into the wrong fields.
     */
    public CurrentBarcode(Parcel in) {
        this.firstId = in.readLong();
        this.secondId = in.readLong();
        this.thirdId = in.readLong();
        this.value = in.readFloat();
    }

    /**
     * Arguments map by position onto firstId, secondId and thirdId.
     */
    public CurrentBarcode(long id, long regulationId, long specialId, float value) {
        this.firstId = id;
        this.secondId = regulationId;
        this.thirdId = specialId;
        this.value = value;
    }
}
