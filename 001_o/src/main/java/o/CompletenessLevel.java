/*
 * Groups three int constants naming levels of completeness, for marking int values that should
 * hold one of them.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Exists only in source. The levels rise from NONE at 0 to FULL at 2.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CompletenessLevel {
    public static final int FULL = 2;
    public static final int NONE = 0;
    public static final int PARTIAL = 1;
}
