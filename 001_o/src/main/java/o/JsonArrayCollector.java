/*
 * Collects JSON objects into one JSONArray in insertion order. getResult returns that same array,
 * so later add calls still change it.
 */
package o;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayCollector implements JsonCollector {
   private final JSONArray objects = new JSONArray();

   @Override
   public void add(JSONObject object) {
      // A null object throws here instead of being stored in the array.
      Intrinsics.checkNotNullArgument(object, "");
      this.objects.put(object);
   }

   public JSONArray getObjects() {
      return this.objects;
   }

   @Override
   public Object getResult() {
      return this.getObjects();
   }
}
