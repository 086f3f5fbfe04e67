package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.DeprecationLevel;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD})
@AllowedTargets(targets={AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@DeprecationInfo(message="This annotation is obsolete and should be removed.", level=DeprecationLevel.HIDDEN)
@RetentionInfo(retention=AnnotationRetention.SOURCE)
@ClassMetadata(strings={"Lokio/ExperimentalFileSystem;", "", "okio"}, data="\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", kind=1, version={1, 6, 0}, flags=48)
public @interface ObsoleteMarker
{
}
