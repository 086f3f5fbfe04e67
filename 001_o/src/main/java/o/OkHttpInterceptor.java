/*
 * Intercepts OkHttp calls to record each request and its outcome in a network log entry, changing
 * the call itself only by adding trace headers. intercept first probes chain.tag(), and if that
 * throws the call is forwarded with no capture. Otherwise proceedAndLog starts an entry from the
 * network logger and fills in the method, URL, lowercased headers and GraphQL operation name. It
 * then stamps start times, injects trace headers and proceeds, and afterwards records the request
 * body and either the response or the failure before submitting the entry by its tag. Most logging
 * failures are caught and reported, while I/O errors from the call are rethrown.
 */
package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpInterceptor implements Interceptor {

    private static final String CONTENT_LENGTH = "content-length";
    private static final String CONTENT_TYPE = "content-type";
    /**
     * Matched against the lowercased request header keys, so any casing the caller used is
     * recognised; its value becomes the entry's GraphQL operation name.
     */
    public static final String GRAPHQL_OPERATION_NAME = "x-apollo-operation-name";
    public static final String GRAPHQL_ERROR = "GraphQLError";
    private static final String TAG = "InstabugAPMOkhttpInterceptor";
    public static final String ERRORS_KEY = "errors";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // If probing chain.tag() throws, the request is forwarded with nothing recorded.
        if (isSupported(chain)) {
            return proceedAndLog(chain);
        } else {
            return proceedRequest(chain);
        }
    }

    /**
     * checks if the captured chain is supported.
     *
     * @return a boolean value indicating if the captured chain is supported.
     */
    private boolean isSupported(Chain chain) {
        // Throwable is caught rather than Exception so that linkage errors from a missing method
        // are also handled.
        try {
            chain.tag();
            return true;
        } catch (Throwable throwable) {
            SdkLogger.logWarn("OkHttp requests won't be captured because the OkHttp version you are using isn't supported by Instabug. Please upgrade to OkHttp V3.14.0 or above.");
        }
        return false;
    }

    /**
     * GraphQL details are recorded only when the operation-name header is present and device-level
     * capture is enabled.
     */
    private boolean isGraphQlCaptureEnabled(Map<String, String> headers) {
        return hasGraphQlOperationName(headers) && isCaptureEnabled();
    }

    /**
     * logs an error thrown while intercepting a request.
     *
     * @param throwable the throwable to log with ErrorReporter.
     */

    private void logInterceptorError(Throwable throwable) {
        // Reporting is itself guarded so a failure while logging cannot escape into the
        // intercepted call.
        try {
            ErrorReporter.logError(throwable, "Exception while trying to intercept an OkHttp request");
            SdkLogger.logError(TAG, "Exception while trying to intercept an OkHttp request", throwable);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sends the okhttp request to its destination and logs its data.
     *
     * @param chain the okhttp library object with the needed info.
     * @return the okhttp Response object.
     */

    private Response proceedAndLog(Chain chain) throws IOException {
        Request request = chain.request();

        // These defaults survive if setup below throws; null headers make hasGraphQlOperationName
        // false later, so no response body is captured.
        Map<String, String> requestHeaders = null;
        boolean isGraphQlCaptureEnabled = false;
        Response response;

        // Stays null if startRequest throws; every later populate or failure step then does
        // nothing, while the call still proceeds.
        NetworkLogEntry networkLogEntry = null;
        try {

            networkLogEntry = getNetworkLogger().startRequest(chain.tag());
            SdkLogger.logDebug(TAG, "populate network request started");

            RequestBody body = request.body();

            networkLogEntry.setRequestMethod(request.method());
            networkLogEntry.setRequestUrl(request.url().toString());

            // All headers go into one lowercased map, so the lookups by lowercase content-type and
            // operation-name keys match whatever casing the request used.
            requestHeaders = buildRequestHeaders(request, body);
            isGraphQlCaptureEnabled = isGraphQlCaptureEnabled(requestHeaders);
            if (isGraphQlCaptureEnabled)
                networkLogEntry.setGraphqlOperationName(getGraphQlOperationName(requestHeaders));

            networkLogEntry.setRequestHeaders(HeadersFormatter.format(requestHeaders).toString());
            networkLogEntry.setRequestContentType(requestHeaders.get(CONTENT_TYPE));

            SdkLogger.logInfo("Request [$method] $url has started."
                    .replace("$method", request.method())
                    .replace("$url", request.url().toString()));

        } catch (Throwable throwable) {
            logInterceptorError(throwable);
        }

        // Timing starts only after entry setup; wall-clock time is stored in microseconds, e.g.
        // 2,000 ms becomes 2,000,000.
        if (networkLogEntry != null) {
            networkLogEntry.setRequestStartTime(System.nanoTime());
            networkLogEntry.setRequestTime(System.currentTimeMillis() * 1000L);
        }

        try {
            // The request body is read later from this request, the one actually sent, on both the
            // success and the failure path.
            request = injectTraceHeaders(request, chain.tag());
            response = chain.proceed(request);

            populateRequestBody(networkLogEntry, request);

        } catch (IOException ioException) {
            // On an I/O failure the body is still recorded and the failure logged, then the same
            // exception is rethrown so the caller sees OkHttp's normal error.
            populateRequestBody(networkLogEntry, request);
            logFailure(networkLogEntry, ioException, chain.tag());
            throw ioException;
        }

        populateResponse(networkLogEntry, requestHeaders, isGraphQlCaptureEnabled, response, chain.tag());

        return response;
    }

    private Request injectTraceHeaders(Request request, RequestTag tag) {
        try {
            // The logger picks trace headers from the tag and any existing traceparent value; null
            // means nothing to add, so the original request is kept.
            List<Pair<String, String>> traceHeaders = getNetworkLogger().getTraceHeaders(tag, request.header("traceparent"));
            if (traceHeaders == null) {
                return request;
            }

            // addHeader appends, so any existing header with the same name is kept alongside the
            // new one.
            Request.Builder newRequestBuilder = request.newBuilder();
            for (Pair<String, String> header : traceHeaders) {
                newRequestBuilder.addHeader(header.getFirst(), header.getSecond());
            }
            return newRequestBuilder.build();
        } catch (Throwable t) {
            ErrorReporter.logError(t, "InstabugAPMOkhttpInterceptor Error occurred while injecting \"IBG-TRACE-ID\"");
        }
        return request;
    }

    /**
     * populates the okhttp response info to the networkLogEntry object to be ready for insertion.
     *
     * @param networkLogEntry   networkLogEntry to be submitted to networkLogger in order to persist it.
     * @param requestHeaders    requestHeaders of type {@link Map<String, String>}
     * @param isGraphQlEnabled  isGraphQlEnabled
     * @param response          okhttp response.
     * @param tag               corresponding tag of the NetworkLogEntry, used to identify them.
     */

    private void populateResponse(NetworkLogEntry networkLogEntry, Map<String, String> requestHeaders, boolean isGraphQlEnabled, Response response, RequestTag tag) {
        if (networkLogEntry == null || response == null) return;

        try {

            networkLogEntry.setResponseStartTime(System.nanoTime());
            // The response time field takes the moment OkHttp sent the request, and a positive
            // value clears any error name set earlier on the entry.
            networkLogEntry.setResponseTime(response.sentRequestAtMillis());

            if (response.sentRequestAtMillis() > 0) networkLogEntry.setErrorName(null);

            // Lowercased like the request headers, so the content-type and content-length lookups
            // below match.
            final Map<String, String> headers = extractResponseHeaders(response);

            networkLogEntry.setResponseHeaders(HeadersFormatter.format(headers).toString());
            networkLogEntry.setResponseContentType(headers.get(CONTENT_TYPE));

            final String contentLength = headers.get(CONTENT_LENGTH);

            // A malformed value makes parseLong throw; the outer catch reports it and this entry
            // never reaches logNetwork.
            if (contentLength != null) {
                networkLogEntry.setResponseContentLength(Long.parseLong(contentLength));
            }

            String body = null;
            try {
                // A body is captured only for requests carrying the operation-name header; its
                // buffered size replaces the header length, and an error type is set only when
                // capture is enabled and the JSON has a non-empty errors array.
                if (hasGraphQlOperationName(requestHeaders) && response.body() != null) {

                    final BodySnapshot responseBody = new BodySnapshot(response.body());
                    networkLogEntry.setResponseContentLength(responseBody.size());
                    body = responseBody.getText();
                    networkLogEntry.setResponseBody(body);
                    if (isGraphQlEnabled) {
                        final String graphqlErrorType = getGraphQlErrorType(body);
                        if (graphqlErrorType != null)
                            networkLogEntry.setGraphqlErrorType(graphqlErrorType);
                    }

                }
            } catch (OutOfMemoryError oom) {
                SdkLogger.logError(oom, "Not enough memory for saving response");
                SdkLogger.logError(TAG, "Not enough memory for saving response", oom);
            } catch (java.lang.Exception e) {
                SdkLogger.logError(TAG, "Failed to get response body", e);
            }

            SdkLogger.logDebug(TAG, "inserting network log");
            // Submitted by tag with a null error, which marks the call as successful.
            getNetworkLogger().logNetwork(tag, null);

        } catch (Throwable throwable) {
            logInterceptorError(throwable);
        }
    }

    /**
     * Records a failed call: the error name is the exception's simple class name, e.g.
     * SocketTimeoutException, and the response time is zeroed before the entry is logged with the
     * exception.
     */
    private void logFailure(NetworkLogEntry networkLogEntry, IOException ioException, RequestTag tag) {
        if (networkLogEntry == null) return;
        try {
            networkLogEntry.setResponseStartTime(System.nanoTime());
            networkLogEntry.setErrorName(ioException.getClass().getSimpleName());
            networkLogEntry.setResponseTime(0);

            getNetworkLogger().logNetwork(tag, ioException);
            SdkLogger.logError(TAG, "Failed to proceed request", ioException);

        } catch (Throwable throwable) {
            logInterceptorError(throwable);
        }
    }

    /**
     * reads and sets the okhttp requestBody to the networkLogEntry object.
     *
     * @param networkLogEntry networkLogEntry object to hold the requestBody data.
     * @param request         okhttp request object.
     */

    private void populateRequestBody(NetworkLogEntry networkLogEntry, Request request) {

        try {
            final RequestBody requestBody = request.body();
            // Requests without a body record no body data at all.
            if (networkLogEntry == null || requestBody == null) return;

            // contentLength() returns -1 when the length is unknown, and that value is stored
            // unchanged.
            networkLogEntry.setRequestBodySize(requestBody.contentLength());
            final String body = readBody(requestBody);
            networkLogEntry.setRequestBodyText(body);
        } catch (java.lang.Exception e) {
            SdkLogger.logError(TAG, "Failed to handle Request body", e);
        }
    }

    /**
     * build okhttp response headers and populate then to a map.
     *
     * @param response okhttp response object.
     * @return Map<String, String> of the okhttp response headers.
     */

    private Map<String, String> extractResponseHeaders(Response response) {
        // HashMap put overwrites, so for a repeated header name only the last value is kept.
        final Map<String, String> headers = new HashMap<>();
        final Headers responseHeaders = response.headers();
        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
            headers.put(responseHeaders.name(i).toLowerCase(), responseHeaders.value(i));
        }
        return headers;
    }

    /**
     * build okhttp request headers and populate then to a map.
     *
     * @param request     okhttp request object.
     * @param requestBody the request body object.
     * @return Map<String, String> of the okhttp request headers.
     */

    private Map<String, String> buildRequestHeaders(Request request, RequestBody requestBody) throws IOException {
        // Content type and length from the body are added first, so explicit request headers with
        // the same lowercase names override them.
        final Map<String, String> headers = new HashMap<>();
        if (requestBody != null) {
            final MediaType contentType = requestBody.contentType();
            if (contentType != null) headers.put(CONTENT_TYPE, contentType.toString());

            // -1 means the length is unknown, so no content-length entry is added.
            if (requestBody.contentLength() != -1) {
                headers.put(CONTENT_LENGTH, String.valueOf(requestBody.contentLength()));
            }
        }
        final Headers requestHeaders = request.headers();
        for (int i = 0, size = requestHeaders.size(); i < size; i++) {
            headers.put(requestHeaders.name(i).toLowerCase(), requestHeaders.value(i));
        }
        return headers;
    }

    private boolean hasGraphQlOperationName(Map<String, String> headers) {
        return headers != null && headers.containsKey(GRAPHQL_OPERATION_NAME);
    }

    private String getGraphQlOperationName(Map<String, String> headers) {
        if (headers != null) return headers.get(GRAPHQL_OPERATION_NAME);
        return null;
    }

    private boolean isCaptureEnabled() {
        return DeviceState.INSTANCE.isCaptureEnabled();
    }

    private static NetworkLogger getNetworkLogger() {
        return NetworkLoggerProvider.getInstance();
    }

    /**
     * Yields GRAPHQL_ERROR only for a JSON object body with a non-empty errors array; non-JSON
     * text, including the size-omitted placeholder, fails to parse and yields null.
     */
    private String getGraphQlErrorType(String body) {
        if (body != null) {
            try {
                JSONObject rootJson = new JSONObject(body);
                final JSONArray errors = rootJson.optJSONArray(ERRORS_KEY);
                if (errors != null && errors.length() != 0) return GRAPHQL_ERROR;
            } catch (JSONException ignored) {

            }
        }
        return null;
    }

    /**
     * Plain pass-through used when the chain cannot be probed; nothing is recorded.
     */
    private static Response proceedRequest(Chain chain) throws IOException {
        final Request request = chain.request();
        return chain.proceed(request);
    }

    private static String readBody(RequestBody requestBody) {

        try {
            final MediaType mediaType = requestBody.contentType();

            // Multipart bodies are never read, and a missing content type is tested as an empty
            // string; other bodies within the limit are written to a fresh buffer and decoded as
            // UTF-8.
            if (BodyUtils.INSTANCE.isMultipart(mediaType != null ? mediaType.toString() : "")) {
                return "multipart body was omitted";
            } else if (BodyUtils.INSTANCE.isWithinLimit(requestBody.contentLength())) {
                final Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                return buffer.readUtf8();
            } else {
                return "Body omitted due to its large size > 1MB";
            }
        } catch (IOException e) {
            SdkLogger.logError(TAG, "Failed to read request body", e);
            // A read failure returns null, so the entry's body text stays null instead of the
            // capture failing.
            return null;
        }
    }
}
