package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Metadata annotation of the bundled Kotlin classes, kept in the class files as the Kotlin compiler writes it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinMetadataInfo {
    String[] data2() default {};
    String data1() default "";
    int kind() default 0;
    int[] metadataVersion() default {};
    String packageName() default "";
    int extraInt() default 0;
}
