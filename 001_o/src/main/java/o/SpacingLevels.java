/*
 * Runtime-retained annotation whose constants are the allowed spacing levels, 2 and 4 through 8
 * dp.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SpacingLevels {

    int SPACING_2DP = 2;
    int SPACING_4DP = 4;
    int SPACING_5DP = 5;
    int SPACING_6DP = 6;
    int SPACING_7DP = 7;
    int SPACING_8DP = 8;

}
