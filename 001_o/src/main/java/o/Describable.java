/*
 * Contract for objects that produce description text shaped by a property filter.
 */
package o;

public interface Describable {
    CharSequence getDescription(PropertyFilter filter);
}
