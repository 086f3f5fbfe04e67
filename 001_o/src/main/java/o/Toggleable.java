/*
 * Single-method interface reporting whether the implementing object is enabled.
 */
package o;

public interface Toggleable {
   boolean isEnabled();
}
