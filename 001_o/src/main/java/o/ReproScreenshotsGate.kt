/*
 * Gates repro screenshot capture on the feature state kept by its configurable base class. Enabled
 * requests go to the capturer, and disabled ones fail through the request's callback. On every
 * state change, the stored file is deleted if capturing is now off.
 */
package o

import java.io.File

internal class ReproScreenshotsGate(
    private val capturer: ScreenshotsCapturer,
    private val fileProvider: FileProvider,
    executorFactory: ExecutorFactory
) : ConfigurableCaptor(executorFactory, "repro-screenshots-exec"), ScreenshotsCaptor {

    override fun featureEnabledPredicate(): (ReproConfigurations) -> Boolean {
        return EnabledPredicate
    }

    override fun onStateChanged() {
        checkFile()
    }

    override fun capture(value: CaptureRequest) {
        if (isEnabled()) {
            capturer.captureScreenshots(value)
        } else {
            value.callback().onFailure(
                CaptureErrors.create("Repro screenshots capturing is disabled for all report types or feature not available")
            )
        }
    }

    // Deletes the stored file once capturing is no longer enabled
    private fun checkFile() {
        if (isEnabled()) return

        // Errors from providing or deleting the file are swallowed, so a state change never throws
        // from here.
        runCatching {
            fileProvider.provide()
                ?.takeIf { it.exists() }
                ?.let {
                    FileUtils.deleteFile(it)
                }
        }
    }
}
