/*
 * Holds four fixed key/default pairs for a modal feature. They are built once in the static
 * initializer and returned unchanged by the getters, and both flags default to true.
 */
package o;

import kotlin.TuplesKt;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public abstract class ModalDefaults {
   private static final Pair dropStateLogsPair;
   private static final Pair enabledPair;
   private static final Pair gapPair;
   private static final Pair modalDelayPair;

   static {
      enabledPair = TuplesKt.to("enabled", true);
      dropStateLogsPair = TuplesKt.to("drop_state_logs", true);
      // TimeUnit turns 24 hours into 86400 seconds, stored boxed as a Long.
      gapPair = TuplesKt.to("gap_between_modals_seconds", TimeUnit.HOURS.toSeconds(24L));
      modalDelayPair = TuplesKt.to("modal_delay_after_detection_seconds", 2L);
   }

   public static final Pair getDropStateLogsPair() {
      return dropStateLogsPair;
   }

   public static final Pair getEnabledPair() {
      return enabledPair;
   }

   public static final Pair getGapPair() {
      return gapPair;
   }

   public static final Pair getModalDelayPair() {
      return modalDelayPair;
   }
}
