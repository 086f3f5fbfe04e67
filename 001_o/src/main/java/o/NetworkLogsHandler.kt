/*
 * Stores network logs for the hub, and is active only while the NETWORK_LOGS feature is enabled.
 * Hub events are handled on the store executor, and a FeatureStateChanged event makes
 * toggleFeature either initialize the store or delete all its data. When asked for a report, it
 * reads every stored log on the same executor and writes them as a JSON string into the state,
 * falling back to an empty array.
 */
package o

import java.util.concurrent.Future
import org.json.JSONArray

internal class NetworkLogsHandler(
    cacheManager: StoreCache,
    fileUtilsWrapper: StoreConfig
) : BaseDataStore(cacheManager, fileUtilsWrapper), HubEventListener, ReportContributor {

    private val directoryProvider: Module = ::getDirectory

    private fun isEnabled(): Boolean {
        return FeatureChecker.isFeatureEnabled("NETWORK_LOGS")
    }

    override fun storeDirectoryProvider(): Module {
        return directoryProvider
    }

    override fun storeName(): String {
        return "Network logs"
    }

    override fun executorName(): String {
        return "dh-network-logs-store-exec"
    }

    /**
     * When the flag is off, super.initialize() is skipped; toggleFeature calls this again once a
     * feature state change turns the flag on.
     */
    protected override fun initialize() {
        if (!isEnabled()) {
            return
        }
        super.initialize()
    }


    override fun onHubEvent(event: HubEvent) {
        runOnStoreExecutor {
            HubLogger.logVerbose(
                "[Hub] ${storeName()} data store received event $event",
            )

            // Any other event type is only logged.
            if (event is HubEvent.FeatureStateChanged) {
                toggleFeature()
            }
        }
    }

    override fun contributeToReport(state: com.instabug.library.model.State, next: OperationScope): Future<*> {
        return submitOnStoreExecutor {
            runCatching {
                HubLogger.logVerbose(
                    "[Hub] ${storeName()} is being asked to contribute to report",
                )
                val logs = runOperation(
                    ReadAllOperation(),
                    next,
                ) as JSONArray?

                if (logs != null) {
                    HubLogger.logDebug(
                        "[Hub] Found ${logs.length()} logs in ${storeName()} for report contribution",
                    )
                }
                // A null read and a null result from the setter both count as no contribution; in
                // either case the setter is called again with an empty array, which serializes as
                // "[]".
                val hasReportContributed = logs != null && state.JNIDtsCfgAndr_setSamtecPduApiOptionStr(logs.toString()) != null

                if (!hasReportContributed) {
                    HubLogger.logVerbose("[Hub] Contribution from ${storeName()} to report produced null, falling back to default.")
                    state.JNIDtsCfgAndr_setSamtecPduApiOptionStr(JSONArray().toString())
                }
                // The future yields true once the block finishes and false if anything in it
                // throws, with the failure logged.
                true
            }.getOrLogFailure(
                msg = "[Hub] ${storeName()} store wasn't able to contribute to report.",
                defaultValue = false,
            )
        }
    }

    override fun release() {
        // no-op
    }

    companion object {

        fun create(sendDataTo: DataTarget): StoreConfig {
            return LimitedStoreConfig(100, sendDataTo)
        }

        private fun getDirectory(identity: com.instabug.library.datahub.n): com.instabug.library.internal.filestore.Directory {
            return identity.JNIDtsCfgAndr_getNativeLibPath()
        }
    }

    private fun toggleFeature() {
        runCatching {
            when {
                isEnabled() -> {
                    HubLogger.logDebug("[Hub] ${storeName()}feature is enabled, initializing")

                    initialize()
                }

                else -> {
                    HubLogger.logDebug("[Hub] ${storeName()} feature is disabled, deleting ...")

                    // Disabling deletes stored data across AllDataScope; an exception from either
                    // branch is logged instead of thrown.
                    runOperation(deleteOperation(), AllDataScope())
                }
            }
        }.logOnFailure(
            msg = "[Hub] Error while handing ${storeName()} feature state changes.",
        )
    }
}
