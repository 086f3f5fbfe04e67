package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.annotation.AnnotationTarget;

/** Meta-annotation of the bundled Kotlin annotation classes (their targets, retention or documentation), as the Kotlin compiler writes it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationTargets {
    AnnotationTarget[] targets() default {};
    AnnotationTarget[] allowedTargets() default {};
}
