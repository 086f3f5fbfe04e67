/*
 * Contract for a store of string-keyed lists, values and flags, where mutators return Boolean
 * results and a separate commit step exists; DefaultArgs supplies a default-argument bridge for
 * flag.
 */
package o;

import java.util.List;

public interface KeyedListStore {
   List copyOf(List items);

   Integer indexOf(String key);

   Integer size(String key);

   List listFor(String key);

   void clear();

   Boolean contains(String key, int value);

   Boolean setEnabled(boolean enabled);

   Boolean touch(String key, long time);

   Boolean setRange(long start, long end, int value);

   Boolean remove(String key, String value);

   Boolean contains(String key, String value);

   Boolean setText(String first, String second, String third);

   Boolean store(String key, long start, long end, boolean flag);

   void commit();

   Boolean flag(int value, Boolean enabled);

   Boolean save(String first, String second, String third);

   public abstract static class DefaultArgs {
      /**
       * Forwards to flag and passes null for the Boolean when bit 2 of cause is set: cause 2 or 3
       * gives flag(event, null), while cause 0 gives flag(event, signal). A non-null superMarker
       * always throws.
       */
      public static Boolean withDefaults(KeyedListStore reservoir, int event, Boolean signal, int cause, Object superMarker) {
         if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setActiveFlowsEndReason");
         } else {
            // Bit 2 of the mask means the Boolean argument was left out
            return reservoir.flag(event, (cause & 2) != 0 ? null : signal);
         }
      }
   }
}
