/*
 * Consumer callback that takes an untyped value and returns nothing.
 */
package o;

public interface StdValueInstantiator {

    void apply(Object data);

}
