/*
 * Keeps a registry of DateDeserializersDateDeserializer objects keyed by the value each returns
 * from JNIDtsCfgAndr_getPduApiTracePath(), in insertion order.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class readIdProperty implements DateDeserializersDateBasedDeserializer {
    private final LinkedHashMap map = new LinkedHashMap();

    @Override // o.DateDeserializersDateBasedDeserializer
    public void JNIDtsCfgAndr_getPduApiInstallPath(DateDeserializersDateDeserializer deserializer) {
        Preconditions.JNIDtsCfgAndr_getDtsInstallPath(deserializer, "");
        // Registering an equal key replaces the earlier entry, which keeps its original position
        // in the LinkedHashMap.
        this.map.put(deserializer.JNIDtsCfgAndr_getPduApiTracePath(), deserializer);
    }

    @Override // o.DateDeserializersDateBasedDeserializer
    public DateDeserializersDateDeserializer SolveRo(int i) {
        // i is boxed with Integer.valueOf, so only a key equal to that Integer matches; an unknown
        // id returns null.
        return (DateDeserializersDateDeserializer) this.map.get(Integer.valueOf(i));
    }

    @Override // o.DateDeserializersDateBasedDeserializer
    public List JNIDtsCfgAndr_getApkName() {
        Collection collection = this.map.values();
        Preconditions.JNIDtsCfgAndr_getNativeLibPath(collection, "");
        // Returns the entries in insertion order.
        return CollectionHelpers.toList(collection);
    }

    @Override // o.DateDeserializersDateBasedDeserializer
    public void JNIDtsCfgAndr_getApkName(int i) {
        // Removing an id that is not present leaves the map unchanged.
        this.map.remove(Integer.valueOf(i));
    }
}
