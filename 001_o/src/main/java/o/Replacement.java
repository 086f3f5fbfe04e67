/*
 * Runtime-retained annotation that holds a replacement expression and its imports, both empty by
 * default.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Deprecation marker of the bundled Kotlin classes (message, level, replacement), as the Kotlin compiler keeps it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Replacement {
    String expression() default "";
    String[] imports() default {};
}
