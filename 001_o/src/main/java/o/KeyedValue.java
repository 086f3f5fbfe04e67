/*
 * A BaseValue that also exposes a readable and writable string value.
 */
package o;

public interface KeyedValue extends BaseValue {
    String getValue();

    void setValue(String value);
}
