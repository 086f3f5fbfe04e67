/*
 * Maps ManualSymptoms to a SymptomsRecord. Invalid input gives null; otherwise the record holds
 * the code and a JSON array string of timing entries. Each entry pairs fixed item indexes (0,1),
 * (2,3) and (4,5) and stores a name, the start item's state and the elapsed microseconds.
 */
package o;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SymptomsSerializer implements Mapper {
   private final JSONObject buildEntry(MenuManagerMenuItem[] items, String name, int startIndex, int endIndex) {
      try {
         MenuManagerMenuItem start = items[startIndex];
         // A null start or end item makes this return null, so the caller leaves that phase out.
         if(start != null) {
            MenuManagerMenuItem end = items[endIndex];
            if(end != null) {
               JSONObject entry = new JSONObject();
               entry.put("n", name);
               entry.put("st", start.getState());
               // For example, a start of 1,000,000 ns and an end of 3,500,000 ns give 2500;
               // toMicros truncates any remainder.
               entry.put("dmus", TimeUnit.NANOSECONDS.toMicros(end.getTimeNanos() - start.getTimeNanos()));
               return entry;
            }
         }

         return null;
      } catch (JSONException e) {
         throw rethrow(e);
      }
   }

   /**
    * The items array needs at least six elements; a shorter array throws
    * ArrayIndexOutOfBoundsException.
    */
   private final JSONArray buildEntries(MenuManagerMenuItem[] items) {
      JSONArray entries = new JSONArray();
      JSONObject entry = this.buildEntry(items, "composition", 0, 1);
      if(entry != null) {
         entries.put(entry);
      }

      entry = this.buildEntry(items, "measuringAndLayout", 2, 3);
      if(entry != null) {
         entries.put(entry);
      }

      entry = this.buildEntry(items, "rendering", 4, 5);
      if(entry != null) {
         entries.put(entry);
      }

      return entries;
   }

   public SymptomsRecord serialize(ManualSymptoms symptoms) {
      ManualSymptoms validSymptoms = symptoms;
      if(!symptoms.isValid()) {
         validSymptoms = null;
      }

      // Invalid symptoms give null instead of a record.
      return validSymptoms != null?new SymptomsRecord(validSymptoms.getCode(), this.buildEntries(symptoms.getItems()).toString()):null;
   }

   @Override
   public Object apply(Object input) {
      return this.serialize((ManualSymptoms) input);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the same exception object is thrown unchanged.
      throw (T) thrown;
   }
}
