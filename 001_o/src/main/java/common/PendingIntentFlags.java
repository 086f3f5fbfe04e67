/*
 * Holds one int constant, FLAG, assigned once in the static initializer.
 */
package common;

public final class PendingIntentFlags
{
    public static final int FLAG;
    
    static {
        FLAG = 67108864;
    }
}
