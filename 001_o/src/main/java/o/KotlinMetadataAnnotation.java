package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Metadata annotation of the bundled Kotlin classes, kept in the class files as the Kotlin compiler writes it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KotlinMetadataAnnotation {
    String[] SolveRo() default {};
    String[] JNIDtsCfgAndr_getApkName() default {};
    int JNIDtsCfgAndr_getNativeLibPath() default 0;
    int[] JNIDtsCfgAndr_getPduApiInstallPath() default {};
    int JNIDtsCfgAndr_setNativeLibPath() default 0;
}
