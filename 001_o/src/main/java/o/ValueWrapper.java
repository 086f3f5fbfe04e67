/*
 * Wraps one mutable value that can be replaced through a resolver, handed to a receiver or read by
 * a SettingsReader.
 */
package o;

public class ValueWrapper<T> {
    private T value;

    private ValueWrapper(T value) {
        this.value = value;
    }

    public static <T> ValueWrapper<T> of(T value) {
        return new ValueWrapper<>(value);
    }

    public void apply(ValueReceiver receiver) {
        receiver.setDelegate(this.value);
    }

    public T getValue() {
        return this.value;
    }

    public ValueWrapper<T> withDeserializers(ValueResolver<T> resolver) {
        // Replaces the stored value in place and returns this same wrapper so calls can be
        // chained.
        this.value = resolver.resolve(this.value);
        return this;
    }

    public <N> N extract(SettingsReader reader) {
        //noinspection UnnecessaryLocalVariable
        @SuppressWarnings("unchecked") N result = (N) reader.read(this.value);
        return result;
    }
}
