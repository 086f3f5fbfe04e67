/*
 * Keeps a token-mapping switch and a mapped app token in delegated preferences, and picks which
 * app token to use.
 */
package o

/**
 * Preference-backed implementation of [TokenMapping].
 */
internal object TokenMappingStore : TokenMapping {

    override var isTokenMappingEnabled: Boolean by preference(
        key = KEY_TOKEN_MAPPING_ENABLED,
        default = false,
    )

    override var mappedAppToken: String by preference(
        key = KEY_MAPPED_APP_TOKEN,
        default = "",
    )

    /**
     * Mapped token is used only when mapping is on and the token is non-empty. For example,
     * enabled with "" still falls back to DefaultTokenProvider.
     */
    override fun resolveAppToken(): String =
        (if (isTokenMappingEnabled && mappedAppToken.isNotEmpty()) mappedAppToken else null)
            ?: DefaultTokenProvider.getInstance().fetchToken()

    private const val KEY_TOKEN_MAPPING_ENABLED = "ib_is_token_mapping_enabled"
    private const val KEY_MAPPED_APP_TOKEN = "ib_mapped_app_token"
}
