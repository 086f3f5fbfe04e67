/*
 * Uploads stored session-replay data in two phases per session: logs first, then screenshots. The
 * file store tracks each session's phase through the statuses READY_FOR_SYNC,
 * READY_FOR_SCREENSHOTS_SYNC and SYNCED. Each pass lists the sessions in the first two statuses
 * and pairs each with its files. The logs step and then the screenshots step run on every pair.
 * The logs step changes the status on the shared metadata object, so the screenshots step sees the
 * new status.
 */
package norlavo

import com.instabug.library.networkv2.limitation.RateLimitedFeature
import java.io.File

internal class ReplaySyncManager(
    private val sessionStore: SessionStore,
    private val fileStore: ReplayFileStore,
    private val queue: SyncQueue,
    private val featureGate: FeatureGate,
    private val property: SentRecords,
) : BaseSyncTask() {

    /**
     * The default SentRecords is built for the session replay feature; its stale callback queues a
     * SyncRequest and deletes the session's files.
     */
    constructor(
        sessionStore: SessionStore,
        fileStore: ReplayFileStore,
        queue: SyncQueue,
        featureGate: FeatureGate,
    ) : this(
        sessionStore, fileStore, queue, featureGate,
        property = SentRecords.createDefault(
            RateLimitedFeature.SESSION_REPLAY,
            onTerminalStale = { metadata ->
                queue.add(SyncRequest(metadata.sessionId))
                fileStore.delete(metadata.sessionId)
            },
        ),
    )

    companion object {
        // Passed to sessionStore.schedule for both the logs upload and the screenshots upload.
        private const val MAX_SYNC_RETRIES = 2
        private const val SYNC_ORIGIN = "CORE"
    }

    override fun start() {
        runSafely(SYNC_ORIGIN) {
            syncSessions()
        }
    }

    private fun syncSessions() {
        // The sequence is lazy, so one session goes through lookup, the logs step and the
        // screenshots step before the next session is read.
        if (!featureGate.isReady()) return

        // Logs are sent first; screenshots follow once a session's logs are done
        fileStore.findSessions("READY_FOR_SYNC", "READY_FOR_SCREENSHOTS_SYNC")
            ?.asSequence()
            ?.mapNotNull(::toCompositeSession)
            ?.onEach(::fireLogsRequest)
            ?.forEach { uploadScreenshots(it) }
    }

    private fun deleteSession(metadata: SRSessionMetadata) {
        SessionLogger.i("No logs or screenshots found for session ${metadata.sessionId}, deleting...")
        fileStore.delete(metadata.sessionId)
        queue.add(SyncRequest(metadata.sessionId))
    }

    private fun fireLogsRequest(pair: Pair<SRSessionMetadata, ReplayFile>) {
        // Sessions that property reports as already sent are left to the screenshots step.
        if (property.isSent(pair.first)) {
            return
        }
        val (metadata, file) = pair

        if (metadata.status != "READY_FOR_SYNC") return

        // With no logs directory, the session moves straight to the screenshots phase without an
        // upload.
        if (!file.logsDir.exists()) {
            discardLogs(metadata, file)
            return
        }

        // When watch returns null, nothing is scheduled and the status stays READY_FOR_SYNC, so a
        // later pass lists the session again.
        FileWatcher.watch(
            pair = pair,
            selector = { it.logsDir },
            endpoint = Endpoints.REPLAY_LOGS,
        )?.let { handle ->
            sessionStore.schedule(MAX_SYNC_RETRIES, handle, object : WatchHandle.Callback<RequestResponse, Throwable> {
                override fun onSuccess(response: RequestResponse?) {
                    SessionLogger.i("Replay logs for session ${metadata.sessionId} sent successfully")
                    discardLogs(metadata, file)
                    SessionLogger.i("Replay logs file for session ${metadata.sessionId} deleted")
                    property.commit()
                }

                override fun onError(error: Throwable?) {
                    // A recovered error returns early and is not logged.
                    if (error != null && property.tryRecover(error, metadata)) {
                        return
                    }
                    SessionLogger.e("Failed to send replay logs for session ${metadata.sessionId}", error)
                }
            })
        }
    }

    private fun uploadScreenshots(pair: Pair<SRSessionMetadata, ReplayFile>) {
        val (metadata, file) = pair

        // Because discardLogs sets this status in place, a session without logs also gets its
        // screenshots step in the same pass.
        if (metadata.status != "READY_FOR_SCREENSHOTS_SYNC") return

        // With no screenshots directory, the session is finished without an upload.
        if (!file.screenshotsDir.exists()) {
            markSynced(metadata, file)
            return
        }

        FileWatcher.watch(
            pair = pair,
            selector = { it.screenshotsDir },
            endpoint = Endpoints.REPLAY_SCREENSHOTS,
        )?.let { handle ->
            sessionStore.schedule(MAX_SYNC_RETRIES, handle, object : WatchHandle.Callback<RequestResponse, Throwable> {
                override fun onSuccess(response: RequestResponse?) {
                    SessionLogger.i("Replay screenshots for session ${metadata.sessionId} sent successfully")
                    markSynced(metadata, file)
                    SessionLogger.i("Replay dir & metadata for session ${metadata.sessionId} deleted")
                }

                // The status is unchanged, so a later pass retries the upload.
                override fun onError(error: Throwable?) {
                    SessionLogger.e("Failed to send replay screenshots for session ${metadata.sessionId}", error)
                }
            })
        }
    }

    // Pairs the metadata with its stored files; a session without any files is deleted
    private fun toCompositeSession(metadata: SRSessionMetadata): Pair<SRSessionMetadata, ReplayFile>? {
        // Any exception from the lookup, the cast or deleteSession becomes null, and the session
        // is skipped without being deleted.
        return runCatching {
            (queue.add(LookupArgs(metadata.sessionId)).get() as ReplayFile?)
                ?.takeIf { file -> file.logsDir.exists() || file.screenshotsDir.exists() }
                ?.let { file -> metadata to file }
                ?: run {
                    deleteSession(metadata)
                    null
                }
        }.getOrNull()
    }

    private fun discardLogs(
        metadata: SRSessionMetadata,
        file: ReplayFile,
    ) {
        fileStore.updateStatus(metadata.sessionId, "READY_FOR_SCREENSHOTS_SYNC")
        metadata.status = "READY_FOR_SCREENSHOTS_SYNC"
        // java.io.File.delete removes a directory only when it is empty.
        file.logsDir.takeIf(File::exists)?.delete()
    }

    private fun markSynced(
        metadata: SRSessionMetadata,
        file: ReplayFile,
    ) {
        // The SYNCED status is written first, then the files are cleared and the session is
        // removed from the store.
        fileStore.updateStatus(metadata.sessionId, "SYNCED")
        file.clear()
        fileStore.delete(metadata.sessionId)
    }
}
