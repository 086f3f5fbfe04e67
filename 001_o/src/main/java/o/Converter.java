package o;

/**
 * Maps one value to another; the generic types fix input and output.
 */
public interface Converter<I, O> {

    O convert(I object);
}
