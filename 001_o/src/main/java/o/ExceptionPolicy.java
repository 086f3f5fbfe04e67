/*
 * Source-retained int constants naming three exception policies; the handlers' policy methods
 * return these values.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExceptionPolicy {
    public static final int SILENT = 0;
    public static final int LOG = 1;
    public static final int THROW = 2;
}
