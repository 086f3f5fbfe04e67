package o;

import java.util.Map;

/**
 * Callback that receives a map from Integer keys to Integer values.
 */
public interface IntMapConsumer {
    void accept(Map<Integer, Integer> map);

    public final class Util {
        // Default implementation of accept; does nothing.
        public static void checkMap(IntMapConsumer intMapConsumer, Map<Integer, Integer> map) {
        }
    }
}
