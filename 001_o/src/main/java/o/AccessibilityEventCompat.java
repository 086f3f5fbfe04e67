/*
 * Static helpers that forward to the platform AccessibilityEvent, plus int flag constants that
 * callers can combine into masks. Most methods call the event directly with no version check. The
 * two data-sensitivity methods first compare the running SDK against UPSIDE_DOWN_CAKE and only
 * then go through the nested Api34Impl. Otherwise they return false or do nothing. The record
 * helpers wrap platform records in AccessibilityRecordCompat, and appendRecord unwraps one again.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityRecord;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.core.view.accessibility.AccessibilityRecordCompat;

public final class AccessibilityEventCompat {
    /**
     * Each flag value here is a distinct power of two, so flags can be OR-ed together, e.g. FLAG_1
     * | FLAG_4 = 5. Some deprecated constants, such as FLAG_128_OLD, share a value with a current
     * one.
     */
    public static final int FLAG_128 = 128;

    @Deprecated
    public static final int FLAG_128_OLD = 128;

    @Deprecated
    public static final int FLAG_1024_OLD = 1024;

    @Deprecated
    public static final int FLAG_2048_OLD = 2048;

    @Deprecated
    public static final int FLAG_256_OLD = 256;

    @Deprecated
    public static final int FLAG_512_OLD = 512;

    /**
     * In two's complement -1 has every bit set, so ANDing any mask with FLAG_ALL keeps it
     * unchanged, while FLAG_NONE clears every bit.
     */
    public static final int FLAG_ALL = -1;

    public static final int FLAG_NONE = 0;

    @Deprecated
    public static final int LegacyTraceFlag = 4096;

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * members.
     */
    private AccessibilityEventCompat() {
    }

    @Deprecated
    public static int getRecordCount(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getRecordCount();
    }

    @Deprecated
    public static void appendRecord(AccessibilityEvent accessibilityEvent, AccessibilityRecordCompat accessibilityRecordCompat) {
        // The wrapper's implementation is cast to AccessibilityRecord, so a wrapper holding any
        // other type fails here with ClassCastException.
        accessibilityEvent.appendRecord((AccessibilityRecord) accessibilityRecordCompat.getImpl());
    }

    @Deprecated
    public static AccessibilityRecordCompat getRecord(AccessibilityEvent accessibilityEvent, int i) {
        // Each call allocates a new wrapper, so two calls for the same index return distinct
        // wrapper objects.
        return new AccessibilityRecordCompat(accessibilityEvent.getRecord(i));
    }

    @Deprecated
    public static AccessibilityRecordCompat asRecord(AccessibilityEvent accessibilityEvent) {
        return new AccessibilityRecordCompat(accessibilityEvent);
    }

    /**
     * These getters and setters call the event directly with no SDK check, unlike the
     * data-sensitivity pair below.
     */
    public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int i) {
        accessibilityEvent.setContentChangeTypes(i);
    }

    public static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getContentChangeTypes();
    }

    public static void setMovementGranularity(AccessibilityEvent accessibilityEvent, int i) {
        accessibilityEvent.setMovementGranularity(i);
    }

    public static int getMovementGranularity(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getMovementGranularity();
    }

    public static void setAction(AccessibilityEvent accessibilityEvent, int i) {
        accessibilityEvent.setAction(i);
    }

    public static int getAction(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getAction();
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent) {
        // Below API 34 this returns false, so callers cannot tell "not supported" apart from "not
        // sensitive".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34Impl.isAccessibilityDataSensitive(accessibilityEvent);
        }
        return false;
    }

    public static void setAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        // On older versions the value is silently dropped, and a later
        // isAccessibilityDataSensitive call still reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Api34Impl.setAccessibilityDataSensitive(accessibilityEvent, z);
        }
    }

    /**
     * Its methods are reached only after the SDK check in the outer methods, so the API 34 calls
     * never run on older versions.
     */
    static class Api34Impl {
        private Api34Impl() {
        }

        static boolean isAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent) {
            return accessibilityEvent.isAccessibilityDataSensitive();
        }

        static void setAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
            accessibilityEvent.setAccessibilityDataSensitive(z);
        }
    }

    public static final int FLAG_1 = 1;

    @Deprecated
    public static final int FLAG_8192 = 8192;

    public static final int FLAG_1024 = 1024;

    public static final int FLAG_2048 = 2048;

    public static final int FLAG_256 = 256;

    public static final int FLAG_512 = 512;

    public static final int FLAG_8 = 8;

    public static final int FLAG_16 = 16;

    public static final int FLAG_2 = 2;

    public static final int FLAG_4096 = 4096;

    public static final int FLAG_32 = 32;

    public static final int FLAG_64 = 64;

    public static final int FLAG_16384 = 16384;

    public static final int FLAG_65536 = 65536;

    public static final int FLAG_32768 = 32768;

    public static final int FLAG_4 = 4;

    public static final int FLAG_4194304 = 4194304;

    public static final int FLAG_67108864 = 67108864;

    public static final int FLAG_8388608 = 8388608;

    public static final int FLAG_1048576 = 1048576;

    public static final int FLAG_524288 = 524288;

    public static final int FLAG_16777216 = 16777216;

    public static final int FLAG_2097152 = 2097152;

    public static final int FLAG_262144 = 262144;

    public static final int FLAG_131072 = 131072;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentFlag {
    }
}
