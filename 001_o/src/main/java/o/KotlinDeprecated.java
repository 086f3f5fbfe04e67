package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.DeprecationLevel;

/** Deprecation marker of the bundled Kotlin classes (message, level, replacement), as the Kotlin compiler keeps it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinDeprecated {
    String message() default "";
    DeprecationLevel level() default DeprecationLevel.WARNING;
}
