/*
 * Maps a numeric driver set to the deserializer built for it, and reduces a deserializer's state
 * to a small integer kind.
 */
package app;

public abstract class Deserializers {
    public static final Deserializer getDeserializer(int driverSet) {
        switch (driverSet) {
            case 8:
                return Type8Deserializer.create();
            case 16:
                return Type16Deserializer.create();
            case 32:
                return Type32Deserializer.Companion.create();
            case 64:
                return Type64Deserializer.Companion.create();
            case 6:
                return Type6Deserializer.create();
            // Any value not listed, such as 7, yields null.
            default:
                return null;
        }
    }

    /**
     * Completeness is checked before partiality, so a deserializer reporting both gives 3. Null,
     * or neither state, gives 0.
     */
    public static final int getKind(Deserializer deserializer) {
        if (deserializer != null) {
            if (deserializer.isComplete()) {
                return 3;
            }
            if (deserializer.isPartial()) {
                return 1;
            }
        }
        return 0;
    }
}
