/*
 * Defines int constants for positions 0 to 3, plus an Index annotation that is kept only in
 * source.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IndexConstants {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Index {
    }
}
