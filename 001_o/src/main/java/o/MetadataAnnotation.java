/*
 * Marker annotation for constructors only; CLASS retention writes it into class files but hides it
 * from runtime reflection, and the Kotlin arguments mirror that target and retention.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
@KotlinTargetAnnotation(allowedTargets = AnnotationTarget.CONSTRUCTOR)
@KotlinRetentionAnnotation(value = AnnotationRetention.BINARY)
public @interface MetadataAnnotation {
}
