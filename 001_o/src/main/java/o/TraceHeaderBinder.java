/*
 * Copies trace fields from a source onto a header sink, gating two of them behind feature flags; a
 * null source leaves the sink untouched.
 */
package o;

public abstract class TraceHeaderBinder {
   public static final void bindHeaders(HeaderSink headers, TraceModels.TraceHeaderSource source, FeatureFlags flags) {
      if (source != null) {
         headers.setSampled(Boolean.valueOf(source.isSampled()));
         headers.setTraceId(source.getTraceId());
         headers.setSpanId(source.getSpanId());
         headers.setParentSpanId(source.getParentSpanId());
         String parentValue = source.getParentSpanId();
         // Each gated header is given null unless its source value is non-null and the checked
         // flag is on, so a disabled flag clears the header rather than skipping the call.
         String value = null;
         if (parentValue != null && flags.isTracestateEnabled()) {
            value = parentValue;
         }

         headers.setTraceState(value);
         parentValue = source.getTraceState();
         value = null;
         if (parentValue != null && flags.isTraceparentEnabled()) {
            value = parentValue;
         }

         headers.setTraceparent(value);
      }
   }
}
