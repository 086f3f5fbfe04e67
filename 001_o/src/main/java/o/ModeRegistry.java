/*
 * Declares an enabled check, an int-keyed register call taking ComplexData, and three int
 * constants.
 */
package o;

public interface ModeRegistry {
    public static final int FLAG_A = 291;
    public static final int FLAG_B = 561;
    public static final int FLAG_C = 256;

    boolean isEnabled();

    void register(int i, ComplexData data);
}
