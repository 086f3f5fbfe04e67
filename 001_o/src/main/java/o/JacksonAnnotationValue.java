/*
 * Get and set access to an AnnotationKey held by implementers.
 */
package o;

public interface JacksonAnnotationValue {

    AnnotationKey getKey();

    void setKey(AnnotationKey annotationKey);
}
