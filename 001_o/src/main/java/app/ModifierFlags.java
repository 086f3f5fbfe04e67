/*
 * Axis bit flags, combinable with OR: X_AXIS | Z_AXIS is 0x05; source-only retention.
 */
package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModifierFlags{
    public static final int NONE = 0x0;
    public static final int X_AXIS = 0x01;
    public static final int Y_AXIS = 0x02;
    public static final int Z_AXIS = 0x04;
}
