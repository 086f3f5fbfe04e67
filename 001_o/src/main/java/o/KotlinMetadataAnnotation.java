package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Metadata annotation of the bundled Kotlin classes, kept in the class files as the Kotlin compiler writes it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinMetadataAnnotation {
    String[] d2() default {};
    String[] d1() default {};
    int k() default 0;
    int[] mv() default {};
    int xi() default 0;
}
