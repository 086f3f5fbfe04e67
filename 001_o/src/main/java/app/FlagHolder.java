package app;

/**
 * Mutable holder of two flags; both start as false.
 */
public class FlagHolder extends SerializableBase
{
    public boolean visible;
    public boolean enabled;
}
