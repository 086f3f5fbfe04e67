/*
 * Exposes a contextual serializer, one looked up per class, and a bean filter.
 */
package o;

public interface MapLikeHolder extends GooglePlayServicesIncorrectManifestValueException {
    ContextualSerializer getSerializer();
    ContextualSerializer getSerializerFor(Class<?> t);
    BeanPropertyFilter getBeanFilter();
}
