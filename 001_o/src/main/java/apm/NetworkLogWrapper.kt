/*
 * Wraps a network log so that it can be stored, updated and logged through the APM services.
 * Construction queues work on the network-log thread that fills in session, radio, carrier and
 * background state. Each insert call queues more work on that thread and holds APMPlugin.lock
 * while doing it. The first stored call writes the row, and later calls update it and log a
 * summary message. Trace attributes from registered listeners are attached once, on the first
 * insert that runs, as tracked by done.
 */
package apm

import com.instabug.apm.APMPlugin
import org.json.JSONObject

open class NetworkLogWrapper(private val delegate: NetworkLog = DefaultNetworkLog()) : NetworkLog by delegate {

    init {
        // This runs later on the network-log thread, so fields read right after construction may
        // not be filled in yet.
        ApmServices.runOnNetworkLogThread {
            populateNetworkLog(delegate)
        }
    }

    /**
     * Set by addAttributes even when no attribute handler exists, so attributes are tried at most
     * once per wrapper.
     */
    private var done: Boolean = false

    override fun toString(): String = delegate.toString()

    fun insert(e: Exception?, sanitizer: LogSanitizer<NetworkLog>) {
        // Invalid logs are dropped before any work is queued.
        if (!isValid()) {
            return
        }

        ApmServices.runOnNetworkLogThread {
            synchronized(APMPlugin.lock) {
                val handler = ApmServices.getNetworkLogHandler(sanitizer)
                insertOrUpdate(e, handler)
                if (!done) {
                    // The row is written before this point, so id is already set when
                    // addSingleAttribute uses it.
                    addAttributes(ApmServices.getNetworkTraceAttributesHandler(), handler)
                }
            }
        }
    }


    fun addAttributes(status: NetworkTraceAttributesHandler?, exception: NetworkLogHandler) {
        if (status != null) {
            // This "[method] url" text is passed to the handler as the log's label for validating
            // and storing each attribute.
            val messageWithMetadata = "[${method}] ${url}"
            val requestBodyDto = ApmServices.getNetworkTraceMapper().map(delegate)
            (status.getListeners() ?: return).forEach { model ->
                val context = model.collectAttributes(requestBodyDto)
                // A listener whose map is null is skipped.
                val exclude = skipAddingAttribute(model, context)
                val attributes = context?.takeIf { !exclude }
                if (attributes != null) {
                    attributes.forEach { (name, value) ->
                        addSingleAttribute(
                            messageWithMetadata,
                            name,
                            value,
                            exception
                        )
                    }
                }
            }
        }
        done = true
    }

    /**
     * Fills sessionId from the current core session only when it is null or blank, so an existing
     * id is kept.
     */
    private fun updateSessionIdIfPossible() {
        if (sessionId.isNullOrBlank()) {
            val traceParent = ApmServices.getCurrentSession()?.getCoreSession()?.getId()
            sessionId = traceParent
        }
    }

    private fun skipAddingAttribute(
        model: NetworkTraceListener,
        attributes: Map<String, String>?
    ): Boolean = when {
        // Attributes are kept only when url is set and the predicate is absent or matches it; a
        // null url or a false match skips them.
        url != null
                && (model.getPredicate()?.matches(url!!) != false


                        ) -> attributes == null

        else -> true
    }

    private fun prepareLogMessage(
        messageWithMetadata: String,
        exception: NetworkLogHandler,
        populateError: String.() -> String
    ): String {
        // The placeholders are replaced in a fixed order: method, url and duration first, then the
        // caller's error or status, then attributes last as a JSON object of the handler's stored
        // attributes for this id (empty map gives "{}").
        val success = messageWithMetadata
            .replace(FIELD_METHOD, method.toString())
            .replace(FIELD_URL, url.orEmpty())
            .replace(FIELD_DURATION, totalDuration.toString())
            .populateError()
            .replace(
                FIELD_ATTRIBUTES,
                exception.getTraceAttributes(id).orEmpty().let { log ->
                    JSONObject(log).toString()
                }
            )
        return success
    }

    private fun populateNetworkLog(list: NetworkLog) {
        updateSessionIdIfPossible()
        list.radio = NetworkStateProvider.getRadio()
        list.carrier = NetworkStateProvider.getCarrier()
        // A log with no session id after the update is marked as executed in background.
        val exclude = list.sessionId.isNullOrBlank()
        list.executedInBackground = exclude
    }

    private fun insertOrUpdate(e: Exception?, status: NetworkLogHandler) {
        // W3C fields are adjusted before every write, so both insert and update store the adjusted
        // values.
        adjustW3CAttributes()
        // a log that has not been stored yet has the id -1
        if (id == -1L) {

            // An id of -1 means no row exists yet, so the new row gets the latest session id and
            // the returned id.
            updateSessionIdIfPossible()

            id = status.insertNetworkLog(delegate)
        } else {
            status.updateNetworkLog(delegate)
            // The summary message is logged only on updates, not on the first insert.
            ApmLogger.log(getLogMessage(e, status))
        }
    }

    private fun getLogMessage(
        e: Exception?,
        status: NetworkLogHandler
    ): String {
        return when {
            // An exception or a non-empty error message wins over the status code. For example, a
            // 404 with no error takes the second branch.
            e != null || !errorMessage.isNullOrEmpty() -> prepareLogMessage(
                "Request [$FIELD_METHOD] $FIELD_URL has failed after $FIELD_DURATION ms due to $FIELD_EXCEPTION..\n" +
                        "Attributes: $FIELD_ATTRIBUTES",
                status
            ) {
                // The exception's text is preferred, and errorMessage is the fallback.
                replace(FIELD_EXCEPTION, e?.toString() ?: errorMessage.orEmpty())
            }

            responseCode >= 400 -> prepareLogMessage(
                "Request [$FIELD_METHOD] $FIELD_URL has failed after $FIELD_DURATION ms status code $FIELD_STATUS.\n" +
                        "Attributes: $FIELD_ATTRIBUTES",
                status
            ) {
                replace(FIELD_STATUS, responseCode.toString())
            }

            else -> prepareLogMessage(
                "Request [$FIELD_METHOD] $FIELD_URL has succeeded.\n" +
                        "Total duration: $FIELD_DURATION ms\n" +
                        "Status code: $FIELD_STATUS.\n" +
                        "Attributes: $FIELD_ATTRIBUTES",
                status
            ) {
                replace(FIELD_STATUS, responseCode.toString())
            }
        }
    }

    // regenerates the W3C attributes when the sent traceparent header differs from the generated one
    private fun adjustW3CAttributesForLateHeadersInjection() {
        // Nothing is done unless a trace id was generated and the sent headers, read as JSON, hold
        // a non-empty traceparent.
        fullyGeneratedW3CTraceId ?: return
        val attributes = requestHeaders ?: return
        val traceParent = JSONObject(attributes).optString("traceparent").takeIf { it.isNotEmpty() } ?: return

        if (fullyGeneratedW3CTraceId == traceParent) {
            return
        }

        // This rebuilds every W3C field from the sent traceparent. The returned headers are not
        // used.
        getInjectableHeader(traceParent)
    }

    private fun adjustW3CAttributesForClientErrors() {
        // A non-blank error message clears all W3C fields. Because this runs first, the
        // late-header check then stops at its first guard.
        errorMessage.takeIf { !it.isNullOrBlank() } ?: return
        isW3CTraceIdCaptured = null
        generatedW3CPid = null
        generatedW3CTimestampSeconds = null
        fullyGeneratedW3CTraceId = null
        syncableGeneratedW3CTraceId = null
        syncableCapturedW3CTraceId = null
    }

    private fun adjustW3CAttributes() {
        adjustW3CAttributesForClientErrors()
        adjustW3CAttributesForLateHeadersInjection()
    }

    private fun addSingleAttribute(
        messageWithMetadata: String,
        key: String,
        value: String?,
        exception: NetworkLogHandler
    ) {
        // The handler decides validity. Accepted keys and values are trimmed before storage.
        if (!exception.isValidAttribute(messageWithMetadata, key, value)) {
            return
        }
        exception.addAttribute(
            id,
            messageWithMetadata,
            executedInBackground,
            key.trim(),
            value?.trim()
        )
    }

    fun getInjectableHeader(capturedId: String?): List<Pair<String, String>>? {
        // If the provider gives no header, null is returned and the existing W3C fields are left
        // as they are.
        val header = ApmServices.getTraceHeaderProvider().getHeader(capturedId) ?: return null
        isW3CTraceIdCaptured = header.isCaptured
        generatedW3CPid = header.pid
        generatedW3CTimestampSeconds = header.timestampSeconds
        fullyGeneratedW3CTraceId = header.fullyGeneratedTraceId
        syncableGeneratedW3CTraceId = header.syncableGeneratedTraceId
        syncableCapturedW3CTraceId = header.syncableCapturedTraceId
        return header.headers
    }

    private companion object {
        /**
         * These are literal "$" tokens in the message templates, which prepareLogMessage replaces.
         */
        private const val FIELD_METHOD = "\$method"
        private const val FIELD_URL = "\$url"
        private const val FIELD_DURATION = "\$duration"
        private const val FIELD_EXCEPTION = "\$error"
        private const val FIELD_STATUS = "\$code"
        private const val FIELD_ATTRIBUTES = "\$attr"
    }
}
