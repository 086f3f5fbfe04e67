/*
 * Flag values 2, 4, 8 and 16, each a distinct bit, retained at runtime.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldFlags {
    int FLAG_2 = 2;
    int FLAG_16 = 16;
    int FLAG_4 = 4;
    int FLAG_8 = 8;
}
