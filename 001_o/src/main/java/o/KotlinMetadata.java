package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
@KotlinTargetAnnotation(allowedTargets = {AnnotationTarget.FUNCTION})
@KotlinRetentionAnnotation(value = AnnotationRetention.BINARY)
@KotlinMetadataAnnotation(d2 = {"Lkotlin/OverloadResolutionByLambdaReturnType;", "", "kotlin-stdlib"}, d1 = "\u0000\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0000\b\u0087\u0002\u0018\u00002\u00020\u0001B\u0000\u00a8\u0006\u0002", k = 1, mv = {1, 9, 0}, xi = 48)
public @interface KotlinMetadata {
    String[] data2() default {};
    String[] data1() default {};
    int kind() default 0;
    int[] metadataVersion() default {};
    int extraInt() default 0;
    String[] strings() default {};
    String data() default "";
    int[] version() default {};
    int flags() default 0;
    String extraString() default "";
    int[] mv() default {};
    int k() default 0;
    int xi() default 0;
    String[] d1() default {};
    String[] d2() default {};
    String xs() default "";
    int extra() default 0;
    int extraFlags() default 0;
    String packageName() default "";
    String[] names() default {};
}
