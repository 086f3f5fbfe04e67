package o;

import kotlin.Metadata;

import java.util.Map;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\\\bf\u0018\u00002\u00020\u0001J\b\u0010y\u001a\u00020\u0018H&R&\u0010\u0002\u001a\u0010\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0018\u0010\u000e\u001a\u00020\u000fX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0014\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0015\u0010\u000b\"\u0004\b\u0016\u0010\rR\u0018\u0010\u0017\u001a\u00020\u0018X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001a\u0010\u001d\u001a\u0004\u0018\u00010\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u001a\u0010#\u001a\u0004\u0018\u00010\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b$\u0010 \"\u0004\b%\u0010\"R\u001a\u0010&\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b'\u0010\u000b\"\u0004\b(\u0010\rR\u001a\u0010)\u001a\u0004\u0018\u00010\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b*\u0010 \"\u0004\b+\u0010\"R\u001a\u0010,\u001a\u0004\u0018\u00010\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b-\u0010 \"\u0004\b.\u0010\"R\u001a\u0010/\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b0\u0010\u000b\"\u0004\b1\u0010\rR\u001a\u00102\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b3\u0010\u000b\"\u0004\b4\u0010\rR\u0018\u00105\u001a\u00020\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b6\u00107\"\u0004\b8\u00109R\u0018\u0010:\u001a\u00020\u0018X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b:\u0010\u001a\"\u0004\b;\u0010\u001cR\u001a\u0010<\u001a\u0004\u0018\u00010\u0018X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b<\u0010=\"\u0004\b>\u0010?R\u001a\u0010@\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bA\u0010\u000b\"\u0004\bB\u0010\rR\u001a\u0010C\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bD\u0010\u000b\"\u0004\bE\u0010\rR\u001a\u0010F\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bG\u0010\u000b\"\u0004\bH\u0010\rR\u001a\u0010I\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bJ\u0010\u000b\"\u0004\bK\u0010\rR\u0018\u0010L\u001a\u00020\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bM\u00107\"\u0004\bN\u00109R\u001a\u0010O\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bP\u0010\u000b\"\u0004\bQ\u0010\rR\u001a\u0010R\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bS\u0010\u000b\"\u0004\bT\u0010\rR\u001a\u0010U\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bV\u0010\u000b\"\u0004\bW\u0010\rR\u0018\u0010X\u001a\u00020\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bY\u00107\"\u0004\bZ\u00109R\u0018\u0010[\u001a\u00020\u000fX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\\\u0010\u0011\"\u0004\b]\u0010\u0013R\u001a\u0010^\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b_\u0010\u000b\"\u0004\b`\u0010\rR\u001a\u0010a\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bb\u0010\u000b\"\u0004\bc\u0010\rR\u001a\u0010d\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\be\u0010\u000b\"\u0004\bf\u0010\rR\u001a\u0010g\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bh\u0010\u000b\"\u0004\bi\u0010\rR\u001a\u0010j\u001a\u0004\u0018\u00010\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bk\u0010 \"\u0004\bl\u0010\"R\u001a\u0010m\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bn\u0010\u000b\"\u0004\bo\u0010\rR\u001a\u0010p\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bq\u0010\u000b\"\u0004\br\u0010\rR\u0018\u0010s\u001a\u00020\u001eX\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bt\u00107\"\u0004\bu\u00109R\u001a\u0010v\u001a\u0004\u0018\u00010\u0004X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\bw\u0010\u000b\"\u0004\bx\u0010\r\u00a8\u0006z"}, d2 = {"Lcom/instabug/apm/model/APMNetworkLog;", "", "attributes", "", "", "getAttributes", "()Ljava/util/Map;", "setAttributes", "(Ljava/util/Map;)V", "carrier", "getCarrier", "()Ljava/lang/String;", "setCarrier", "(Ljava/lang/String;)V", "clientErrorCode", "", "getClientErrorCode", "()I", "setClientErrorCode", "(I)V", "errorMessage", "getErrorMessage", "setErrorMessage", "executedInBackground", "", "getExecutedInBackground", "()Z", "setExecutedInBackground", "(Z)V", "externalTraceId", "", "getExternalTraceId", "()Ljava/lang/Long;", "setExternalTraceId", "(Ljava/lang/Long;)V", "externalTraceStartTimestampMillis", "getExternalTraceStartTimestampMillis", "setExternalTraceStartTimestampMillis", "fullyGeneratedW3CTraceId", "getFullyGeneratedW3CTraceId", "setFullyGeneratedW3CTraceId", "generatedW3CPid", "getGeneratedW3CPid", "setGeneratedW3CPid", "generatedW3CTimestampSeconds", "getGeneratedW3CTimestampSeconds", "setGeneratedW3CTimestampSeconds", "graphQlQueryName", "getGraphQlQueryName", "setGraphQlQueryName", "grpcMethodName", "getGrpcMethodName", "setGrpcMethodName", "id", "getId", "()J", "setId", "(J)V", "isModified", "setModified", "isW3CTraceIdCaptured", "()Ljava/lang/Boolean;", "setW3CTraceIdCaptured", "(Ljava/lang/Boolean;)V", "latencySpansJsonString", "getLatencySpansJsonString", "setLatencySpansJsonString", "method", "getMethod", "setMethod", "radio", "getRadio", "setRadio", "requestBody", "getRequestBody", "setRequestBody", "requestBodySize", "getRequestBodySize", "setRequestBodySize", "requestContentType", "getRequestContentType", "setRequestContentType", "requestHeaders", "getRequestHeaders", "setRequestHeaders", "responseBody", "getResponseBody", "setResponseBody", "responseBodySize", "getResponseBodySize", "setResponseBodySize", "responseCode", "getResponseCode", "setResponseCode", "responseContentType", "getResponseContentType", "setResponseContentType", "responseHeaders", "getResponseHeaders", "setResponseHeaders", "serverSideErrorMessage", "getServerSideErrorMessage", "setServerSideErrorMessage", "sessionId", "getSessionId", "setSessionId", "startTime", "getStartTime", "setStartTime", "syncableCapturedW3CTraceId", "getSyncableCapturedW3CTraceId", "setSyncableCapturedW3CTraceId", "syncableGeneratedW3CTraceId", "getSyncableGeneratedW3CTraceId", "setSyncableGeneratedW3CTraceId", "totalDuration", "getTotalDuration", "setTotalDuration", "url", "getUrl", "setUrl", "isValid", "instabug-apm_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface ApmNetworkLog {
  Map<String, String> getAttributes();
  
  void setId(long paramLong);
  
  void setW3CTraceIdCaptured(Boolean paramBoolean);
  
  void setExternalTraceId(Long paramLong);
  
  void setCarrier(String paramString);
  
  String getCarrier();
  
  void setErrorMessage(String paramString);
  
  String getErrorMessage();
  
  void setFullyGeneratedW3CTraceId(String paramString);
  
  String getFullyGeneratedW3CTraceId();
  
  void setGraphQlQueryName(String paramString);
  
  String getGraphQlQueryName();
  
  void setGrpcMethodName(String paramString);
  
  String getGrpcMethodName();
  
  void setLatencySpansJsonString(String paramString);
  
  long getId();
  
  String getLatencySpansJsonString();
  
  int getClientErrorCode();
  
  void setRequestBodySize(long paramLong);
  
  void setExternalTraceStartTimestampMillis(Long paramLong);
  
  void setMethod(String paramString);
  
  void setExecutedInBackground(boolean paramBoolean);
  
  String getMethod();
  
  void setClientErrorCode(int paramInt);
  
  void setGeneratedW3CPid(Long paramLong);
  
  void setRadio(String paramString);
  
  void setResponseBodySize(long paramLong);
  
  void setGeneratedW3CTimestampSeconds(Long paramLong);
  
  void setRequestBody(String paramString);
  
  void setAttributes(Map<String, String> paramMap);
  
  boolean getExecutedInBackground();
  
  String getRadio();
  
  void setResponseCode(int paramInt);
  
  void setTotalDuration(long paramLong);
  
  void setStartTime(Long paramLong);
  
  void setRequestContentType(String paramString);
  
  void setModified(boolean paramBoolean);
  
  Long getExternalTraceId();
  
  void setRequestHeaders(String paramString);
  
  Long getExternalTraceStartTimestampMillis();
  
  void setResponseBody(String paramString);
  
  Long getGeneratedW3CPid();
  
  void setResponseContentType(String paramString);
  
  String getRequestBody();
  
  void setResponseHeaders(String paramString);
  
  Long getGeneratedW3CTimestampSeconds();
  
  void setServerSideErrorMessage(String paramString);
  
  long getRequestBodySize();
  
  void setSessionId(String paramString);
  
  String getRequestContentType();
  
  void setSyncableCapturedW3CTraceId(String paramString);
  
  String getRequestHeaders();
  
  void setSyncableGeneratedW3CTraceId(String paramString);
  
  long getResponseBodySize();
  
  boolean isModified();
  
  String getResponseBody();
  
  Boolean isW3CTraceIdCaptured();
  
  boolean isValid();
  
  String getResponseContentType();
  
  String getResponseHeaders();
  
  void setUrl(String paramString);
  
  String getServerSideErrorMessage();
  
  String getSessionId();
  
  int getResponseCode();
  
  long getTotalDuration();
  
  String getSyncableCapturedW3CTraceId();
  
  String getSyncableGeneratedW3CTraceId();
  
  Long getStartTime();
  
  String getUrl();
}
