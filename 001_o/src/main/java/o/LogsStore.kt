package o

import com.instabug.library.datahub.n
import com.instabug.library.internal.filestore.Directory
import com.instabug.library.model.State
import java.util.concurrent.Future
import org.json.JSONArray

/**
 * Keeps logs data under the data hub directory and adds the collected logs to report state; it
 * runs only while the INSTABUG_LOGS feature is enabled.
 */
class LogsStore(
    custom: StoreConfig,
    storeType: StoreKind,
) : StoreBase(custom, storeType), DataStore, ReportContributor {
    private val logsName: String = "IBG logs"

    private val directoryResolver: n.() -> Directory = { dataHubDirectory }

    override fun executorName(): String = "dh-ibg-logs-store-exec"

    override fun directoryProvider(): (n.() -> Directory)? = directoryResolver

    /**
     * Indicates if the logs feature is enabled or not.
     */
    private val isLogsFeatureEnabled: Boolean
        get() = SdkCore.isFeatureEnabled("INSTABUG_LOGS")

    /**
     * Start the store if the logs feature is enabled and delete it otherwise.
     */
    private fun syncFeatureState() {
        // Failures while starting or deleting are logged and swallowed, so a feature-state event
        // never throws out of the store.
        runCatching {
            when {
                isLogsFeatureEnabled -> {
                    "[Hub] ${storeName}feature is enabled, initializing".logInfo()
                    start()
                }

                else -> {
                    "[Hub] $storeName feature is disabled, deleting ...".logInfo()
                    // A disabled feature removes the store's stored data rather than just stopping
                    // it.
                    deleteStore(storeDirectory, DeleteRequest())
                }
            }
        }.logFailure("[Hub] Error while handing $storeName feature state changes.")
    }

    override val storeName: String
        get() = logsName

    /**
     * Specific start sequence to ensure the feature is enabled before starting.
     *
     * Should never start when disabled.
     */
    override fun start() {
        // This guard keeps every caller, including syncFeatureState, from starting the store while
        // the feature is off.
        if (!isLogsFeatureEnabled) {
            return
        }

        super.start()
    }

    /**
     * Receives store lifecycle events.
     *
     * Only handles feature state events.
     * Refer to [syncFeatureState] for more details.
     */
    override fun onEvent(event: StoreEvent) {
        runInStore {
            "[Hub] $storeName data store received event $event".logDebug()
            // Only FeatureStateChanged has an effect; every other event is logged and ignored.
            when (event) {
                is StoreEvent.FeatureStateChanged -> syncFeatureState()
                else -> { /* no-op */ }
            }
        }
    }

    /**
     * Receives a report builder in order to contribute to the state.
     */
    override fun contribute(
        state: State,
        report: ReportBuilder,
    ): Future<Boolean> =
        async {
            // Any failure while reading or writing state makes the future complete with false
            // instead of failing.
            runCatching {
                "[Hub] $storeName is being asked to contribute to report".logDebug()
                val logs = collectLogs(ReadLogsOperation(), report)

                // State always gets a JSON array string: "[]" when no logs were read, otherwise
                // the serialized logs.
                state.GetApkName(
                    when (logs) {
                        null -> {
                            "[Hub] Contribution from $storeName to report produced null, falling back to default."
                                .logDebug()
                            JSONArray().toString()
                        }

                        else -> {
                            "[Hub] Found ${logs.length()} logs in $storeName for report contribution".logInfo()
                            logs.toString()
                        }
                    },
                )

                // Return ready to indicate we completed the contribution even if we had no logs to contribute
                true
            }.valueOrDefault(false, "[Hub] $storeName store wasn't able to contribute to report.")
        }

    companion object {
        private val n.dataHubDirectory: Directory
            get() = JNIDtsCfgAndr_getApkName()

        fun createFormat(deser: DeserializerConfig) = ExpectedFormat(1000, deser)
    }
}
