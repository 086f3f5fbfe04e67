/*
 * Wires together the crash-reporting components. The cache, configuration provider and
 * configuration handler are each built once on first access and then shared, while processors and
 * stores are assembled anew on every call around that shared cache. Each processor or store call
 * also asks for its own "CRASH" task queue. The handler's initializer calls
 * configurationProvider(), so the first handler access also creates the provider if it does not
 * exist yet.
 */
package o

import android.app.Application
import android.content.Context
import java.util.concurrent.ExecutorService

object CrashServices {

    // Services
    private val primaryCache by lazy(PrimaryCacheLambda())
    private val configurationProviderHolder by lazy(ConfigurationProviderLambda())
    private val configurationHandlerHolder by lazy(ConfigurationHandlerLambda())

    // Builders
    private fun createService(): ExecutorService {
       return TasksQueueFactory.createSingleThreadedTaskQueue("CRASH")
    }
    private fun buildReportDataProvider(): ReportDataProvider = DefaultReportDataProvider(ReportDataSource.create())
    private fun buildCrashStore(): CrashStore {
        return DefaultCrashStore(crashCache(), buildReportDataProvider(), CrashReportMapper(), ReportStateProvider.create())
    }


    fun newParser(): CrashParser = DefaultCrashParser()


    fun initialize(context: Context) {
        // Only an Application context starts analytics; any other application context type is
        // skipped without error.
        when (val application = context.applicationContext) {
            is Application -> {
                AnalyticsImpl.initialize(application)
            }
        }
    }


    fun crashProcessor(): CrashProcessor = DefaultCrashProcessor(
        crashCache(), buildCrashStore(), createService(), ReportRequestBuilder(), DefaultRequestSender.create()
    )

    fun limitedCrashProcessor(): CrashProcessor =
        LimitedCrashProcessor(crashCache(), buildCrashStore(), createService(), 3L)

    fun crashStore(): CrashStore = AsyncCrashStore(buildCrashStore(), createService())

    fun configurationHandler(): ConfigurationHandler = configurationHandlerHolder
    fun configurationProvider(): ConfigurationProvider = configurationProviderHolder
    fun crashCache(): CrashCache = primaryCache
}
