package common;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Metadata(
   d1 = "\u00002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010$\n\u0002\u0010\0\n\0\n\u0002\u0010%\n\0\n\u0002\u0010#\n\0\u001a\u001b\u0010\u0006\u001a\u0004\u0018\u00010\u0001*\u0004\u0018\u00010\u00012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0001H\u0086\u0002\u001a\u0017\u0010\b\u001a\u00020\t*\u00020\u00012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0001H\u0086\u0002\u001a\u0018\u0010\n\u001a\u00020\u000b*\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0006\u0012\u0004\u0018\u00010\r0\f\u001a\u0018\u0010\u000e\u001a\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0006\u0012\u0004\u0018\u00010\r0\u000f*\u00020\u000b\u001a\u0010\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00030\u0011*\u00020\u0001\"\u001b\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u00028F\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0012",
   d2 = {"toJsonArray", "Lorg/json/JSONArray;", "", "", "getToJsonArray", "(Ljava/util/List;)Lorg/json/JSONArray;", "plus", "other", "plusAssign", "", "toJsonObject", "Lorg/json/JSONObject;", "", "", "toMap", "", "toMutableStringSet", "", "instabug-core_defaultUiRelease"},
   k = 2,
   mv = {1, 8, 0},
   xi = 48
)
public final class JsonExtensions {
   public static final void plusAssign(JSONArray array, JSONArray other) throws JSONException {
      Intrinsics.checkNotNullParameter(array, "");
      if(other != null) {
         int length = other.length();

         for(int i = 0; i < length; ++i) {
            array.put(other.get(i));
         }
      }

   }

   public static final JSONArray getToJsonArray(List<String> list) {
      Intrinsics.checkNotNullParameter(list, "");
      return new JSONArray(list);
   }

   public static final JSONObject toJsonObject(Map<String, ? extends Object> map) throws JSONException {
      Intrinsics.checkNotNullParameter(map, "");
      JSONObject object = new JSONObject();
      Iterator iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         object.put((String)entry.getKey(), entry.getValue());
      }

      return object;
   }

   public static final Set<String> toMutableStringSet(JSONArray array) throws JSONException {
      Intrinsics.checkNotNullParameter(array, "");
      Set set = SetHelper.createMutableSet();
      int length = array.length();

      for(int i = 0; i < length; ++i) {
         set.add(array.getString(i));
      }

      return set;
   }

   public static final JSONArray plus(JSONArray array, JSONArray other) throws JSONException {
      JSONArray result;
      if(array == null && other == null) {
         result = null;
      } else {
         result = new JSONArray();
         plusAssign(result, array);
         plusAssign(result, other);
      }

      return result;
   }

   public static final Map<String, Object> toMap(JSONObject object) throws JSONException {
      Intrinsics.checkNotNullParameter(object, "");
      LinkedHashMap map = new LinkedHashMap();
      Iterator iterator = object.keys();
      Intrinsics.checkNotNullExpressionValue(iterator, "");

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         Intrinsics.checkNotNullExpressionValue(key, "");
         map.put(key, object.get(key));
      }

      return map;
   }
}
