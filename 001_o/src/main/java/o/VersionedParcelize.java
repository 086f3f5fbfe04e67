/*
 * Declares a type-level annotation that is dropped after compilation, so nothing reads it at run
 * time, and unset members take their defaults.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has source retention and only defaulted members, so it can be applied with no arguments.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface VersionedParcelize {

    boolean SolveRo() default false;

    int[] JNIDtsCfgAndr_getApkName() default {};

    boolean JNIDtsCfgAndr_getDtsInstallPath() default false;

    boolean JNIDtsCfgAndr_getNativeLibPath() default false;

    /**
     * void.class serves as the default because an annotation member cannot default to null.
     */
    Class JNIDtsCfgAndr_getPduApiInstallPath() default void.class;

    String JNIDtsCfgAndr_getPduApiTracePath() default "";
}
