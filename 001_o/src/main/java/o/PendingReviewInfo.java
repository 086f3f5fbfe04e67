/*
 * Immutable value holder pairing a required PendingIntent with a no-op flag. Equality and hashing
 * use both fields, and equality reads them from any ReviewInfo through its two accessors.
 */
package o;

import android.app.PendingIntent;

final class PendingReviewInfo extends ReviewInfo {

    private final PendingIntent pendingIntent;
    private final boolean isNoOp;

    /**
     * A null pendingIntent fails at construction, so later methods can dereference it freely.
     */
    PendingReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any ReviewInfo, not only this class, through the two overridden
        // accessors.
        if (obj instanceof ReviewInfo) {
            ReviewInfo reviewInfo = (ReviewInfo) obj;
            if (pendingIntent.equals(reviewInfo.JNIDtsCfgAndr_getNativeLibPath())
                    && isNoOp == reviewInfo.JNIDtsCfgAndr_getDtsInstallPath()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag term matches Boolean.hashCode: 1231 when isNoOp is true and 1237 when false. It
        // is mixed with the intent hash using the multiplier 1000003.
        return ((pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String intent = pendingIntent.toString();
        // Pre-sizes the builder from the intent text length plus a fixed margin, so the appends
        // fit.
        StringBuilder sb = new StringBuilder(intent.length() + 59);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(intent);
        sb.append(", isNoOp=");
        sb.append(isNoOp);
        sb.append("}");
        return sb.toString();
    }

    @Override
    final boolean JNIDtsCfgAndr_getDtsInstallPath() {
        return isNoOp;
    }

    @Override
    final PendingIntent JNIDtsCfgAndr_getNativeLibPath() {
        return pendingIntent;
    }
}
