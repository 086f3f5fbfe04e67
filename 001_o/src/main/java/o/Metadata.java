/*
 * Runtime-retained annotation with string, int and array elements. Every element has a default, so
 * any subset can be given; MathKtConstants, for example, gives only mv, k, xi and d1.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Metadata annotation of the bundled Kotlin classes, kept in the class files as the Kotlin compiler writes it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    String[] d1() default {};
    String[] d2() default {};
    int k() default 0;
    int[] mv() default {};
    int xi() default 0;
    String xs() default "";
    String[] strings() default {};
    String names() default "";
    int kind() default 0;
    int[] metadataVersion() default {};
}
