/*
 * Integer result codes, with annotation retention limited to source.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ControlActionCode {
    /**
     * Success is zero and failures are negative.
     */
    int CODE_OK = 0;

    int CODE_NOT_SUPPORTED = -2;

    int CODE_UNAVAILABLE = -1;

    int CODE_INTERNAL = -100;

}
