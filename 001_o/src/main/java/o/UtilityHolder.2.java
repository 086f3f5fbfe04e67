package o;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated.
 */
public final class UtilityHolder {
    private UtilityHolder() {
    }
}
