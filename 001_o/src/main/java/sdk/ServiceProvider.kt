package sdk

import android.content.Context

/**
 * A service provider object that provides the service instances used by the SDK.
 * Some services are created lazily on first access and then reused.
 */
internal object ServiceProvider {

    /**
     * Provides access to the `SessionApi` service.
     *
     * @return The lazily created `SessionManager`.
     */
    fun sessionApi(): SessionApi = sessionManager

    /**
     * Provides access to the `ReportApi` service.
     *
     * @return The lazily created `ConfigStore`.
     */
    fun reportApi(): ReportApi = configStore

    /**
     * Provides the `AppInfo` instance.
     *
     * @return The `AppInfo` supplied by `AppInfoSource`.
     */
    fun appInfo(): AppInfo = AppInfoSource.appInfo()

    /**
     * Provides the `AnnotationInfo` instance.
     *
     * @return The `AnnotationInfo` supplied by `AnnotationSource`.
     */
    fun annotationInfo(): AnnotationInfo = AnnotationSource.annotationInfo()

    /**
     * Provides the application context.
     *
     * @return The context supplied by `ContextSource`.
     */
    fun context(): Context = ContextSource.context()

    /**
     * Provides the `ReadContextHolder` instance.
     *
     * @return The `ReadContextHolder` supplied by `VersionSource`.
     */
    fun readContext(): ReadContextHolder = VersionSource.readContext()

    /**
     * Provides the `ManagedResources` instance.
     *
     * @return The `ManagedResources` supplied by `AppInfoSource`.
     */
    fun managedResources(): ManagedResources = AppInfoSource.managedResources()

    /**
     * Provides the `MethodNames` instance.
     *
     * @return The `MethodNames` supplied by `ClassIntrospectorSource`.
     */
    fun methodNames(): MethodNames = ClassIntrospectorSource.methodNames()

    /**
     * Provides the configuration.
     *
     * @return The lazily created `CacheManager`.
     */
    fun configuration(): Configuration = cacheManager

    /**
     * Provides a new instance of a UTF-8 buffer.
     *
     * @return A new instance of `DefaultUtf8Buffer`.
     */
    fun utf8Buffer(): Utf8Buffer = DefaultUtf8Buffer()

    /**
     * Provides the `WriterBuffer` instance.
     *
     * @return The `WriterBuffer` supplied by `AppInfoSource`.
     */
    fun writerBuffer(): WriterBuffer = AppInfoSource.writerBuffer()

    /**
     * Provides an `Axis`.
     *
     * @return The `Axis` created by `DefaultAxis`.
     */
    fun axis(): Axis = DefaultAxis.create()

    /**
     * Provides the `Interned` instance.
     *
     * @return The `Interned` supplied by `ClassIntrospectorSource`.
     */
    fun interned(): Interned = ClassIntrospectorSource.interned()

    /**
     * Provides a `ConfigBundle` that includes `ManagedResources`, `Utf8Buffer`, `Interned`,
     * and `Configuration`, each of which is accessed via other providers.
     *
     * @return A `ConfigBundle` containing these components.
     */
    fun bundle(): ConfigBundle {
        // Each call builds a new bundle with its own fresh UTF-8 buffer, while the resources,
        // interned instance and configuration are the shared ones.
        return DefaultConfigBundle(
            managedResources(), // Provides the managed resources
            utf8Buffer(), // Provides a new UTF-8 buffer
            interned(), // Provides the interned instance
            configuration() // Provides the configuration
        )
    }

    /**
     * Kotlin's default lazy is synchronized, so one ConfigStore is created on first use and
     * returned by every later reportApi() call.
     */
    private val configStore: ReportApi by lazy {
        ConfigStore(managedResources())
    }

    /**
     * readContext() and annotationInfo() are read once, at first access; later changes in their
     * sources are not seen by this instance.
     */
    private val cacheManager: Configuration by lazy {
        CacheManager(readContext(), annotationInfo())
    }

    /**
     * Creating the session manager also forces the cached configuration, so both share one
     * CacheManager.
     */
    private val sessionManager: SessionApi by lazy {
        SessionManager(configuration())
    }
}
