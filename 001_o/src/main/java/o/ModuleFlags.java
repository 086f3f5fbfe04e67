/*
 * Holds one int constant, MASK, which is the single bit 1 << 25.
 */
package o;

public final class ModuleFlags {
    public static final int MASK = 33554432;
}
