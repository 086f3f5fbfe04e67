/*
 * Captures a termination snapshot into a file under a working directory, built by a subclass
 * through getSnapshot from the previously saved snapshot. The Factory picks the basic or stateful
 * subclass and bundles the context, directory and executor getters into CaptorParams, whose
 * executor is passed to AbstractCaptor. capture skips the work when the calling thread is
 * interrupted, then runs captureSnapshot.
 */
package app

import android.content.Context
import com.instabug.terminations.TerminationSnapshot
import java.io.File
import java.util.concurrent.ScheduledExecutorService

abstract class TerminationSnapshotCaptor(streamParams: CaptorParams) : AbstractCaptor(streamParams.getExecutor()) {

    private val streamParams = streamParams

    companion object

    object Factory {
        fun create(
            ctxGetter: () -> Context? = ServiceLocator::appCtx,
            savingDirectoryGetter: () -> File? = ServiceLocator.getDirectoryProvider()::fileDirectory,
            executorService: ScheduledExecutorService = ServiceLocator.getScheduledExecutor()
        ) : Captor {
            val params = CaptorParams(ctxGetter, savingDirectoryGetter, executorService)
            // useBasicCaptor is checked on each create call, and only the stateful variant also
            // receives the snapshot state provider.
            return when {
                CaptorConditions.useBasicCaptor() -> BasicSnapshotCaptor(params)
               else -> {
                    StatefulSnapshotCaptor(params, ServiceLocator.getSnapshotStateProvider())
               }
            }
        }
    }

    /**
     * Moves the current snapshot aside as the old one, writes a new snapshot built from it
     * when a context is available, then deletes the old snapshot file.
     */
    protected fun captureSnapshot(snapshotRetriever : (Context, Any?) -> TerminationSnapshot) {
        // With no working directory the method returns before touching any snapshot file.
        val workingDirectory = streamParams.getWorkingDirectory() ?: return
        val workingDirectoryTasker = SnapshotFiles
        val eventsCacheTasker = workingDirectoryTasker.getSnapshotFile(workingDirectory)

        if (eventsCacheTasker.exists()) {
            workingDirectoryTasker.markSnapshotAsOld(eventsCacheTasker)
        }

        streamParams.getContext()?.let { context ->
            if (!workingDirectory.exists()) {
                workingDirectory.mkdirs()
            }

            // When no old file exists, getSnapshot receives null as its saved state.
            val snapshotFile = workingDirectoryTasker.getOldSnapshotFile(workingDirectory)?.takeIf { it.exists() }

            workingDirectoryTasker.getSnapshotFile(workingDirectory).writeSerializable(
                snapshotRetriever(context, snapshotFile?.readSerializable())
            )
        }

        // This runs even when the context is null, so any old snapshot is deleted without a
        // replacement being written.
        workingDirectoryTasker.getOldSnapshotFile(workingDirectory)?.takeIf { it.exists() }?.delete()
    }

    final override fun capture() {
        // The interruption flag is only read here, not cleared.
        if (Thread.currentThread().isInterrupted) {
            return
        }
        captureSnapshot(::getSnapshot)
    }

    abstract fun getSnapshot(context: Context, savedState: Any?): TerminationSnapshot

    final override fun getId(): Int = 2

    final override fun getInterval(): Long = 2L
}
