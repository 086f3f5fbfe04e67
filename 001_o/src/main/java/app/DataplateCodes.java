/*
 * Groups integer codes in an interface; several names share one value (0, 1, 3 and 99 each appear
 * twice), so the value alone cannot tell which name was meant.
 */
package app;

public interface DataplateCodes {
    public static final int CODE_N = 0;
    public static final int CODE_G = 0;
    public static final int CODE_INVALID = -1;
    public static final int CODE_F = 1;
    public static final int CODE_A = 2;
    public static final int CODE_E = 3;
    public static final int CODE_I = 3;
    public static final int CODE_H = 5;
    public static final int CODE_J = 7;
    public static final int CODE_D = 8;
    public static final int CODE_M = 9;
    public static final int CODE_K = 1;
    public static final int CODE_C = 99;
    public static final int CODE_L = 99;
}
