/*
 * Abstract PlacementStrategy base that keeps the annotation it places in a final field.
 */
package o;

public abstract class PlacementHolder<T extends AnnotationElement> implements PlacementStrategy {
  protected final T serializer;

  protected PlacementHolder(T annotation) {
    this.serializer = annotation;
  }
}
