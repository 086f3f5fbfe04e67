/*
 * A type that reports whether its state is valid.
 */
package o;

public interface Validatable extends TypeBindingsTypeParamStash {
    boolean isValid();
}
