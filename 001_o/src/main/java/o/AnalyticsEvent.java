/*
 * Holds one analytics event (a name, a timestamp and an ordered list of _failOnNumber params) and
 * turns events into org.json objects and arrays. Setters return this, so calls can be chained.
 * toJson writes the params as one keyed object. The static helpers serialize a whole list, or
 * collect the distinct event names in it.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvent {
   private static final String EVENT_KEY = "event";
   private static final String PARAMS_KEY = "params";
   private static final String TIMESTAMP_KEY = "timestamp";
   private String event;
   /**
    * Kept in insertion order; getParams returns this same list, so changes made through it show up
    * in toJson and equals.
    */
   private final List<_failOnNumber> params = new ArrayList<>();
   private long timestamp;

   /**
    * Collects distinct non-null event names in first-seen order, so events named a, b, a give
    * ["a","b"]; an empty list gives an empty array.
    */
   public static JSONArray collectEventNames(List<AnalyticsEvent> events) {
      LinkedHashSet<String> names = new LinkedHashSet<>();
      Iterator<AnalyticsEvent> eventIterator = events.iterator();

      while(eventIterator.hasNext()) {
         AnalyticsEvent current = eventIterator.next();
         if (current.getEvent() != null) {
            names.add(current.getEvent());
         }
      }

      JSONArray array = new JSONArray();
      Iterator<String> nameIterator = names.iterator();

      while(nameIterator.hasNext()) {
         array.put(nameIterator.next());
      }

      return array;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public AnalyticsEvent setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
   }

   public AnalyticsEvent setEvent(String event) {
      this.event = event;
      return this;
   }

   public AnalyticsEvent addParam(_failOnNumber param) {
      this.params.add(param);
      return this;
   }

   public String getEvent() {
      return this.event;
   }

   public List<_failOnNumber> getParams() {
      return this.params;
   }

   public JSONObject toJson() throws JSONException {
      JSONObject object = new JSONObject();
      object.put("event", this.getEvent());
      object.put("timestamp", this.getTimestamp());
      JSONObject paramsObject = new JSONObject();
      Iterator<_failOnNumber> iterator = this.getParams().iterator();

      while(iterator.hasNext()) {
         _failOnNumber param = iterator.next();
         // Params that are null, or whose JNIDtsCfgAndr_getApkName() is null, are skipped; a later
         // param with the same key overwrites the earlier value.
         if (param != null && param.JNIDtsCfgAndr_getApkName() != null) {
            paramsObject.put(param.JNIDtsCfgAndr_getApkName(), param.JNIDtsCfgAndr_getPduApiInstallPath());
         }
      }

      object.put("params", paramsObject);
      return object;
   }

   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof AnalyticsEvent)) {
         return false;
      } else {
         AnalyticsEvent that = (AnalyticsEvent)other;
         // String.valueOf turns a null name into "null", so two null names compare equal; the
         // params must then match in count and pairwise in order.
         if (String.valueOf(that.getEvent()).equals(String.valueOf(this.getEvent()))
               && String.valueOf(that.getTimestamp()).equals(String.valueOf(this.getTimestamp()))
               && that.getParams().size() == this.getParams().size()) {
            for (int index = 0; index < this.params.size(); index++) {
               if (!that.getParams().get(index).equals(this.getParams().get(index))) {
                  return false;
               }
            }

            return true;
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Builds the code from timestamp and name, so timestamp 5 with event "x" hashes the string
      // "5: x"; every event with a null name gets -1.
      return this.getEvent() != null ? ("" + this.getTimestamp() + ": " + this.getEvent()).hashCode() : -1;
   }

   /**
    * Serializes the events in list order through toJson; a JSONException from any one of them ends
    * the call.
    */
   public static JSONArray toJsonArray(List<AnalyticsEvent> events) throws JSONException {
      JSONArray array = new JSONArray();
      Iterator<AnalyticsEvent> iterator = events.iterator();

      while(iterator.hasNext()) {
         array.put(iterator.next().toJson());
      }

      return array;
   }
}
