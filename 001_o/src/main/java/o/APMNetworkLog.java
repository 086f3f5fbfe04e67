/*
 * Holds one network call's data as a mutable record, filled through the setter overrides of
 * getModuleList and read back through the matching getter overrides. Most setters just store their
 * argument. The duration, trace-id and body setters filter what they keep. Setter and getter names
 * do not follow one pattern: GetPduApiInstallPath(String) stores url, but GetPduApiInstallPath()
 * returns requestHeaders. A maintainer must therefore pair them by field, not by name. The object
 * is not synchronized, and toString prints only the request and response fields.
 */
package o;

import java.util.Map;

public class APMNetworkLog implements getModuleList {
    /**
     * Equals 2^32 - 1, the largest unsigned 32-bit value, and is the upper bound the traceId
     * setter accepts.
     */
    private static final long UINT_MAX_VALUE = 4294967295L;
    private String errorMessage;
    private String tag;
    private String method;
    private String requestBody;
    private int responseCode;
    private int extraCode;
    private String extraInfo;
    private boolean optionEnabled;
    private String detail;
    /**
     * Boxed, so it stays null until the Long overload of JNIDtsCfgAndr_getPduApiInstallPath sets
     * it; toString then prints "null".
     */
    private Long startTime;
    private String url;
    /**
     * Starts at 0 and is changed only by the long overload of JNIDtsCfgAndr_getPduApiInstallPath,
     * which never lowers it.
     */
    private long totalDuration;
    private String sessionId;
    private String label;
    private String requestContentType;
    private long responseBodySize;
    private String responseBody;
    private String requestHeaders;
    private long requestBodySize;
    private String responseHeaders;
    private String responseContentType;
    private String note;
    /**
     * The -1 default is what JNIDtsCfgAndr_setPduApiInstallPath() returns when
     * JNIDtsCfgAndr_getNativeLibPath(long) was never called.
     */
    private long extraValue = -1L;
    private boolean active = false;
    private Map<String, String> extras = null;
    private String description = null;
    /**
     * Holds either null or a value from 0 to 4294967295, because its only setter drops anything
     * outside that range.
     */
    private Long traceId = null;
    private Long secondaryId = null;
    private Boolean optionalState = null;
    private Long referenceId = null;
    private Long extraTime = null;
    private String source = null;
    private String origin = null;
    private String category = null;

    @Override
    public String toString() {
        // Leaves out tag, label, note, extras, the ids, the flags and the other extra fields. The
        // two bodies may print as the omission notice instead of the real text.
        return "APMNetworkLog{startTime=" + startTime + ", url='"
                + url + "', method='" + method + "', requestHeaders='"
                + requestHeaders + "', responseHeaders='" + responseHeaders + "', requestContentType='" + requestContentType
                + "', responseContentType='" + responseContentType + "', errorMessage='" + errorMessage + "', totalDuration="
                + totalDuration + ", responseCode=" + responseCode + ", requestBodySize="
                + requestBodySize + ", responseBodySize=" + responseBodySize + ", requestBody='"
                + requestBody + "', responseBody='" + responseBody + "', sessionId= "
                + sessionId + "}";
    }

    @Override // o.getModuleList
    public void SolveRo(Boolean b) {
        // Accepts null, which MediaBrowserCompatSearchResultReceiver() then returns unchanged.
        this.optionalState = b;
    }

    @Override // o.getModuleList
    public void GetPduApiInstallPath(String s) {
        // The url read by MediaBrowserCompatMediaItem() and tested for blankness by
        // MediaBrowserCompatItemReceiver().
        this.url = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getPduApiInstallPath(long l) {
        // Only a longer duration replaces the stored one.
        if (l > this.totalDuration) {
            // From the initial 0, calls with 120 and then 80 leave 120. A zero or negative value
            // never replaces the start value.
            this.totalDuration = l;
        }
    }

    @Override // o.getModuleList
    public void GetPduApiTracePath(String s) {
        this.origin = s;
    }

    @Override // o.getModuleList
    public void SetApkName(String s) {
        this.category = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getPduApiInstallPath(Long l) {
        // Java picks this Long overload only for a boxed argument; a primitive long goes to the
        // duration overload instead.
        this.startTime = l;
    }

    @Override // o.getModuleList
    public void GetNativeLibPath(String s) {
        this.sessionId = s;
    }

    @Override // o.getModuleList
    public void GetApkName(String s) {
        this.note = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_setPduApiInstallPath(String s) {
        this.responseHeaders = s;
    }

    @Override // o.getModuleList
    public void GetDtsInstallPath(String s) {
        this.responseContentType = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getPduApiInstallPath(int i) {
        // An int argument matches this overload exactly, so it sets responseCode and not the long
        // duration overload.
        this.responseCode = i;
    }

    @Override // o.getModuleList
    public void SolveRo(long l) {
        this.responseBodySize = l;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_setSamtecPduApiOptionStr(String s) {
        // A null body leaves the earlier responseBody as it was. When the
        // _checkIfCreatorPropertyBased check returns false, the fixed omission text is stored in
        // place of the string.
        if (s != null) {
            this.responseBody = !_checkIfCreatorPropertyBased.JNIDtsCfgAndr_getNativeLibPath(s)
                    ? "Body omitted due to its large size > 1MB" : s;
        }
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_setPduApiTracePath(String s) {
        this.requestHeaders = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_setApkName(String s) {
        this.requestContentType = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getApkName(long l) {
        this.requestBodySize = l;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_setNativeLibPath(String s) {
        // Same rule as the response body: null keeps the old requestBody, and a failed check
        // stores the omission text.
        if (s != null) {
            this.requestBody = !_checkIfCreatorPropertyBased.JNIDtsCfgAndr_getNativeLibPath(s)
                    ? "Body omitted due to its large size > 1MB" : s;
        }
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getPduApiTracePath(String s) {
        this.label = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getApkName(boolean z) {
        this.active = z;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getSamtecPduApiOptionStr(String s) {
        this.method = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_setDtsInstallPath(String s) {
        this.description = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getNativeLibPath(long l) {
        this.extraValue = l;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getApkName(String s) {
        this.tag = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getNativeLibPath(String s) {
        this.detail = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getApkName(Long l) {
        this.extraTime = l;
    }

    @Override // o.getModuleList
    public void SolveRo(Long l) {
        this.referenceId = l;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getPduApiInstallPath(String s) {
        this.source = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getDtsInstallPath(Long l) {
        this.secondaryId = l;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getNativeLibPath(Long l) {
        // Values outside the unsigned 32-bit range are dropped.
        this.traceId = l != null && (l.longValue() < 0L || l.longValue() > UINT_MAX_VALUE) ? null : l;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getPduApiInstallPath(boolean z) {
        this.optionEnabled = z;
    }

    @Override // o.getModuleList
    public void SolveRo(String s) {
        this.errorMessage = s;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getDtsInstallPath(int i) {
        this.extraCode = i;
    }

    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getDtsInstallPath(String s) {
        this.extraInfo = s;
    }

    /**
     * Keeps the caller's map object itself, so later changes to it show through
     * SolveRo().
     */
    @Override // o.getModuleList
    public void JNIDtsCfgAndr_getNativeLibPath(Map<String, String> map) {
        this.extras = map;
    }

    @Override // o.getModuleList
    public Boolean MediaBrowserCompatSearchResultReceiver() {
        return this.optionalState;
    }

    @Override // o.getModuleList
    public boolean MediaBrowserCompatItemReceiver() {
        String s = this.url;
        // Gives false for null, "" and "   ", and true for " a ", because the text is trimmed
        // before the emptiness test.
        return s != null && !s.trim().isEmpty();
    }

    @Override // o.getModuleList
    public boolean MediaDescriptionCompat() {
        return this.active;
    }

    @Override // o.getModuleList
    public String MediaBrowserCompatMediaItem() {
        return this.url;
    }

    @Override // o.getModuleList
    public long MediaBrowserCompatCustomActionResultReceiver() {
        // Never negative, since the setter only replaces the value with a larger one.
        return this.totalDuration;
    }

    @Override // o.getModuleList
    public String e1() {
        return this.origin;
    }

    @Override // o.getModuleList
    public String RemoteActionCompatParcelizer() {
        return this.category;
    }

    @Override // o.getModuleList
    public Long read() {
        return this.startTime;
    }

    @Override // o.getModuleList
    public String IconCompatParcelizer() {
        return this.sessionId;
    }

    @Override // o.getModuleList
    public String write() {
        return this.note;
    }

    @Override // o.getModuleList
    public String SetDtsInstallPath() {
        return this.responseHeaders;
    }

    @Override // o.getModuleList
    public String SetNativeLibPath() {
        return this.responseContentType;
    }

    @Override // o.getModuleList
    public int SetPduApiInstallPath() {
        return this.responseCode;
    }

    @Override // o.getModuleList
    public long SetPduApiTracePath() {
        return this.responseBodySize;
    }

    @Override // o.getModuleList
    public String SetSamtecPduApiOptionStr() {
        // May return the omission notice rather than the body that was passed in.
        return this.responseBody;
    }

    @Override // o.getModuleList
    public String GetPduApiInstallPath() {
        return this.requestHeaders;
    }

    @Override // o.getModuleList
    public String GetNativeLibPath() {
        return this.requestContentType;
    }

    @Override // o.getModuleList
    public long GetSamtecPduApiOptionStr() {
        return this.requestBodySize;
    }

    @Override // o.getModuleList
    public String GetPduApiTracePath() {
        // As with the response body, this may be the omission notice rather than the passed-in
        // body.
        return this.requestBody;
    }

    @Override // o.getModuleList
    public String SetApkName() {
        return this.label;
    }

    @Override // o.getModuleList
    public String JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
        return this.method;
    }

    @Override // o.getModuleList
    public String JNIDtsCfgAndr_setPduApiTracePath() {
        return this.description;
    }

    @Override // o.getModuleList
    public long JNIDtsCfgAndr_setPduApiInstallPath() {
        // Returns -1 unless a value was set through JNIDtsCfgAndr_getNativeLibPath(long).
        return this.extraValue;
    }

    @Override // o.getModuleList
    public String GetDtsInstallPath() {
        return this.tag;
    }

    @Override // o.getModuleList
    public String GetApkName() {
        return this.detail;
    }

    @Override // o.getModuleList
    public Long JNIDtsCfgAndr_setNativeLibPath() {
        return this.extraTime;
    }

    @Override // o.getModuleList
    public Long JNIDtsCfgAndr_setApkName() {
        return this.referenceId;
    }

    @Override // o.getModuleList
    public String JNIDtsCfgAndr_setDtsInstallPath() {
        return this.source;
    }

    @Override // o.getModuleList
    public Long JNIDtsCfgAndr_getPduApiTracePath() {
        return this.secondaryId;
    }

    @Override // o.getModuleList
    public Long JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        // Returns either null or a value within the unsigned 32-bit range.
        return this.traceId;
    }

    @Override // o.getModuleList
    public boolean JNIDtsCfgAndr_getNativeLibPath() {
        return this.optionEnabled;
    }

    @Override // o.getModuleList
    public String JNIDtsCfgAndr_getPduApiInstallPath() {
        return this.errorMessage;
    }

    @Override // o.getModuleList
    public int JNIDtsCfgAndr_getApkName() {
        return this.extraCode;
    }

    @Override // o.getModuleList
    public String JNIDtsCfgAndr_getDtsInstallPath() {
        return this.extraInfo;
    }

    @Override // o.getModuleList
    public Map<String, String> SolveRo() {
        return this.extras;
    }
}
