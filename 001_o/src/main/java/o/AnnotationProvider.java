/*
 * Declares an empty interface with no methods, implemented by AnnotationFactory.
 */
package o;

public interface AnnotationProvider {
}
