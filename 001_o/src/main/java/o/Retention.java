/*
 * Holds a Kotlin retention value that reflection can read at run time. An omitted value reads as
 * RUNTIME.
 */
package o;

import kotlin.annotation.AnnotationRetention;

/** Meta-annotation of the bundled Kotlin annotation classes: their retention, as the Kotlin compiler writes it. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Retention {
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
