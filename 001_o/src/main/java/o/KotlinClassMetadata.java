package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Metadata annotation of the bundled Kotlin classes, kept in the class files as the Kotlin compiler writes it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinClassMetadata {
    String[] data2() default {};
    String data1() default "";
    int kind() default 0;
    int[] metadataVersion() default {};
    int extraInt() default 0;
    String[] d1() default {};
    String d2() default "";
    int k() default 0;
    int[] mv() default {};
    int xi() default 0;
}
