/*
 * Contract to deserialize a child binding with a value context and a long.
 */
package o;

public interface StdScalarDeserializer {
    void deserialize(ValueContext valueContext, Object childBinding, long x);
}
