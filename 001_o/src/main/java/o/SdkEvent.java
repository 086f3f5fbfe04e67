/*
 * Immutable pair of a non-null key and a count, with equality, hash and text form built from both
 * fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SdkEvent {
    private final String key;

    private final int count;

    public final String getKey() {
        return this.key;
    }

    public final int getCount() {
        return this.count;
    }

    public String toString() {
        return "SDKEvent(key=" + this.key + ", count=" + this.count + ")";
    }

    public int hashCode() {
        // Combines both fields the usual way, e.g. a key hash of 2 with count 5 gives 2*31+5 = 67.
        return this.key.hashCode() * 31 + Integer.hashCode(this.count);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SdkEvent) {
                SdkEvent event = (SdkEvent)other;
                if (Intrinsics.areEqual((Object)this.key, (Object)event.key) && this.count == event.count) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public SdkEvent(String key, int count) {
        // The non-null key is what lets hashCode call key.hashCode without a null check.
        Intrinsics.checkNotNull(key, "");
        this.key = key;
        this.count = count;
    }
}
