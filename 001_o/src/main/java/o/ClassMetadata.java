package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@AnnotationTargets(allowedTargets={AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CLASS})
@KotlinRetentionAnnotation(value=AnnotationRetention.SOURCE)
@MustBeDocumentedMarker
@KotlinMetadataAnnotation(d2={"Lkotlin/jvm/Strictfp;", "", "kotlin-stdlib"}, d1="\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", k=1, mv={1, 9, 0}, xi=48)
public @interface ClassMetadata {
    String[] strings() default {};
    String[] data() default {};
    int kind() default 0;
    int[] version() default {};
    int extraInt() default 0;
    int[] metadataVersion() default {};
    String facadeClassName() default "";
    String facadeName() default "";
    int extraFlags() default 0;
    int flags() default 0;
    String[] data1() default {};
    String[] data2() default {};
    int d4() default 0;
    String[] descriptors() default {};
    int k() default 0;
    int[] mv() default {};
    int xi() default 0;
    String[] names() default {};
    String d1() default "";
    String[] d2() default {};
}
