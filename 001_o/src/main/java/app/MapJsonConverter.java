/*
 * Turns a metrics map into a JSON string. Entries whose keys are in MetricKeys.getSupportedKeys()
 * are copied into an ordered map, then lcp_mus and fid_mus are written as truncated longs and cls
 * as a double. A null map, or one with no supported keys, yields null; a map with supported keys
 * but none of those three yields "{}".
 */
package app;

import o.Mapper;

import o.UtilityHolder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class MapJsonConverter implements Mapper {
  /**
   * Shared factory; each create() call on it returns a new converter.
   */
  public static final Holder FACTORY = new Holder((UtilityHolder) null);

  public static final Mapper create() {
    return FACTORY.create();
  }

  public String toJson(final Map map) {
    String obj = null;
    if (map != null) {
      Map linkedHashMap = new LinkedHashMap();
      for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        if (CollectionUtils.contains(MetricKeys.getSupportedKeys(), entry.getKey())) {
          linkedHashMap.put(entry.getKey(), entry.getValue());
        }
      }

      // An empty filtered map becomes null, which skips building the JSON and returns null.
      if (!(!linkedHashMap.isEmpty())) {
        linkedHashMap = null;
      }
      final JSONObject jsonObject;
      if (linkedHashMap != null) {
        jsonObject = new JSONObject();
        // Example: an lcp_mus of 2500.9 is written as 2500, since the cast to long drops the
        // fraction.
        this.putLongValue(jsonObject, "lcp_mus", linkedHashMap);
        this.putDoubleValue(jsonObject, "cls", linkedHashMap);
        this.putLongValue(jsonObject, "fid_mus", linkedHashMap);
        obj = jsonObject.toString();
      }
    }
    return (String) obj;
  }

  @Override
  public Object convert(final Object value) {
    return toJson((Map) value);
  }

  private final void putLongValue(final JSONObject jsonObject, final String key,
      final Map map) {
    try {
      // A stored value that is not a Double makes this cast throw ClassCastException, which is
      // rethrown unchanged.
      final Double n = (Double) map.get(key);
      if (n != null) {
        jsonObject.put(key, (long) n.doubleValue());
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private final void putDoubleValue(final JSONObject jsonObject,
      final String key, final Map map) {
    try {
      final Double n = (Double) map.get(key);
      if (n != null) {
        jsonObject.put(key, n.doubleValue());
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, including checked JSON exceptions, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class Holder {
    public final Mapper create() {
      return new MapJsonConverter();
    }

    private Holder() {}

    public Holder(final UtilityHolder constructorMarker) {
      this();
    }
  }
}
