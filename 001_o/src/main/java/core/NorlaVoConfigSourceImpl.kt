/*
 * Holds session replay configuration, combining values received from a server with switches set
 * locally to decide what gets captured. Server values (availability flags, limits, sizes, link
 * prefix) are properties delegated to PreferenceDelegates instances keyed by ConfigKeys, and are
 * written only by updateFromJson. The local switches are plain fields that start true. Each
 * shouldCapture method ANDs an availability value with its matching switch, and the repro checks
 * also require isSrActive, so setSrEnabled(true) alone is not enough without srAvailable.
 */
package core

import org.json.JSONObject

internal class NorlaVoConfigSourceImpl : NorlaVoConfigSource {

    /**
     * Reads and writes of each property below go through the delegate built here for its
     * ConfigKeys entry.
     */
    private val srAvailableDelegate = PreferenceDelegates.create<Boolean>(ConfigKeys.srAvailable)
    private val networkLogsAvailableDelegate =
        PreferenceDelegates.create<Boolean>(ConfigKeys.networkLogsAvailable)
    private val networkLogLimitDelegate = PreferenceDelegates.create<Int>(ConfigKeys.networkLogLimit)
    private val ibgLogsAvailableDelegate = PreferenceDelegates.create<Boolean>(ConfigKeys.ibgLogsAvailable)
    private val ibgLogsLimitDelegate = PreferenceDelegates.create<Int>(ConfigKeys.ibgLogsLimit)
    private val userStepsAvailableDelegate =
        PreferenceDelegates.create<Boolean>(ConfigKeys.userStepsAvailable)
    private val isReproScreenshotsAvailableDelegate =
        PreferenceDelegates.create<Boolean>(ConfigKeys.isReproScreenshotsAvailable)
    private val screenshotsCompressionQualityDelegate =
        PreferenceDelegates.create<Float>(ConfigKeys.screenshotsCompressionQuality)
    private val maxSdkSizeDelegate = PreferenceDelegates.create<Float>(ConfigKeys.maxSdkSize)
    private val maxLogsDelegate = PreferenceDelegates.create<Int>(ConfigKeys.maxLogs)
    private val samplingRateDelegate = PreferenceDelegates.create<Int>(ConfigKeys.samplingRate)
    private val maxSessionSizeDelegate = PreferenceDelegates.create<Float>(ConfigKeys.maxSessionSize)
    private val maxScreenshotsSizePerSessionDelegate =
        PreferenceDelegates.create<Float>(ConfigKeys.maxScreenshotsSizePerSession)
    private val isMonitoringAvailableDelegate =
        PreferenceDelegates.create<Boolean>(ConfigKeys.isMonitoringAvailable)
    private val internalSessionLinkPrefixDelegate =
        PreferenceDelegates.create<String>(ConfigKeys.internalSessionLinkPrefix)
    private val isCallbackEnabledDelegate =
        PreferenceDelegates.create<Boolean>(ConfigKeys.isCallbackEnabled)

    override var srAvailable: Boolean by srAvailableDelegate
        private set

    override var networkLogsAvailable: Boolean by networkLogsAvailableDelegate
        private set

    var networkLogLimit: Int by networkLogLimitDelegate
        private set

    override var ibgLogsAvailable: Boolean by ibgLogsAvailableDelegate
        private set

    var ibgLogsLimit: Int by ibgLogsLimitDelegate
        private set

    override var userStepsAvailable: Boolean by userStepsAvailableDelegate
        private set

    /**
     * Unlike most properties here, this setter is public, so code outside this class can change
     * the value, not only updateFromJson.
     */
    override var isReproScreenshotsAvailable: Boolean by isReproScreenshotsAvailableDelegate

    override var screenshotsCompressionQuality: Float by screenshotsCompressionQualityDelegate
        private set

    override var maxSDKSize: Float by maxSdkSizeDelegate
        private set

    override var maxLogs: Int by maxLogsDelegate
        private set

    override var samplingRate: Int by samplingRateDelegate
        private set

    override var maxSessionSize: Float by maxSessionSizeDelegate
        private set

    override var maxScreenshotsSizePerSession: Float by maxScreenshotsSizePerSessionDelegate
        private set

    override var isMonitoringAvailable: Boolean by isMonitoringAvailableDelegate

    private var internalSessionLinkPrefix: String by internalSessionLinkPrefixDelegate

    override var isCallbackEnabled: Boolean by isCallbackEnabledDelegate
        private set

    /**
     * These switches are not delegated, so they live only in this instance and reset to true when
     * a new instance is created.
     */
    override var norlaVoEnabled = true
    private var srEnabled = true

    override var networkLogsEnabled = true
    override var sdkLogsEnabled = true
    override var userStepsEnabled = true
    override var reproScreenshotsEnabled = true
    override var reproStepsEnabled = true
    override var srReproStepsEnabled = true
    override var srReproScreenshotsEnabled = true

    // "broken_link" is stored when the configuration carries no link.
    override val sessionLinkPrefix: String?
        get() = internalSessionLinkPrefix.takeIf { it != "broken_link" }

    /**
     * srEnabled has no getter of its own and takes effect only through isSrActive.
     */
    override fun setSrEnabled(enabled: Boolean) {
        srEnabled = enabled
    }

    override fun shouldCaptureNetworkLogs(): Boolean = networkLogsAvailable && networkLogsEnabled

    /**
     * All three must hold: srReproScreenshotsEnabled true with srAvailable false still gives
     * false.
     */
    override fun shouldCaptureReproScreenshots(): Boolean =
        srReproScreenshotsEnabled && isSrActive() && isReproScreenshotsAvailable

    override fun shouldCaptureReproSteps(): Boolean = srReproStepsEnabled && isSrActive()

    override fun shouldCaptureSdkLogs(): Boolean = ibgLogsAvailable && sdkLogsEnabled

    override fun shouldCaptureUserSteps(): Boolean = userStepsAvailable && userStepsEnabled

    override fun isSrActive(): Boolean = srEnabled && srAvailable

    override fun applyFlags(map: Map<Int, Any>) {
        // Level at key 4: above 0 turns on the step flags, above 1 the screenshot flags.
        (map[4] as Int?)?.let { level ->
            reproStepsEnabled = level > 0
            // Example: level 1 turns both step flags on and both screenshot flags off, while 0 or
            // a negative level turns all four off. A missing or null entry leaves them unchanged.
            srReproStepsEnabled = level > 0
            reproScreenshotsEnabled = level > 1
            srReproScreenshotsEnabled = level > 1
        }
    }

    /**
     * Only "IBG_LOG" and "NETWORK_LOG" have configured limits. Any other key gets Int.MAX_VALUE,
     * which acts as no limit.
     */
    override fun logLimitFor(key: String): Int =
        when (key) {
            "IBG_LOG" -> ibgLogsLimit
            "NETWORK_LOG" -> networkLogLimit
            else -> Int.MAX_VALUE
        }

    override fun schemaVersion(): Int = 3

    override fun updateFromJson(json: String) {
        // Any throwable from parsing or from the setters is caught, reported and logged, so
        // callers never see it. Fields written before the failure keep their new values.
        runCatching {
            val root = JSONObject(json)

            // Log limits come from the root object and are applied even when no "session_replay"
            // object is present. Missing keys fall back to 10240 and 500.
            applyLogLimits(root)
            applyNorlaVo(root)
        }.onFailure { error ->
            val message =
                ErrorMessages.format("Something Went Wrong While Handling Session Replay Configurations Change", error)
            InternalErrorReporter.report(error, message)
            SdkLogger.log("IBG-Core", message, error)
        }
    }

    private fun applyLogLimits(root: JSONObject): JSONObject {
        networkLogLimit = root.optInt("network_log_char_limit", 10240)
        ibgLogsLimit = root.optInt("instabug_log_char_limit", 500)
        return root
    }

    /**
     * When "session_replay" is absent or is not an object, optJSONObject yields null, the apply
     * block is skipped and every session replay field keeps its previous value.
     */
    private fun applyNorlaVo(root: JSONObject): JSONObject? =
        root
            .optJSONObject("session_replay")
            ?.apply {
                // A missing "enabled" key defaults to false, so replay stays unavailable, while
                // most other availability keys default to true.
                srAvailable = optBoolean("enabled", false)
                networkLogsAvailable = optBoolean("network", true)
                userStepsAvailable = optBoolean("user_steps", true)
                isReproScreenshotsAvailable = optBoolean("screenshots", true)
                // The JSON double is narrowed to Float and defaults to 0.25 when the key is
                // absent.
                screenshotsCompressionQuality =
                    optDouble("screenshots_compression", 0.25).toFloat()
                ibgLogsAvailable = optBoolean("instabug_log", true)
                maxSDKSize = optDouble("max_sdk_mb", 50.0).toFloat()
                maxLogs = optInt("max_logs", 500)
                samplingRate = optInt("sampling_rate", 30)
                maxSessionSize = optDouble("max_session_mb", 15.0).toFloat()
                maxScreenshotsSizePerSession =
                    optDouble("max_session_screenshots_mb", 2.0).toFloat()
                isMonitoringAvailable = optBoolean("monitoring_metadata_enabled", true)
                // Storing "broken_link" instead of null lets the String delegate keep a non-null
                // value, and sessionLinkPrefix then reports it as null.
                internalSessionLinkPrefix = optString("url", "broken_link")
                isCallbackEnabled = optBoolean("callback_enabled", true)
            }
}
