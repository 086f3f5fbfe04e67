/*
 * Picks a device performance class and, from it, the share of logs that LogTrimmer keeps. When the
 * DEVICE_PERFORMANCE_CLASS setting is off, both refresh and applyConfig clear the stored class,
 * the three override id sets and the trim limits, and set the trimmer back to 1. Otherwise
 * applyConfig stores the low, average and high override sets and the two trim limits from the
 * "diagnostics.dv_perf" object, while refresh reapplies the stored class. In both paths a device
 * found in an override set wins over the class computed by DeviceClassifier, and the chosen class
 * then selects the trimming percentage.
 */
package o

import org.json.JSONArray
import org.json.JSONObject

internal object DevicePerformanceClassManager : DeviceClassSource {
    private const val KEY_LOW_DEV = "ibg_low_devices_performance_class"
    private const val KEY_AVERAGE_DEV = "ibg_average_devices_performance_class"
    private const val KEY_HIGH_DEV = "ibg_high_devices_performance_class"
    private const val KEY_DEVICE_CLASS = "ibg_device_performance_class_value"
    private const val KEY_TRIMMING_LOW_DEV = "ibg_low_trimming_percentage"
    private const val KEY_TRIMMING_AVG_DEV = "ibg_average_trimming_percentage"

    /**
     * A value of -1 means no class is stored; refresh reuses the stored value only when it is
     * above -1.
     */
    private var storedDevicePerformanceClass by attributeStore(KEY_DEVICE_CLASS, -1)
    /**
     * A trim limit of 1f keeps every log, and trimmingFor uses these limits only for classes 0 and
     * 1.
     */
    private var lowDevicesTrimmingPercentage by attributeStore(KEY_TRIMMING_LOW_DEV, 1f)
    private var averageDevicesTrimmingPercentage by attributeStore(KEY_TRIMMING_AVG_DEV, 1f)

    override fun refresh() {
        if (!CoreSettings.getInstance().isEnabled("DEVICE_PERFORMANCE_CLASS", false)) {
            disableFeature()
            return
        }

        // The stored class is pushed to CoreSettings first, but it may then be replaced by an
        // override or a fresh classification. Trimming at the end of refresh uses whichever value
        // is stored last.
        if (storedDevicePerformanceClass > -1) {
            setDeviceClass(storedDevicePerformanceClass)
        }

        // applyStoredClass has side effects: on a match it stores and logs the override class. So
        // DeviceClassifier runs only when no override set lists this device and an application
        // context exists.
        if (!applyStoredClass() && AppContextHolder.getApplicationContext() != null) {
            setDeviceClass(DeviceClassifier(AppContextHolder.getApplicationContext()!!).getDeviceClass())
        }
        applyPerformanceClass(storedDevicePerformanceClass, lowDevicesTrimmingPercentage, averageDevicesTrimmingPercentage)
    }

    override fun applyConfig(config: JSONObject) {
        val dv_perf = config.optJSONObject("diagnostics")?.optJSONObject("dv_perf")
        FeatureSettings.setDouble("DEVICE_PERFORMANCE_CLASS", dv_perf?.optDouble("dv_perf_class") ?: 0.0)

        if (!CoreSettings.getInstance().isEnabled("DEVICE_PERFORMANCE_CLASS", false)) {
            disableFeature()
            return
        }

        // A missing override object, or a missing single list, resets that set to
        // DefaultSets.defaultSet(), so overrides from an earlier config are not kept.
        dv_perf?.optJSONObject("dv_perf_class_override")?.apply {

            optJSONArray("low_perf_device")?.let {
                setPresidedDevices(
                    KEY_LOW_DEV,
                    parseDeviceIds(it)
                )
            } ?: setPresidedDevices(
                KEY_LOW_DEV,
                DefaultSets.defaultSet()
            )

            optJSONArray("average_perf_device")?.let {
                setPresidedDevices(
                    KEY_AVERAGE_DEV,
                    parseDeviceIds(it)
                )
            } ?: setPresidedDevices(
                KEY_AVERAGE_DEV,
                DefaultSets.defaultSet()
            )

            optJSONArray("high_perf_device")?.let {
                setPresidedDevices(
                    KEY_HIGH_DEV,
                    parseDeviceIds(it)
                )
            } ?: setPresidedDevices(
                KEY_HIGH_DEV,
                DefaultSets.defaultSet()
            )
        } ?: run {
            setPresidedDevices(
                KEY_LOW_DEV,
                DefaultSets.defaultSet()
            )

            setPresidedDevices(
                KEY_AVERAGE_DEV,
                DefaultSets.defaultSet()
            )

            setPresidedDevices(
                KEY_HIGH_DEV,
                DefaultSets.defaultSet()
            )
        }

        // The override sets must be written before this call so that findStoredClass reads the new
        // lists.
        if (!applyStoredClass() && AppContextHolder.getApplicationContext() != null) {
            setDeviceClass(DeviceClassifier(AppContextHolder.getApplicationContext()!!).getDeviceClass())
        }
        applyTrimmingLimits(dv_perf)
    }

    private fun applyTrimmingLimits(dv_perf: JSONObject?) {
        dv_perf?.let {
            // optDouble returns NaN for a missing key, and NaN fails both comparisons, so the
            // limit falls back to 1f. For example, 0.4 stays 0.4f, while 0 or 1.5 become 1f. If
            // dv_perf is null, both limits keep their earlier values.
            val value = it.optDouble("dv_perf_class_low_limit")
            lowDevicesTrimmingPercentage = if (value > 0f && value <= 1f) {
                value.toFloat()
            } else {
                1f
            }
        }
        dv_perf?.let {
            val value = it.optDouble("dv_perf_class_avg_limit")
            averageDevicesTrimmingPercentage = if (value > 0f && value <= 1f) {
                value.toFloat()
            } else {
                1f
            }
        }
        applyPerformanceClass(
            storedDevicePerformanceClass,
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage
        )
    }

    /**
     * Writes the same value to CoreSettings and to the stored delegate, so the two stay in step.
     */
    private fun setDeviceClass(deviceClass: Int) {
        CoreSettings.getInstance().setDeviceClassValue(deviceClass)
        storedDevicePerformanceClass = deviceClass
    }

    /**
     * A local delegate is created on each call so that any key can be written. presidedDevicesFor
     * reads in the same way, with the default set as fallback.
     */
    fun setPresidedDevices(key: String, set: Set<Int>) {
        var presidedDevices by attributeStore<Set<Int>>(key, DefaultSets.defaultSet())
        presidedDevices = set
    }

    fun presidedDevicesFor(key: String): Set<Int> {
        val presidedDevices by attributeStore(key, DefaultSets.defaultSet())
        return presidedDevices
    }

    /**
     * getInt throws when an entry is not an integer, and repeated ids collapse into one set
     * element.
     */
    fun parseDeviceIds(array: JSONArray): Set<Int> {
        mutableSetOf<Int>().let { devices ->
            for (i in 0 until array.length()) {
                devices.add(array.getInt(i))
            }
            return devices
        }
    }

    private fun applyPerformanceClass(
        deviceClass: Int,
        lowDevicesTrimmingPercentage: Float,
        averageDevicesTrimmingPercentage: Float
    ) {
        val cappedLevel =
            trimmingFor(deviceClass, lowDevicesTrimmingPercentage, averageDevicesTrimmingPercentage)
        // The percentage goes to LogTrimmer before logging, and the log line reports the stored
        // class.
        LogTrimmer.getInstance().setPercentage(cappedLevel)
        logClassified(storedDevicePerformanceClass, cappedLevel)
    }

    fun applyStoredClass(): Boolean {
        val deviceClass = findStoredClass()
        // -1 from findStoredClass means that no override set contains this device.
        if (deviceClass <= -1) return false

        setDeviceClass(deviceClass)
        logOverride(deviceClass)
        return true
    }

    // Device class codes: 0 = low, 1 = average, 2 = high, -1 = not overridden
    private fun findStoredClass(): Int {
        if (AppContextHolder.getApplicationContext() == null) {
            return -1
        }
        val idsProperty = DeviceClassifier(AppContextHolder.getApplicationContext()!!)

        // The checks run from low to high, so a device listed in several sets gets the lowest
        // class. For example, a device in both the low and high sets becomes 0.
        return when {
            idsProperty.isDeviceIn(presidedDevicesFor(KEY_LOW_DEV)) -> 0
            idsProperty.isDeviceIn(presidedDevicesFor(KEY_AVERAGE_DEV)) -> 1
            idsProperty.isDeviceIn(presidedDevicesFor(KEY_HIGH_DEV)) -> 2
            else -> -1
        }
    }

    private fun trimmingFor(
        deviceClass: Int,
        lowDevicesTrimmingPercentage: Float,
        averageDevicesTrimmingPercentage: Float
    ): Float {
        // Class 2, -1 or any other value keeps all logs at 1.0f.
        return when (deviceClass) {
            0 -> lowDevicesTrimmingPercentage
            1 -> averageDevicesTrimmingPercentage
            else -> 1.0f
        }
    }

    private fun disableFeature() {
        // This writes -1 through CoreSettings and the delegate, and then removes the stored key,
        // so a later refresh sees the -1 default.
        setDeviceClass(-1)
        AttributeStore.getInstance()?.remove(KEY_DEVICE_CLASS)
        clearOverrides()
        resetTrimming()
        AttributeStore.getInstance()?.invalidate("DEVICE_PERFORMANCE_CLASS")
    }

    fun clearOverrides() {
        AttributeStore.getInstance()?.remove(KEY_LOW_DEV)
        AttributeStore.getInstance()?.remove(KEY_AVERAGE_DEV)
        AttributeStore.getInstance()?.remove(KEY_HIGH_DEV)
    }

    private fun resetTrimming() {
        AttributeStore.getInstance()?.remove(KEY_TRIMMING_LOW_DEV)
        AttributeStore.getInstance()?.remove(KEY_TRIMMING_AVG_DEV)
        LogTrimmer.getInstance().setPercentage(1f)
    }

    private fun logClassified(deviceClass: Int, cappedLevel: Float) {
        // The percentage is truncated toward zero: 0.25 becomes 25 and 0.333 becomes 33.
        val step = (cappedLevel * 100).toInt()
        val level = when (deviceClass) {
            0 -> "LOW"
            1 -> "AVERAGE"
            2 -> "HIGH"
            else -> "UNDEFINED"
        }
        CoreLog.debug("IBG-Core", "Device has been classified as $level, $step% of logs are being saved.")
    }

    private fun logOverride(deviceClass: Int) {
        val level = when (deviceClass) {
            0 -> "LOW"
            1 -> "AVERAGE"
            2 -> "HIGH"
            else -> "UNDEFINED"
        }
        CoreLog.info("IBG-Core", "Device class value has been overridden, Device class: $level")
    }
}
