/*
 * Contract for a binding that reports its type, accepts values, and unbinds objects.
 */
package o;

public interface TypedBinding {
    Class<?> getType();

    void setValue(Object obj);

    void unbind(Object obj);
}
