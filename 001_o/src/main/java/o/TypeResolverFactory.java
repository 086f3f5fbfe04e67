package o;

/**
 * Creates a RangeBuilder from a minimum and maximum value plus a width and height.
 */
public interface TypeResolverFactory {
    RangeBuilder<?> createBuilder(Comparable<?> min, Comparable<?> max, int width, int height);
}
