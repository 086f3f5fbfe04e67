/*
 * Annotation with no members that is documented and recorded in class files but is not kept for
 * reflection at run time.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetentionAnnotation(value = AnnotationRetention.BINARY)
@MustBeDocumentedMarker
public @interface ExperimentalContracts {
}
