/*
 * Builds a trace context from an incoming traceparent string, or from the provider's current span
 * when none is given, dropping fields whose feature flags are off.
 */
package o;

import kotlin.Pair;

public final class TraceparentInjector implements Transformer {
   public static final Companion Companion = new Companion(null);
   private final FeatureFlags flags;
   private final SpanProvider spanProvider;

   public TraceContext traceContextFor(String traceparent) {
      // With tracing disabled the result is null whatever the input.
      if (!this.flags.isTracingEnabled()) {
         return null;
      } else if (traceparent != null) {
         String trace = traceparent;
         if (!this.flags.isTraceparentEnabled()) {
            trace = null;
         }

         // Only the first argument, true, and the string are filled in; the string becomes null
         // when the traceparent flag is off.
         return new TraceContext(true, null, null, null, null, trace, null, 94, null);
      } else {
         return this.defaultTraceContext();
      }
   }

   // Bridge for the raw Transformer interface.
   @Override
   public Object transform(Object input) {
      // A non-String input throws ClassCastException; a null input selects the current-span path.
      return this.traceContextFor((String)input);
   }

   private final TraceContext defaultTraceContext() {
      // Assumes the provider returns a SpanContext.
      SpanContext span = (SpanContext)this.spanProvider.getCurrentSpan();
      long startTime = span.getStartTime();
      long endTime = span.getEndTime();
      String parent = span.getTraceparent();
      String parentCopy = span.getTraceparent();
      String gatedParent = parentCopy;
      // The span's traceparent is reported twice; only this second copy is cleared when the
      // tracestate flag is off, while the map entry always keeps it.
      if (!this.flags.isTracestateEnabled()) {
         gatedParent = null;
      }

      return new TraceContext(false, Long.valueOf(startTime), Long.valueOf(endTime), parent, gatedParent, null, MapUtilsKt.mapOf(new Pair("traceparent", span.getTraceparent())), 32, null);
   }

   public TraceparentInjector(FeatureFlags flags, SpanProvider spanProvider) {
      super();
      this.flags = flags;
      this.spanProvider = spanProvider;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(UtilityHolder marker) {
         this();
      }
   }
}
