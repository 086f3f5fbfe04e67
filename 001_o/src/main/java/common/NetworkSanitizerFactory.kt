package common

/**
 * Creates the network sanitizers and caches the one backed by [ApmDependencies.okHttpSanitizer].
 */
object NetworkSanitizerFactory {

    /**
     * Creates a sanitizer that posts its work through [ApmDependencies.postNetworkLoggingTask].
     */
    @JvmStatic
    fun createAsyncSanitizer(): AsyncNetworkSanitizer = BackgroundNetworkSanitizer(
        ApmDependencies::postNetworkLoggingTask,
        NetworkSanitizationCallback(),
        getSanitizer()
    )

    /**
     * Volatile so the unlocked first read sees an instance published by another thread.
     */
    @Volatile
    private var sanitizer: NetworkSanitizer? = null

    /** Lazily creates, under the dependencies lock, the sanitizer backed by the OkHttp sanitizer. */
    @JvmStatic
    fun getSanitizer(): NetworkSanitizer = sanitizer ?: synchronized(ApmDependencies.getInstanceLock()) {
        // Rechecked under the lock so threads racing past the first check share one instance.
        sanitizer ?: LazyNetworkSanitizer(ApmDependencies::okHttpSanitizer).also {
            sanitizer = it
        }
    }
}
