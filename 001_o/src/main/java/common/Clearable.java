/*
 * A single-method contract for objects whose contents can be emptied.
 */
package common;

public interface Clearable {
    void clear();
}
