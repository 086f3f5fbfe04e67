/*
 * Runtime retention keeps allowedTargets readable through reflection, and the array may name
 * several kinds of declaration.
 */
package o;

import kotlin.annotation.AnnotationTarget;

/** Meta-annotation of the bundled Kotlin annotation classes: the kinds of declaration they apply to, as the Kotlin compiler writes it. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Target {
    AnnotationTarget[] allowedTargets();
}
