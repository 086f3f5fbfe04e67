/*
 * Static factories for callbacks that read, filter, store or remove entries in a shared attributes
 * store. Each callback casts its untyped argument to a String, a Pair or a HashMap of strings and
 * works on that store. A key whose checkStatus is 1 is dropped by the filters. Any key or value
 * longer than the configured maximum is rejected by isWithinLimit, which also logs an error.
 */
package o;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public abstract class StdNodeBasedDeserializer {

    public static ValueMapper createTrimmer() {
        return new ValueMapper() {
            @Override
            public Object map(Object data) {
                // The untyped argument must be a String; any other type fails the cast.
                return lookup((String) data);
            }

            public String lookup(String key) {
                if (key == null) {
                    return null;
                }
                String value = attributes.getAttributeValue(key);

                if (value == null) {
                    return null;
                }

                // A stored value that is now over the limit is reported as absent, the same as a
                // missing key.
                return isWithinLimit(key, value) ? value : null;
            }
        };
    }

    public static StdKeyDeserializers createPairFilter() {
        return new StdKeyDeserializers() {
            @Override
            public Object apply(Object data) {
                return filter((Pair<String, String>) data);
            }

            public Pair<String, String> filter(Pair<String, String> key) {
                // A status of 1 drops the whole pair by returning null. Any other status passes
                // the pair through unchanged, and its length is not checked here.
                if (attributes.checkStatus(key.first) == 1) {
                    return null;
                }
                return key;
            }
        };
    }

    public static StdValueInstantiator createPairAcceptor() {
        return new StdValueInstantiator() {
            @Override
            public void apply(Object data) {
                accept((Pair<String, String>) data);
            }

            public void accept(Pair<String, String> pair) {
                if (pair == null) {
                    return;
                }

                // A null value is rejected before isWithinLimit, which needs a non-null value to
                // read its length.
                if (pair.second == null) {
                    SdkLogger.warn("IBG-Core", "Passed null value to UserAttribute key: " + pair.first + ".Ignoring this attribute.");
                    return;
                }

                if (isWithinLimit(pair.first, pair.second)) {
                    attributes.setAttribute(pair.first, pair.second);
                }
            }
        };
    }

    public static StdKeyDeserializers createMapFilter() {
        return new StdKeyDeserializers() {
            @Override
            public Object apply(Object data) {
                return filter((HashMap<String, String>) data);
            }

            public HashMap<String, String> filter(HashMap<String, String> key) {
                // The filter always returns a new map, which is empty for null input, and never
                // changes the map it is given.
                HashMap<String, String> filteredMap = new HashMap<>();
                if (key != null)
                    for (Map.Entry<String, String> entry : key.entrySet()) {
                        // An entry is kept only if its key does not have status 1 and both its key
                        // and value fit the length limit.
                        if (attributes.checkStatus(entry.getKey()) != 1 && isWithinLimit(entry.getKey(), entry.getValue())) {
                            filteredMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                return filteredMap;
            }
        };
    }

    public static StdValueInstantiator createMapAcceptor() {
        return new StdValueInstantiator() {
            @Override
            public void apply(Object data) {
                removeAll((HashMap<String, String>) data);
            }

            public void removeAll(HashMap<String, String> hashMap) {
                if (hashMap == null) {
                    return;
                }

                // Only the keys are used, and the values of the given map are ignored.
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    attributes.removeAttribute(entry.getKey());
                }
            }
        };
    }

    public static StdKeyDeserializers createStringKeyFilter() {
        return new StdKeyDeserializers() {
            @Override
            public Object apply(Object data) {
                return filter((String) data);
            }

            public String filter(String key) {
                if (attributes.checkStatus(key) == 1) {
                    return null;
                }
                return key;
            }
        };
    }

    public static StdValueInstantiator createStringAcceptor() {
        return new StdValueInstantiator() {
            @Override
            public void apply(Object data) {
                remove((String) data);
            }

            public void remove(String key) {
                if (key == null) {
                    return;
                }

                attributes.removeAttribute(key);
            }
        };
    }

    public static boolean isWithinLimit(String key, String value) {
        int maxLimit = AttributeLimits.getMaxLength();
        // Both lengths must be at most the limit, and a length equal to it passes. With a limit of
        // 90, a 5-character key and a 100-character value give false. Both strings must be
        // non-null.
        boolean isWithinLimit = key.length() <= maxLimit && value.length() <= maxLimit;

        if (!isWithinLimit) {
            SdkLogger.error("IBG-Core", "Some user attributes weren't added. Max allowed user attributes characters limit is reached. Please note that you can add user attributes (key, value) with characters count up to " + maxLimit + " characters.");
        }

        return isWithinLimit;
    }


    public static boolean isValid(ContextAttributesImpl attr) {
        // Applies the same length rule to a key and value taken from a ContextAttributesImpl.
        return isWithinLimit(attr.getKey(), attr.getValue());
    }

}
