/*
 * Static facade holding no state: every method forwards unchanged to the same-named static method
 * on MapDelegate, so reads return whatever MapDelegate holds and setDeserializer replaces it
 * there.
 */
package o;

public class EnumMapDeserializer {
    public static String getKeyName() {
        return MapDelegate.getKeyName();
    }

    public static String getValueName() {
        return MapDelegate.getValueName();
    }

    public static String getDefault() {
        return MapDelegate.getDefault();
    }

    public static void setDeserializer(Deserializer<String> str) {
        MapDelegate.setDeserializer(str);
    }

    public static String getName() {
        return MapDelegate.getName();
    }

    public static String getType() {
        return MapDelegate.getType();
    }
}
