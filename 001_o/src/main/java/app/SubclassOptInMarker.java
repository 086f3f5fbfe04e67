package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import o.KotlinTarget;
import o.KotlinRetention;
import o.KotlinMetadata;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@KotlinRetention(retention = AnnotationRetention.BINARY)
@KotlinMetadata(data2 = {"Lkotlin/ExperimentalSubclassOptIn;", "", "kotlin-stdlib"}, data1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", kind = 1, metadataVersion = {1, 9, 0}, extraInt = 48)
public @interface SubclassOptInMarker {
}
