/*
 * Stores the rating-dialog config that comes from remote settings, each setting with its own
 * default, and refreshes all three from one JSON object.
 */
package core

import org.json.JSONObject

/**
 * Holds a value of remote config parameters to determine if rating dialog detection will be enabled.
 */
internal object RatingSettings: RatingConfig{

    override var isEnabled by SettingDelegate.create("rating_dialog_detection", false)

    override var isCustomStoreRateApiEnabled by SettingDelegate.create("custom_store_rate_api_enabled", false)
        /**
         * Writable only from inside this object, as fromJson does.
         */
        private set
    override var allowedIntervalBeforeRedirection by SettingDelegate.create("allowed_interval_before_redirection", 10000L)

    fun fromJson(configurations: JSONObject) {
        // A missing key resets its setting to false or 10000. An exception stops the later
        // assignments, keeps the earlier ones and is only logged.
        runCatching {
            isEnabled = configurations.optBoolean("rating_dialog_detection")
            isCustomStoreRateApiEnabled =
                    configurations.optBoolean("custom_store_rating_api")
            allowedIntervalBeforeRedirection = configurations.optLong("csr_interval_before_redirection",10000)
        }.apply {
            val exception = exceptionOrNull()
            if (exception != null) {
                CoreLogger.e("IBG-Core","Error occurred while parsing rating_dialog_detection: ${exception.message}")
            }
        }
    }
}
