/*
 * One-method callback that receives a new boolean value from its caller.
 */
package common;

public interface BooleanValueSetter {
    void setValue(boolean newValue);
}
