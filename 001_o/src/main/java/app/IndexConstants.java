/*
 * Named zero-based index constants, where FIRST through FIFTH map to 0 through 4.
 */
package app;

public class IndexConstants extends ConstantHolder {
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
}
