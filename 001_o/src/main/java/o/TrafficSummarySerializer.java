/*
 * Writes a summary object under "ts" into a JSON object, built from a source's config and its two
 * item collections. For each collection it derives an available count and a reserve from the
 * config's limit and reserve and the collection size. Their sums go under "dcsl" and "dcrl" when
 * positive. The two serializers' outputs, merged, go under "tl" when non-empty. Nothing is written
 * when config is null or the combined count check fails.
 */
package o;

import kotlin.TuplesKt;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrafficSummarySerializer implements SummaryJsonWriter {
   private final ItemsSerializer firstSerializer;
   private final ItemsSerializer secondSerializer;
   public static final UtilityHolder CONSTRUCTOR_MARKER = new UtilityHolder((UtilityHolder)null);

   public void write(SummarySource source, final JSONObject json) throws JSONException {
      SummaryConfig config = source.getConfig();
      if (config != null) {
         List firstItems = source.getFirstItems();
         // hasPositiveCount sums both limits with the first collection's size, counting a missing
         // list as 0; limits of 0 and 0 with three first items still pass.
         if (this.hasPositiveCount(config, firstItems != null ? firstItems.size() : 0)) {
            // Each pair holds what is left of a limit after its items and the reserve, and the reserve itself; (0, 0) when nothing is left
            Pair secondPair = null;
            int secondLimit = config.getSecondLimit();
            // A limit of 0 or less, or no room left after the items, leaves secondPair null and so
            // (0, 0); a limit of 10 with 4 items gives secondRemaining 6.
            if (secondLimit > 0) {
               Collection secondItems = source.getSecondItems();
               int secondRemaining = secondLimit - (secondItems != null ? secondItems.size() : 0);
               if (secondRemaining > 0) {
                  Pair candidate = TuplesKt.to(Integer.valueOf(secondRemaining), Integer.valueOf(config.getSecondReserve()));
                  // The candidate is kept only when its JNIDtsCfgAndr_getNativeLibPath value is at
                  // least its JNIDtsCfgAndr_getApkName value; otherwise the pair falls back to (0,
                  // 0).
                  if (candidate != null
                        && ((Number)candidate.JNIDtsCfgAndr_getNativeLibPath()).intValue() >= ((Number)candidate.JNIDtsCfgAndr_getApkName()).intValue()) {
                     int remaining = ((Number)candidate.SolveRo()).intValue();
                     int reserve = ((Number)candidate.JNIDtsCfgAndr_getPduApiInstallPath()).intValue();
                     secondPair = TuplesKt.to(Integer.valueOf(remaining - reserve), Integer.valueOf(reserve));
                  }
               }
            }

            if (secondPair == null) {
               secondPair = TuplesKt.to(Integer.valueOf(0), Integer.valueOf(0));
            }

            int secondAvailable = ((Number)secondPair.SolveRo()).intValue();
            int secondReserve = ((Number)secondPair.JNIDtsCfgAndr_getPduApiInstallPath()).intValue();

            // Same derivation for the first collection, from getFirstLimit, getFirstReserve and
            // the first items.
            Pair firstPair = null;
            int firstLimit = config.getFirstLimit();
            if (firstLimit > 0) {
               Collection firstCollection = source.getFirstItems();
               int firstRemaining = firstLimit - (firstCollection != null ? firstCollection.size() : 0);
               if (firstRemaining > 0) {
                  Pair candidate = TuplesKt.to(Integer.valueOf(firstRemaining), Integer.valueOf(config.getFirstReserve()));
                  if (candidate != null
                        && ((Number)candidate.JNIDtsCfgAndr_getNativeLibPath()).intValue() >= ((Number)candidate.JNIDtsCfgAndr_getApkName()).intValue()) {
                     int remaining = ((Number)candidate.SolveRo()).intValue();
                     int reserve = ((Number)candidate.JNIDtsCfgAndr_getPduApiInstallPath()).intValue();
                     firstPair = TuplesKt.to(Integer.valueOf(remaining - reserve), Integer.valueOf(reserve));
                  }
               }
            }

            if (firstPair == null) {
               firstPair = TuplesKt.to(Integer.valueOf(0), Integer.valueOf(0));
            }

            int firstAvailable = ((Number)firstPair.SolveRo()).intValue();
            int firstReserve = ((Number)firstPair.JNIDtsCfgAndr_getPduApiInstallPath()).intValue();

            // Each serializer's output is cast to JSONArray, and the second items' array is passed
            // to merge ahead of the first's.
            JSONArray items = JsonArrays.merge((JSONArray)this.secondSerializer.serialize(source.getSecondItems()), (JSONArray)this.firstSerializer.serialize(source.getFirstItems()));
            JSONObject summary = new JSONObject();
            // Keys are added only for positive totals, so zero or negative sums leave them out;
            // second (4, 2) plus first (0, 0) writes dcsl 4 and dcrl 2.
            int availableTotal = secondAvailable + firstAvailable;
            if (availableTotal > 0) {
               summary.put("dcsl", availableTotal);
            }

            int reserveTotal = secondReserve + firstReserve;
            if (reserveTotal > 0) {
               summary.put("dcrl", reserveTotal);
            }

            // A null or empty merged array leaves "tl" out.
            if (items != null) {
               if (items.length() > 0) {
                  summary.put("tl", items);
               }
            }

            // "ts" is set once the count check passes, even when the summary is empty, and it
            // replaces any earlier "ts" value.
            json.put("ts", summary);
         }
      }
   }

   private final boolean hasPositiveCount(SummaryConfig config, int itemCount) {
      return config.getFirstLimit() + itemCount + config.getSecondLimit() > 0;
   }

   /**
    * firstSerializer serializes the first items and secondSerializer the second items, as write
    * uses them.
    */
   public TrafficSummarySerializer(ItemsSerializer firstSerializer, ItemsSerializer secondSerializer) {
      this.firstSerializer = firstSerializer;
      this.secondSerializer = secondSerializer;
   }

   public static final class UtilityHolder {
      private UtilityHolder() {
      }

      public UtilityHolder(UtilityHolder marker) {
         this();
      }
   }
}
