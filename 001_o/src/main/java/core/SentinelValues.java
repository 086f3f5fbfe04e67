/*
 * Declares two int sentinel constants: minus one and Integer.MIN_VALUE.
 */
package core;

public class SentinelValues {
    public static final int NONE = -1;
    public static final int SEGMENT_START = Integer.MIN_VALUE;
}
