package o;

/**
 * <p>Transforms an object into another object.</p>
 */
public interface Transformer {

    /**
     * @param value the raw value
     * @return the transformed value
     */
    Object transform(Object value);

}
