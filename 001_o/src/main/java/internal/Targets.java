/*
 * Source-only annotation listing the int target codes that setEnabled accepts.
 */
package internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Targets {

    public static final int PRIMARY = 2;
    public static final int SECONDARY = 4;
}
