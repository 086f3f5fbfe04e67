/*
 * Persists the keyword-sanitization switch and the keyword set through preference-backed
 * delegates, defaulting to enabled and the default keyword set.
 */
package core

internal class SanitizationConfigurationProviderImpl(
    private val enabledFlag: FeatureAvailability,
    settings: PreferencesDelegateFactory
) : SanitizationConfigurationProvider {

    override var keywordSanitizationFeatureEnabled: Boolean by settings.get("IS_KW_SANITIZATION_FEATURE_ENABLED", true)

    override var iBGSanitizationKeywords: Set<String> by settings.get("SANITIZATION_KEYWORDS", SanitizationKeywordDefaults.get())

    override fun resetSanitizationKeywords() {
        iBGSanitizationKeywords = SanitizationKeywordDefaults.get()
    }

    override fun resetSanitization() {
        keywordSanitizationFeatureEnabled = true
        resetSanitizationKeywords()
    }

    /**
     * Both must hold, so a stored true still reports false while the feature availability flag is
     * off.
     */
    override fun isKeywordFeatureEnabled(): Boolean {
        return enabledFlag.isEnabled() && keywordSanitizationFeatureEnabled
    }
}
