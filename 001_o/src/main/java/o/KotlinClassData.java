package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Metadata annotation of the bundled Kotlin classes, kept in the class files as the Kotlin compiler writes it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinClassData {
    String[] strings() default {};
    String data() default "";
    int kind() default 0;
    int[] version() default {};
    int flags() default 0;
}
