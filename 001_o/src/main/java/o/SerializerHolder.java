/*
 * Holds one lazily created static SerializerInstance. init builds it from the default config only
 * when none exists, and reset disposes it and clears it so that a later init builds a fresh one.
 */
package o;

public final class SerializerHolder {
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    private static SerializerInstance serializer;

    private SerializerHolder() {
    }


    public static final void reset() {
        SerializerInstance s = serializer;
        if (s != null) {
            s.dispose();
        }
        serializer = null;
    }

    public static final void init() {
        if (serializer == null) {
            serializer = SerializerCreator.INSTANCE.create(SerializerConfig.getDefault());
        }
    }
}
