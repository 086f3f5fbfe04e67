/*
 * Samples device state for a session profiler: screen orientation, storage and memory use, network
 * type and battery level and charging state. The application context comes from
 * ApplicationContextHolder. System services and the external cache directory are fetched lazily on
 * first use and then reused. Each public method returns a model object, falling back to -1 or
 * default values when a source gives nothing. Without a context, the lazy fetches throw
 * ContextUnavailableException. So storage, memory and connection calls can throw it, as can the
 * two methods that declare it.
 */
package com.instabug.library.sessionprofiler

import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import com.instabug.library.sessionprofiler.model.timeline.BatteryInfo
import com.instabug.library.sessionprofiler.model.timeline.ConnectionInfo
import com.instabug.library.sessionprofiler.model.timeline.ResourceUsage
import com.instabug.library.sessionprofiler.model.timeline.ScreenOrientation
import java.io.File
import util.ApplicationContextHolder
import util.CoreLogger
import util.DeviceBuildInfo

internal class SystemInfoCollector {

    /**
     * Kotlin's lazy caches only a successful result. If an initializer below throws
     * ContextUnavailableException, the next access runs it again.
     */
    private val applicationContextProvider: Lazy<Context?> = lazy { ApplicationContextHolder.applicationContext() }
    private fun context(): Context? = applicationContextProvider.value

    /**
     * A missing service or a result of another type yields null rather than a cast failure.
     */
    private val connectivityManagerProvider: Lazy<ConnectivityManager?> = lazy {
        (context() ?: throw ContextUnavailableException()).getSystemService(Context.CONNECTIVITY_SERVICE)?.run {  this as? ConnectivityManager }
    }
    private fun connectivityManager(): ConnectivityManager? = connectivityManagerProvider.value

    private val telephonyManagerProvider: Lazy<TelephonyManager?> = lazy {
        (context() ?: throw ContextUnavailableException()).getSystemService(Context.TELEPHONY_SERVICE)?.run {  this as? TelephonyManager }
    }
    private fun telephonyManager(): TelephonyManager? = telephonyManagerProvider.value

    /**
     * This is the external cache directory, so storage figures describe the volume holding it, not
     * internal storage.
     */
    private val cacheDirProvider: Lazy<File?> = lazy {
        (context() ?: throw ContextUnavailableException()).externalCacheDir
    }
    private fun cacheDir(): File? = cacheDirProvider.value

    private val activityManagerProvider: Lazy<ActivityManager?> = lazy {
        (context() ?: throw ContextUnavailableException()).getSystemService(Context.ACTIVITY_SERVICE)?.run { this as? ActivityManager }
    }
    private fun activityManager(): ActivityManager? = activityManagerProvider.value

    @Throws(ContextUnavailableException::class)
    fun screenOrientation(): ScreenOrientation {
        val context = context() ?: throw ContextUnavailableException()
        val orientation = context.resources.configuration.orientation

        // Any orientation other than landscape, including undefined or square, maps to portrait.
        return context.takeIf { orientation == Configuration.ORIENTATION_LANDSCAPE }
                ?.let { ScreenOrientation.landscape() }
                ?: ScreenOrientation.portrait()
    }

    fun storageUsage(): ResourceUsage {
        cacheDir()?.let {
            // Returning null from the let skips the early return and falls through to the -1
            // result below.
            if (!it.exists()) return@let null

            val available = it.run {
                // Used space in bytes on the partition, derived as total minus free.
                totalSpace - freeSpace
            }

            // Only the first ResourceUsage field is filled here, unlike memoryUsage, which also
            // sets the total.
            return ResourceUsage(available.toMegabytes())
        }

        return ResourceUsage(-1L)
    }

    fun memoryUsage(): ResourceUsage {
        // A null ActivityManager gives -1 for both fields.
        return activityManager()?.let {
            val memInfo = ActivityManager.MemoryInfo()
            it.getMemoryInfo(memInfo)
            val total = memInfo.totalMem
            val available = memInfo.availMem
            // Example: totalMem 4294967296 and availMem 1073741824 give available 3072 and total
            // 4096 megabytes. Here "available" holds memory in use.
            ResourceUsage(
                    available = (total - available).toMegabytes(),
                    total = total.toMegabytes()
            )
        } ?: ResourceUsage(
                available = -1L,
                total = -1L
        )
    }

    fun connectionInfo(): ConnectionInfo {
        // The type is preset to offline so that it stays offline when no manager, network or known
        // transport is found.
        return ConnectionInfo().also {
            it.type = TYPE_OFFLINE
            fillConnection(it)
        }
    }

    @Throws(ContextUnavailableException::class)
    fun batteryInfo(): BatteryInfo {
        try {
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // A null receiver reads the sticky ACTION_BATTERY_CHANGED broadcast without
            // registering anything.
            val intent = (context() ?: throw ContextUnavailableException()).registerReceiver(null, intentFilter)
            if (intent != null) {
                return BatteryInfo(
                        level = batteryLevel(intent),
                        isCharging = isCharging(intent)
                )
            }
            CoreLogger.w("IBG-Core", "Couldn't obtain battery status")
        } catch (e: ContextUnavailableException) {
            throw e
        } catch (e: Exception) {
            CoreLogger.e("IBG-Core", "Got error while obtaining battery status", e)
        }
        // The fallback reports an unknown level as -1 and treats the device as charging.
        return BatteryInfo(
                level = -1f,
                isCharging = true
        )
    }

    private fun isCharging(intent: Intent): Boolean {
        return try {
            // Both the charging and full statuses count as charging.
            intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                    .let { status ->
                        status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                    }
        } catch (e: Exception) {
            CoreLogger.e("IBG-Core", "Got error while obtaining battery state", e)
            true
        }
    }

    private fun batteryLevel(intent: Intent): Float {
        return try {
            intent.let {
                val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                // Example: level 50 with scale 200 gives 0.25, which becomes 25 percent.
                val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                (level.toFloat() / scale).asPercent()
            }
        } catch (e: Exception) {
            CoreLogger.e("IBG-Core", "Got error while obtaining battery level", e)
            -1f
        }
    }

    private fun Float.asPercent(): Float {
        return this * 100
    }

    /**
     * Gets the network operator from the device's SIM that is currently active.
     *
     * @return A non-null carrier name, or 'unknown' if it couldn't be identified.
     */
    private fun networkOperatorName(): String {
        // Any exception from the telephony service, or a null name, yields "unknown".
        return kotlin.runCatching { telephonyManager()?.networkOperatorName }
                .getOrNull() ?: "unknown"
    }

    private fun fillConnection(connectionInfo: ConnectionInfo) {
        connectivityManager()?.let {
            // On API 29 and above the capabilities path is used; below it the older NetworkInfo
            // path is used.
            if (DeviceBuildInfo.sdkVersion() >= Build.VERSION_CODES.Q) {
                fillNetworkCapabilities(it, connectionInfo)
            } else {
                fillLegacy(it, connectionInfo)
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun fillNetworkCapabilities(connectivityManager: ConnectivityManager, connectionInfo: ConnectionInfo) {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let { networkCapabilities ->
            val type = when {
                // Cellular is checked first, so a network reporting both transports is recorded as
                // cellular.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_CELLULAR
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
                else -> TYPE_OFFLINE
            }

            connectionInfo.type = type
        }
    }

    private fun fillLegacy(connectivityManager: ConnectivityManager, connectionInfo: ConnectionInfo) {
        // Only this path fills carrierName. For mobile networks it records the subtype name, not
        // TYPE_CELLULAR, as the connection type.
        connectivityManager.activeNetworkInfo?.let {
            connectionInfo.type = when (it.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    connectionInfo.carrierName = networkOperatorName()
                    it.subtypeName
                }
                ConnectivityManager.TYPE_WIFI -> {
                    TYPE_WIFI
                }
                else -> TYPE_OFFLINE
            }
        }
    }

    private fun Long.toMegabytes(): Long {
        // Integer division truncates, so values under 1048576 bytes become 0.
        return this / (1024 * 1024)
    }

    class ContextUnavailableException : Exception()

    companion object {
        private const val TYPE_CELLULAR = "Cellular"
        private const val TYPE_WIFI = "WiFi"
        /**
         * This value is shared by the initial default and by every unrecognised transport.
         */
        private const val TYPE_OFFLINE = "no_connection"
    }
}
