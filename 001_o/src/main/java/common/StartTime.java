/*
 * Records a start moment as a nanosecond reading plus a microsecond timestamp stored in either the
 * background slot or the foreground slot, with -1 in the other. Factory.create reads both times
 * from a TimeSnapshot and picks the slot from whether the AppState reports background. toMap
 * writes only the set slots, under the keys "fs" and "bs", and getEffectiveMicroStartTime prefers
 * the foreground value. copy, copyWithDefaults, equals and hashCode treat all three fields as the
 * object's value.
 */
package common;

import o.UtilityHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StartTime
{
    /**
     * Built through the constructor that takes and ignores a UtilityHolder, because the
     * no-argument constructor is private; create calls its helpers through this shared instance.
     */
    public static final Factory FACTORY = new Factory(null);
    private final long startNanoTime;
    private final long backgroundMicroStartTime;
    private final long foregroundMicroStartTime;
    
    public StartTime(final long startNanoTime, final long backgroundMicroStartTime, final long foregroundMicroStartTime) {
        this.startNanoTime = startNanoTime;
        this.backgroundMicroStartTime = backgroundMicroStartTime;
        this.foregroundMicroStartTime = foregroundMicroStartTime;
    }
    
    public final long getStartNanoTime() {
        return this.startNanoTime;
    }
    
    public final StartTime copy(final long n, final long n2, final long n3) {
        return new StartTime(n, n2, n3);
    }
    
    // -1 marks a start time that was not recorded
    public final boolean isForegroundUnset() {
        return this.foregroundMicroStartTime == -1L;
    }
    
    public final long getForegroundMicroStartTime() {
        return this.foregroundMicroStartTime;
    }
    
    /**
     * For example, (5, 1000, -1) gives 1000 and (5, -1, 2000) gives 2000; if both slots are -1 the
     * result is -1.
     */
    public final long getEffectiveMicroStartTime() {
        return this.isForegroundUnset() ? this.backgroundMicroStartTime : this.foregroundMicroStartTime;
    }
    
    // Each set bit in mask keeps the value of startTime instead of the matching argument
    public static StartTime copyWithDefaults(final StartTime startTime, final long n, final long n2, final long n3, final int mask, final Object unused) {
        // For example, mask 5 sets bits 1 and 4, so the copy keeps this startNanoTime and
        // foreground time but takes n2 as its background time; the last argument is never read.
        return startTime.copy((mask & 1) != 0 ? startTime.startNanoTime : n, (mask & 2) != 0 ? startTime.backgroundMicroStartTime : n2, (mask & 4) != 0 ? startTime.foregroundMicroStartTime : n3);
    }
    
    public final long getBackgroundMicroStartTime() {
        return this.backgroundMicroStartTime;
    }
    
    /**
     * A null map fails the Kotlin null check. Otherwise the same map is filled and returned, with
     * values boxed as Long. For example, (7, 1000, -1) adds only "bs"=1000.
     */
    public Map toMap(final Map map) {
        Intrinsics.checkNotNull(map, "");
        final long foregroundMicroStartTime = this.foregroundMicroStartTime;
        if (foregroundMicroStartTime != -1L) {
            map.put("fs", foregroundMicroStartTime);
        }
        final long backgroundMicroStartTime = this.backgroundMicroStartTime;
        if (backgroundMicroStartTime != -1L) {
            map.put("bs", backgroundMicroStartTime);
        }
        return map;
    }
    
    @Override
    public String toString() {
        return "StartTime(startNanoTime=" + this.startNanoTime + ", backgroundMicroStartTime=" + this.backgroundMicroStartTime + ", foregroundMicroStartTime=" + this.foregroundMicroStartTime + ")";
    }
    
    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier 31, consistent with equals comparing
        // exactly these fields.
        return (Long.hashCode(this.startNanoTime) * 31 + Long.hashCode(this.backgroundMicroStartTime)) * 31 + Long.hashCode(this.foregroundMicroStartTime);
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StartTime) {
            final StartTime startTime = (StartTime)other;
            if (this.startNanoTime != startTime.startNanoTime) {
                return false;
            }
            if (this.backgroundMicroStartTime != startTime.backgroundMicroStartTime) {
                return false;
            }
            if (this.foregroundMicroStartTime != startTime.foregroundMicroStartTime) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }
    
    public static final class Factory
    {
        /**
         * The marker argument is ignored; this only reaches the private constructor.
         */
        public Factory(final UtilityHolder marker) {
            this();
        }
        
        // Bit 2 of mask selects the current app state instead of the given one
        public static StartTime createWithDefaults(final Factory factory, final TimeSnapshot timeSnapshot, final AppState appState, final int mask, final Object unused) {
            // With mask 2 the appState argument is ignored, while timeSnapshot is always used as
            // given.
            return factory.create(timeSnapshot, (mask & 2) != 0 ? AppStateTracker.INSTANCE.getAppState() : appState);
        }
        
        private Factory() {
        }
        
        private final StartTime withoutBackground(final long n, final long n2) {
            return new StartTime(n, -1L, n2);
        }
        
        public final StartTime create(final TimeSnapshot timeSnapshot, final AppState appState) {
            Intrinsics.checkNotNull(timeSnapshot, "");
            Intrinsics.checkNotNull(appState, "");
            final long microTime = timeSnapshot.getMicroTime();
            final long nanoTime = timeSnapshot.getNanoTime();
            // For example, micro 1000 and nano 50 give (50, 1000, -1) in the background and (50,
            // -1, 1000) otherwise.
            return appState.isBackground() ? StartTime.FACTORY.withoutForeground(nanoTime, microTime) : StartTime.FACTORY.withoutBackground(nanoTime, microTime);
        }
        
        private final StartTime withoutForeground(final long n, final long n2) {
            return new StartTime(n, n2, -1L);
        }
    }
}
