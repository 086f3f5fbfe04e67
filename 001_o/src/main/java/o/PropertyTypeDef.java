/*
 * Source-only annotation grouping four int constants, with NONE as -1; it leaves no trace in
 * compiled classes.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.SOURCE)
public @interface PropertyTypeDef {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int NONE = -1;
}
