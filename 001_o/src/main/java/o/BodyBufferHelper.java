package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\t\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0000\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u00042\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00060\u000eH\u0087\b\u00f8\u0001\u0000J\u001a\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u00042\b\b\u0002\u0010\u0010\u001a\u00020\u0004H\u0007J\u001a\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\u0011\u001a\u00020\u00062\b\b\u0002\u0010\u0010\u001a\u00020\u0004H\u0007J\u0012\u0010\u0012\u001a\u00020\u000b2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0006H\u0007J\f\u0010\u0014\u001a\u00020\u0015*\u00020\u0016H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0006X\u0086T\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\u0000\u0082\u0002\u0007\n\u0005\b\u009920\u0001\u00a8\u0006\u0017", d2 = {"Lcom/instabug/library/networkv2/BodyBufferHelper;", "", "()V", "MAX_SIZE", "", "MAX_SIZE_ALERT", "", "MULTIPART_ALERT", "MULTIPART_REQUEST_PREFIX", "generateBodyMsg", "isBufferDisabled", "", "size", "fallback", "Lkotlin/Function0;", "isBodySizeAllowed", "maxSize", "body", "isMultipartType", "contentType", "clear", "", "Ljava/lang/StringBuffer;", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class BodyBufferHelper {
    private static final String MULTIPART_REQUEST_PREFIX = "multipart";
    public static final String MAX_SIZE_ALERT = "Body omitted due to its large size > 1MB";
    private static final long MAX_SIZE = 1048576;
    public static final String MULTIPART_ALERT = "multipart body was omitted";
    public static final BodyBufferHelper INSTANCE = new BodyBufferHelper();

    private BodyBufferHelper() {
    }

    @StaticMember
    public static final void clear(StringBuffer stringBuffer) {
        Intrinsics.checkNotNullParameter(stringBuffer, "");
        stringBuffer.setLength(0);
    }

    @StaticMember
    public static final boolean isMultipartType(String contentType) {
        return contentType != null && StringExtensions.contains$default(contentType, MULTIPART_REQUEST_PREFIX, false, 2, null);
    }

    public static boolean isBodySizeAllowed$default(long size, long maxSize, int mask, Object ignored) {
        if ((mask & 2) != 0) { maxSize = MAX_SIZE; }
        return isBodySizeAllowed(size, maxSize);
    }

    @StaticMember
    public static final boolean isBodySizeAllowed(long size) {
        return isBodySizeAllowed$default(size, 0, 2, null);
    }

    public static boolean isBodySizeAllowed$default(String body, long maxSize, int mask, Object ignored) {
        if ((mask & 2) != 0) { maxSize = MAX_SIZE; }
        return isBodySizeAllowed(body, maxSize);
    }

    @StaticMember
    public static final boolean isBodySizeAllowed(String body) {
        Intrinsics.checkNotNullParameter((Object) body, "");
        return isBodySizeAllowed$default(body, 0, 2, null);
    }

    @StaticMember
    public static final boolean isBodySizeAllowed(String body, long maxSize) {
        Intrinsics.checkNotNullParameter((Object) body, "");
        return ((long) StringExtensions.toByteArray(body).length) <= maxSize;
    }

    @StaticMember
    public static final String generateBodyMsg(boolean isMultipart, long size, ValueProvider<String> fallback) {
        Intrinsics.checkNotNullParameter(fallback, "");
        return isMultipart ? MULTIPART_ALERT : !isBodySizeAllowed$default(size, 0, 2, null) ? MAX_SIZE_ALERT : fallback.get();
    }

    @StaticMember
    public static final boolean isBodySizeAllowed(long size, long maxSize) {
        return size <= maxSize;
    }
}
