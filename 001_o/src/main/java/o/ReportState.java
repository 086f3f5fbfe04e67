/*
 * Names three report state strings; SOURCE retention drops the annotation after compilation.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportState {

    String SUBMITTED = "SUBMITTED",
    ENDED = "ENDED",
    DISMISSED = "DISMISSED";
}
