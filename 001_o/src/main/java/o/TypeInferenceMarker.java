/*
 * Declares a meta-annotation that may only be placed on other annotation types. It is kept in
 * class files but not at runtime, and it is shown in generated documentation.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@AllowedTargets(targets = AnnotationTarget.ANNOTATION_CLASS)
@RetentionMode(mode = AnnotationRetention.BINARY)
@DocumentedAnnotation
public @interface TypeInferenceMarker {
}
