/*
 * Mutable record for one web view trace tied to a fixed UI trace id: its url, first and last event
 * time captures, full-screen flag and vitals map. Every field except the id and the first capture
 * can be filled in later through setters, and isComplete tells when the required ones are present.
 * equals, hashCode and toString all cover the same six fields, so two models are equal only when
 * every field matches.
 */
package app;

import o.UtilityHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class WebViewTraceModel {
    private final long uiTraceId;
    private String url;
    private TimeCapture firstEventTimeCapture;
    private TimeCapture lastEventTimeCapture;
    /**
     * Null means no full-screen value was given, and hasFullScreen checks exactly this.
     */
    private Boolean isFullScreen = null;
    /**
     * Optional, since isComplete does not require it.
     */
    private Map<String, String> vitals = null;

    /**
     * Lists the fields in declaration order, with null fields printed as null.
     */
    public String toString() {
        long traceId = this.uiTraceId;
        String currentUrl = this.url;
        TimeCapture firstCapture = this.firstEventTimeCapture;
        TimeCapture lastCapture = this.lastEventTimeCapture;
        Boolean fullScreen = this.isFullScreen;
        Map<String, String> vitalsMap = this.vitals;
        StringBuilder sb = new StringBuilder();
        sb.append("WebViewTraceModel(uiTraceId=");
        sb.append(traceId);
        sb.append(", url=");
        sb.append(currentUrl);
        sb.append(", firstEventTimeCapture=");
        sb.append(firstCapture);
        sb.append(", lastEventTimeCapture=");
        sb.append(lastCapture);
        sb.append(", isFullScreen=");
        sb.append(fullScreen);
        sb.append(", vitals=");
        sb.append(vitalsMap);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Combines the six field hashes with multiplier 31, counting null fields as 0. Mutable fields
     * take part, so the hash changes after any setter, and a model should not be mutated while it
     * is a key in a hash-based collection.
     */
    public int hashCode() {
        int hashCode = Long.hashCode(this.uiTraceId);
        String currentUrl = this.url;
        int urlHash = currentUrl == null ? 0 : currentUrl.hashCode();
        TimeCapture firstCapture = this.firstEventTimeCapture;
        int firstHash = firstCapture == null ? 0 : firstCapture.hashCode();
        TimeCapture lastCapture = this.lastEventTimeCapture;
        int lastHash = lastCapture == null ? 0 : lastCapture.hashCode();
        Boolean fullScreen = this.isFullScreen;
        int fullScreenHash = fullScreen == null ? 0 : fullScreen.hashCode();
        Map<String, String> vitalsMap = this.vitals;
        return (((((((((hashCode * 31) + urlHash) * 31) + firstHash) * 31) + lastHash) * 31) + fullScreenHash) * 31) + (vitalsMap != null ? vitalsMap.hashCode() : 0);
    }

    public WebViewTraceModel(long uiTraceId, String url, TimeCapture firstEventTimeCapture, TimeCapture lastEventTimeCapture, Boolean isFullScreen, Map<String, String> vitals) {
        this.uiTraceId = uiTraceId;
        this.url = url;
        this.firstEventTimeCapture = firstEventTimeCapture;
        this.lastEventTimeCapture = lastEventTimeCapture;
        this.isFullScreen = isFullScreen;
        this.vitals = vitals;
    }

    public final long getUiTraceId() {
        return this.uiTraceId;
    }

    public final TimeCapture getFirstEventTimeCapture() {
        return this.firstEventTimeCapture;
    }

    public final String getUrl() {
        return this.url;
    }

    public final TimeCapture getLastEventTimeCapture() {
        return this.lastEventTimeCapture;
    }

    /**
     * Each set mask bit nulls one argument: 2 the url, 4 the first capture, 8 the last capture, 16
     * the full-screen flag and 32 the vitals, while the id is always kept. For mask 6 the url and
     * the first capture become null and the rest pass through.
     */
    public WebViewTraceModel(long uiTraceId, String url, TimeCapture firstEventTimeCapture, TimeCapture lastEventTimeCapture, Boolean isFullScreen, Map map, int mask, UtilityHolder marker) {
        this(uiTraceId, (mask & 2) != 0 ? null : url, (mask & 4) != 0 ? null : firstEventTimeCapture, (mask & 8) != 0 ? null : lastEventTimeCapture, (mask & 16) != 0 ? null : isFullScreen, (mask & 32) != 0 ? null : map);
    }

    /**
     * True only when the url, both time captures and the full-screen flag are non-null; vitals may
     * be null. A model built with mask 16 therefore stays incomplete until setFullScreen receives
     * a non-null value.
     */
    public final boolean isComplete() {
        return (this.url == null || this.firstEventTimeCapture == null || this.lastEventTimeCapture == null || this.isFullScreen == null) ? false : true;
    }

    public final Map<String, String> getVitals() {
        return this.vitals;
    }

    public final Boolean getFullScreen() {
        return this.isFullScreen;
    }

    public final boolean hasFullScreen() {
        return this.isFullScreen != null;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVitals(Map<String, String> map) {
        this.vitals = map;
    }

    public final void setLastEventTimeCapture(TimeCapture timeCapture) {
        this.lastEventTimeCapture = timeCapture;
    }

    public final void setFullScreen(Boolean fullScreen) {
        this.isFullScreen = fullScreen;
    }

    /**
     * Compares the id directly and the other fields with null-safe equality, so two null fields
     * count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewTraceModel)) {
            return false;
        }
        WebViewTraceModel webViewTraceModel = (WebViewTraceModel) obj;
        if (this.uiTraceId != webViewTraceModel.uiTraceId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) webViewTraceModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstEventTimeCapture, webViewTraceModel.firstEventTimeCapture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEventTimeCapture, webViewTraceModel.lastEventTimeCapture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFullScreen, webViewTraceModel.isFullScreen)) {
            return false;
        }
        if (Intrinsics.areEqual(this.vitals, webViewTraceModel.vitals)) {
            return true;
        }
        return false;
    }
}
