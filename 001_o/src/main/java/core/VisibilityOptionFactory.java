package core;

/**
 * Lets callers build options from key-value pairs without naming a concrete BaseOption subclass.
 */
public interface VisibilityOptionFactory {
    /**
     * Creates {@link BaseOption BaseOption} instance according to the given
     * key-value pair.
     *
     * @param key
     *         {@link BaseOption#getKey() key} of the option
     * @param value
     *         default {@link BaseOption#getDefaultValue() value} of the
     *         option
     * @return
     *         The created {@link BaseOption BaseOption} instance.
     */
    BaseOption createOption(String key, Object value);
}
