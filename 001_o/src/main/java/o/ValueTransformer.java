package o;

/**
 * <p>Transforms an object into another object.</p>
 */
public interface ValueTransformer {

    /**
     * @param value the raw value
     * @return the transformed value
     */
    Object transform(Object value);

}
