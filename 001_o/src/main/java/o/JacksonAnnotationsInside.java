/*
 * Builds a trace context from two number sources. Each call reads a trace id and a span id and
 * renders both as eight-digit hex. It then fills a fixed template with them. As a NumberSource,
 * its value is that context.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class JacksonAnnotationsInside implements NumberSource {
    public static final Marker INSTANCE = new Marker(null);
    private final NumberSource spanIdSource;
    private final NumberSource traceIdSource;

    /**
     * The first source supplies the trace id and the second the span id; both must be non-null.
     */
    public JacksonAnnotationsInside(NumberSource numberSource, NumberSource numberSource2) {
        Intrinsics.checkNotNullParameter(numberSource, "");
        Intrinsics.checkNotNullParameter(numberSource2, "");
        this.traceIdSource = numberSource;
        this.spanIdSource = numberSource2;
    }

    @Override
    public Object getValue() {
        return toTraceContext();
    }

    public TraceContext toTraceContext() {
        long traceId = ((Number) this.traceIdSource.getValue()).longValue();
        long spanId = ((Number) this.spanIdSource.getValue()).longValue();
        String hexSpanId = padHex(Long.toString(spanId, CharUtilsKt.checkRadix(16)));
        String hexTraceId = padHex(Long.toString(traceId, CharUtilsKt.checkRadix(16)));
        // The trace-id slot receives hex trace, hex span, hex trace, hex span (32 digits); the
        // parent-id slot gets a fixed prefix plus hex span. TraceContext takes spanId before
        // traceId.
        return new TraceContext(spanId, traceId, TextReplacer.replace(TextReplacer.replace("00-{trace-id}-{parent-id}-01", "{trace-id}", TextReplacer.replace(TextReplacer.replace("{timestamp}{pid}{timestamp}{pid}", "{timestamp}", hexTraceId, false, 4, (Object) null), "{pid}", hexSpanId, false, 4, (Object) null), false, 4, (Object) null), "{parent-id}", TextReplacer.replace("4942472d{pid}", "{pid}", hexSpanId, false, 4, (Object) null), false, 4, (Object) null));
    }

    /**
     * Left-pads with zeros to eight characters or keeps the last eight: "ab" becomes "000000ab"
     * and "123456789a" becomes "3456789a".
     */
    private final String padHex(String s) {
        String paddedString;
        int missingChars = 8 - s.length();
        if (missingChars > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < missingChars; i++) {
                stringBuilder.append("0");
            }
            paddedString = stringBuilder.append(s).toString();
            Intrinsics.checkNotNullExpressionValue(paddedString, "StringBuilder().apply(builderAction).toString()");
            return paddedString;
        } else if (missingChars >= 0) {
            return s;
        } else {
            paddedString = s.substring(Math.abs(missingChars));
            Intrinsics.checkNotNullExpressionValue(paddedString, "this as java.lang.String).substring(startIndex)");
            return paddedString;
        }
    }

    public static final class Marker {
        public Marker(UtilityHolder utilityHolder) {
            this();
        }

        private Marker() {
        }
    }
}
