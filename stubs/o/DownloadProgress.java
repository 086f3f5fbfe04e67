/*
 * Carries total bytes, bytes done, time left and speed through a Parcel, written and read back in
 * that same field order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the APK-expansion downloader's progress record (library not available): total and
 * done bytes, time left and speed.
 */
public class DownloadProgress implements Parcelable {
    public long overallTotal;
    public long overallProgress;
    public long timeRemaining;
    public float currentSpeed;

    public DownloadProgress(long overallTotal, long overallProgress, long timeRemaining, float currentSpeed) {
        this.overallTotal = overallTotal;
        this.overallProgress = overallProgress;
        this.timeRemaining = timeRemaining;
        this.currentSpeed = currentSpeed;
    }

    protected DownloadProgress(Parcel in) {
        this(in.readLong(), in.readLong(), in.readLong(), in.readFloat());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(overallTotal);
        dest.writeLong(overallProgress);
        dest.writeLong(timeRemaining);
        dest.writeFloat(currentSpeed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadProgress> CREATOR = new Creator<DownloadProgress>() {
        @Override
        public DownloadProgress createFromParcel(Parcel in) {
            return new DownloadProgress(in);
        }

        @Override
        public DownloadProgress[] newArray(int size) {
            return new DownloadProgress[size];
        }
    };
}
