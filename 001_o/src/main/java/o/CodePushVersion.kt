/*
 * Keeps a code push version string in a preference and appends it to app version strings.
 * setCodePushVersion trims non-blank input, cuts it to 30 characters and stores it. For null or
 * blank input it stores the NOT_SET sentinel instead, with an optional warning. withVersion
 * returns the version unchanged while the sentinel is stored.
 */
package o

internal object CodePushVersion {

    private const val VERSION_PREF_KEY = "ib_code_push_version"
    private const val NOT_SET = "IBG-CPV-NOT-SET"
    private const val MAX_CHARS = 30
    /**
     * Defaults to NOT_SET, so reads before any set return the sentinel.
     */
    var storedCodePushVersion by preference(VERSION_PREF_KEY, NOT_SET)

    private fun isValid(version: String?) = !version.isNullOrBlank()

    private fun truncate(version: String): String? {
        val trimmedVersion = version.trim()
        // Example: "  1.2.3 " becomes "1.2.3"; a 35-character string keeps its first 30
        // characters.
        if (trimmedVersion.length <= MAX_CHARS) return trimmedVersion
        ConsoleLogger.warn("IBG-Core", "Code push string exceeds the $MAX_CHARS character limit. Extra trailing characters will be trimmed.")
        return trimmedVersion.substring(0, MAX_CHARS)
    }

    private fun storeVersion(version: String) {
        storedCodePushVersion = version
    }

    @JvmStatic
    fun setCodePushVersion(version: String?, warnIfUnset: Boolean) {
        // truncate never returns null and storeVersion returns Unit, so the elvis branch runs only
        // for null or blank input.
        version?.takeIf(::isValid)
            ?.let(::truncate)
            ?.let(::storeVersion)
            ?: setDefaultVersion(warnIfUnset)
    }

    private fun setDefaultVersion(warnIfUnset: Boolean) {
        if (warnIfUnset) {
            ConsoleLogger.warn("IBG-Core", "Code push string is empty. All sessions and reports will be sent with the default app version.")
        }
        storeVersion(NOT_SET)
    }

    @JvmStatic
    fun withVersion(version: String): String {
        val codePushVersion = storedCodePushVersion.takeUnless { it == NOT_SET }
        // Example: version "2.0" with stored "v7" gives "2.0+codepush:v7".
        return if (codePushVersion == null) version else "%s+codepush:%s".format(version, codePushVersion)
    }

}
