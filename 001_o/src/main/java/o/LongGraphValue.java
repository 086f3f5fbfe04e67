package o;

final class LongGraphValue extends ConfigValue {
    LongGraphValue(String name, Long defaultValue) {
        super(name, defaultValue);
    }

    /**
     * Reaching `throw null` raises a NullPointerException, so no Long is ever returned.
     */
    @Override
    protected final Object parse(String value) {
        // not supported for this value type; always throws
        Checks.checkNotNull(null);
        Long current = (Long) defaultValue;
        throw null;
    }
}
