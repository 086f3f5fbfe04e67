/*
 * Exposes static entry points that switch a session feature and its user-steps, network-log and
 * IBG-log parts on or off, and that fetch a link for a callback. Each setter is wrapped in a trace
 * call and resolves the current instance through NorlaVoProvider.get().withNorlaVo. It then hands
 * applyWithLogs the part's availability and the requested state. applyWithLogs either logs a
 * refusal or runs the setter and logs the new state. The link lookup waits on a future and passes
 * the result, or null on failure, to the callback.
 */
package o

object NorlaVoFallbacks {

    /**
     * Availability and the setter are both read from the same instance handed in by withNorlaVo.
     */
    private fun setNetworkLogsEnabledSafe(isEnabled: Boolean) {
        NorlaVoProvider.get().withNorlaVo {
            applyWithLogs(
                it.isNetworkLogsAvailable(),
                isEnabled,
                logPrefix = "Network logs"
            ) {
                it.setNetworkLogsEnabled(isEnabled)
            }
        }
    }

    @ViewMethodAnnotation
    @JvmStatic
    fun setSyncCallback(callback: SessionSyncListener?) {
        // Passes straight to the provider with no trace wrapper, unlike the other entry points.
        NorlaVoProvider.setSyncCallback(callback)
    }

    /**
     * Refuses only when the part is unavailable and enabling is requested, so disabling runs the
     * action even when unavailable. For example, available=false with setEnabled=true logs info
     * and skips the action, while available=false with setEnabled=false runs it.
     */
    private fun applyWithLogs(
        isEnabled: Boolean,
        setEnabled: Boolean,
        logPrefix: String? = null,
        actionOnAvailable: () -> Unit
    ) {
        if (!isEnabled && setEnabled) {
            // The refusal message gets the part's prefix when one is given; otherwise the shared
            // message is logged bare.
            logPrefix?.let { prefix ->
                "$prefix for " +
                        "Session Replay could not be enabled as it's currently disabled for your Instabug company account. Please contact customer support for further assistance."
            }?.let {
                it.logInfo()
            } ?: "Session Replay could not be enabled as it's currently disabled for your Instabug company account. Please contact customer support for further assistance.".logInfo()
        } else {
            actionOnAvailable()

            // The verbose message reflects the requested state, not a re-read of the feature's
            // actual state.
            if (!setEnabled) {
                logPrefix?.let {
                    "$it disabled for Session Replay".logVerbose()
                } ?: "Session Replay disabled".logVerbose()
            } else {
                logPrefix?.let {
                    "$it enabled for Session Replay".logVerbose()
                } ?: "Session Replay enabled".logVerbose()
            }
        }
    }

    @ViewMethodAnnotation
    @JvmStatic
    fun getNorlaVoLink(callback: OnNorlaVoLinkReady) {
        // Any exception from tracing or the lookup is caught here and reported to the callback as
        // a null link.
        runCatching {
            TraceUtil.traceCall("NorlaVo.getNorlaVoLink") {
                fetchNorlaVoLink(callback)
            }
        }.onFailure {
            callback.onLinkReady(null)
        }
    }

    private fun fetchNorlaVoLink(callback: OnNorlaVoLinkReady) {
        val link = runCatching {
            // The callback runs only after get() on the returned future yields a value.
            NorlaVoProvider.get().norlaVoLinkFuture().get()
        }.onFailure {
            // A failed lookup reports no link before the error propagates
            callback.onLinkReady(null)
        }.getOrThrow()
        callback.onLinkReady(link)
    }

    @ViewMethodAnnotation
    @JvmStatic
    fun setEnabled(isEnabled: Boolean) {
        TraceUtil.trace("NorlaVo.setEnabled") { setEnabledSafe(isEnabled) }
    }

    private fun setEnabledSafe(isEnabled: Boolean) {
        NorlaVoProvider.get().withNorlaVo {
            // No prefix is passed, so log messages refer to the whole feature rather than one
            // part.
            applyWithLogs(it.isAvailable(), isEnabled) {
                it.setEnabled(isEnabled)
            }
        }
    }

    @ViewMethodAnnotation
    @JvmStatic
    fun setUserStepsEnabled(isEnabled: Boolean) {
        TraceUtil.trace("NorlaVo.setUserStepsEnabled") {
            setUserStepsEnabledSafe(
                isEnabled
            )
        }
    }

    @ViewMethodAnnotation
    @JvmStatic
    fun setNetworkLogsEnabled(isEnabled: Boolean) {
        TraceUtil.trace("NorlaVo.setNetworkLogsEnabled") {
            setNetworkLogsEnabledSafe(
                isEnabled
            )
        }
    }

    @ViewMethodAnnotation
    @JvmStatic
    fun setIBGLogsEnabled(isEnabled: Boolean) {
        TraceUtil.trace("NorlaVo.setIBGLogsEnabled") {
            setIBGLogsEnabledSafe(
                isEnabled
            )
        }
    }

    private fun setIBGLogsEnabledSafe(isEnabled: Boolean) {
        NorlaVoProvider.get().withNorlaVo {
            applyWithLogs(it.isIBGLogsAvailable(), isEnabled, logPrefix = "IBG logs") {
                it.setIBGLogsEnabled(isEnabled)
            }
        }
    }

    private fun setUserStepsEnabledSafe(enabled: Boolean) {
        NorlaVoProvider.get().withNorlaVo {
            applyWithLogs(it.isUserStepsAvailable(), enabled, logPrefix = "User steps") {
                it.setUserStepsEnabled(enabled)
            }
        }
    }
}
