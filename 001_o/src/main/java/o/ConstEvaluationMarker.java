package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@KotlinTarget(allowedTargets = {AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@KotlinRetention(value = AnnotationRetention.BINARY)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@KotlinMetadata(strings = {"Lkotlin/internal/IntrinsicConstEvaluation;", "", "kotlin-stdlib"}, data = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0081\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", kind = 1, version = {1, 9, 0}, flags = 48)
public @interface ConstEvaluationMarker {
    String[] data1() default {};
    String data2() default "";
    int kind() default 0;
    int[] metadataVersion() default {};
    int extraInt() default 0;
}
