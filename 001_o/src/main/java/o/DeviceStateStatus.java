/*
 * Builds an HTTP log record from the details of one network call and writes it to the logger.
 * logNetworkCall prepares network logging and then runs the work through
 * JsonParserDelegate.execute under the label "APMNetworkLogger.log". That work fills the record,
 * adds GraphQL data according to the feature flag, attaches callbacks, tags a symptom id and logs
 * the record's text. The resources field is shared between calls and is cleared after each log.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.picassetmanager.UnzipResources;

public class DeviceStateStatus {
    private final ModulesInfo logger = ApmFeatures.initializeViewTreeOwners();
    private UnzipResources resources = new UnzipResources();

    private void logNetworkCall(long startTime, long endTime, String url, String httpMethod, long requestSize, String requestHeaders, String requestBody, String responseHeaders, String responseBody, String contentType, long responseSize, int statusCode, String errorMessage, String networkType, String graphQlQuery, String graphQlOperationName, CPortableINSITECore_Monitor.Callback clientNetworkCallback) {
        NetworkLogSetup.prepare();
        JsonParserDelegate.execute("APMNetworkLogger.log", () -> {
            UnzipResources httpLog = resources;
            // resources is set to null after each completed log, so the first call reuses the
            // record created with the object and every later call builds a new one.
            if (httpLog == null) {
                httpLog = new UnzipResources();
            }
            boolean hasGraphQlQuery = graphQlQuery != null;
            FeatureFlags flags = ApmFeatures.getActivityResultRegistry();
            // A missing flags object is treated as GraphQL disabled.
            boolean graphQlEnabled = flags != null ? flags.getGraphQlFlag() : false;
            // An empty operation name is stored as null; for example, "" becomes null, while
            // "GetUser" is kept.
            String opName = graphQlOperationName != null && !graphQlOperationName.isEmpty() ? graphQlOperationName : null;
            httpLog.setStartTime(Long.valueOf(startTime));
            httpLog.setEndTime(endTime);
            httpLog.setUrl(url);
            httpLog.setHttpMethod(httpMethod);
            httpLog.setRequestSize(requestSize);
            httpLog.setRequestHeaders(requestHeaders);
            httpLog.setRequestBody(requestBody);
            httpLog.setResponseHeaders(responseHeaders);
            httpLog.setResponseBody(responseBody);
            httpLog.setContentType(contentType);
            httpLog.setResponseSize(responseSize);
            httpLog.setStatusCode(statusCode);
            httpLog.setErrorMessage(errorMessage);
            httpLog.setNetworkType(networkType);
            // The query is stored only when the GraphQL flag is on. The operation name is stored in
            // that case or when there is no query, so a query with the flag off stores neither.
            if (graphQlEnabled && hasGraphQlQuery) {
                httpLog.setGraphQlQuery(graphQlQuery);
                httpLog.setGraphQlOperationName(opName);
            } else if (!hasGraphQlQuery) {
                httpLog.setGraphQlOperationName(opName);
            }
            NetworkLogCallbacks.attach(httpLog, clientNetworkCallback, flags);
            // The record is put in the field before logging because the log message is built from
            // resources, not from the local variable.
            resources = httpLog;
            httpLog.setSymptom(null, SymptomId.getId());
            logger.log("adding network log: " + resources.toString() + "\n");
            resources = null;
        });
    }
}
