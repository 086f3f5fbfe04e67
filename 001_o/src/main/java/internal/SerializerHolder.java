package internal;

/**
 * Holds a Serializer taken from a ComponentRegistry, with a flag reporting whether init has run
 * since the last reset.
 */
public abstract class SerializerHolder implements Initializable
{
    protected Serializer serializer;

    private boolean hasSerializer;

    @Override
    public final boolean isInitialized() {
        return hasSerializer;
    }

    @Override
    public void reset()
    {
        hasSerializer = false;
        serializer = null;
    }

    @Override
    public void init(ComponentRegistry deserctxt) {
        serializer = deserctxt
                .get(Serializer.class);
        // The flag is set even if the registry returns no serializer, so it only records that init
        // ran.
        hasSerializer = true;
    }

}
