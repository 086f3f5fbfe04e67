/*
 * Sorts the device into performance class 0, 1 or 2 using SDK level, CPU count, total RAM, the app
 * memory class and the sum of per-core maximum CPU frequencies read from sysfs. The checks run in
 * two stages, and the cheaper LOW stage returns before memory class and frequencies are read. Each
 * result is logged at debug level with whatever values were measured. A device hash built from
 * model and brand can also be checked against a set of numbers.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public final class DevicePerformance {

    public static final Holder HOLDER = new Holder();

    private final Context context;
    private final ActivityManager activityManager;

    public DevicePerformance(Context context) {
        this.context = context;

        this.activityManager = this.createActivityManager();
    }

    public final int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public final long getTotalMemory() {
        // Only values above -1 are converted, so 4096 MB becomes 4294967296 bytes, while -1 or
        // anything lower is returned unchanged.
        long memory = MemoryInfo.getTotalRamMb(this.context);
        // Convert to bytes
        return memory > -1L ? memory * 1048576 : memory;
    }

    public final boolean isInSet(Set set) {
        int hash = this.getDeviceHash();
        // Elements are cast to Number and compared by intValue, so a non-Number element throws
        // ClassCastException.
        for (Object number : set) {
            if (((Number) number).intValue() == hash) {
                return true;
            }
        }
        return false;
    }

    public final int getDeviceHash() {
        BuildInfo buildInfo = BuildInfo.INSTANCE;

        if (buildInfo.getBrand() != null && buildInfo.getModel() != null) {
            // Model comes before brand, and Locale.ROOT keeps the upper-casing the same in every
            // locale: model "X1" with brand "acme" hashes the string "X1ACME".
            String combined = (buildInfo.getModel() + buildInfo.getBrand()).toUpperCase(Locale.ROOT);
            return combined.hashCode();
        } else {
            return -1;
        }
    }

    public final int getPerformanceClass() {
        int cpuCount = this.getCpuCount();
        Long totalMemory = null;
        Integer memoryClass = null;
        Integer maxFreq = null;

        try {
            int sdkInt = BuildInfo.INSTANCE.getSdkInt();
            long memory = this.getTotalMemory();
            totalMemory = memory;

            // Any one condition gives LOW: for example, 4 cores and 3 GiB on SDK 21 returns 0. The
            // limit 2147483648 is exactly 2 GiB in bytes.
            if (sdkInt < 22 || cpuCount <= 2 || memory <= 2147483648L) {
                this.logPerformance("LOW", cpuCount, totalMemory, null, null);
                return 0;
            }

            // Memory class and frequencies are read only past the LOW check, so a LOW log line
            // shows null for both.
            int memClass = this.activityManager.getMemoryClass();
            memoryClass = memClass;
            int freq = this.getMaxFrequencySum();
            maxFreq = freq;
            // HIGH needs all four: SDK 24 or later, memory class above 160, at least 8 cores and a
            // frequency sum above 2055 MHz. Eight cores at 1800 MHz sum to 14400, so in practice
            // the frequency limit matters mainly when most cores cannot be read.
            if (sdkInt < 24 || memClass <= 160 || cpuCount < 8 || freq <= 2055) {
                this.logPerformance("AVERAGE", cpuCount, totalMemory, memoryClass, maxFreq);
                return 1;
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch,
            // and other Errors are not caught here.
            SdkLogger.error("IBG-Core", "OOM error while measuring device performance class", e);
        } catch (java.lang.Exception e) {
            SdkLogger.error("IBG-Core", "Error while measuring device performance class", e);
        }

        // strong devices and failed measurements both end up here
        this.logPerformance("HIGH", cpuCount, totalMemory, memoryClass, maxFreq);
        return 2;
    }

    public final ActivityManager createActivityManager() {
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        Object systemService = this.context.getSystemService("activity");
        return (ActivityManager) systemService;
    }

    private final void logPerformance(String clazz, Integer cores, Long ram, Integer memClass, Integer maxFreq) {
        // Dividing by 2^30 turns bytes into GiB, so 3221225472 bytes is 3.0. A null ram is printed
        // by the formatter as "null", and the default locale decides the decimal separator.
        Double ramGb = ram != null ? ((double) ram / 1.073741824E9) : null;
        int version = Build.VERSION.SDK_INT;
        String ramText = String.format("%.1f", Arrays.copyOf(new Object[]{ramGb}, 1));
        SdkLogger.debug("IBG-Core", "OS-Version: " + version + ", RAM: " + ramText + "GB, CPU-Count: " + cores + ", MaxFreq: " + maxFreq + ", MemoryClass: " + memClass + ", DeviceClass: " + clazz);
    }

    public final int getMaxFrequencySum() {
        int cpuCount = this.getCpuCount();
        int sum = 0;

        for (int i = 0; i < cpuCount; i++) {
            try {
                // One sysfs file per core index from 0 to the processor count minus one. Its value
                // is in kHz, so 2400000 adds 2400 MHz to the sum.
                String path = String.format(Locale.ENGLISH, "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq", Arrays.copyOf(new Object[]
                        {
                                i
                        }, 1));
                RandomAccessFile cpuInfoMaxFrequencyFile = new RandomAccessFile(path, "r");
                String s = cpuInfoMaxFrequencyFile.readLine();
                if (s != null) {
                    sum += Integer.parseInt(s) / 1000;
                }

                cpuInfoMaxFrequencyFile.close();
            } catch (Throwable e) {
                // A core whose file is missing or unparsable is logged and skipped, so the sum
                // covers only the cores that could be read and is 0 if none could.
                SdkLogger.debug("IBG-Core", "Error while getting CPU frequency: " + e);
            }
        }

        return sum;
    }

    public static final class Holder {

        private Holder() {
        }
    }
}
