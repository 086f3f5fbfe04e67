package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Transient instructs implementation of this interface to not store annotated property in the
 * part of application storage, which persists between executions.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@KotlinTarget(allowedTargets = AnnotationTarget.FIELD)
@KotlinRetention(value = AnnotationRetention.SOURCE)
@KotlinMustBeDocumented
public @interface ScreenRecordingServiceActionCustomeActions {
}
