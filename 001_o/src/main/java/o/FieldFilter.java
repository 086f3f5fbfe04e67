/*
 * Filter contract that answers true or false for a given name.
 */
package o;

public interface FieldFilter extends BaseFilter {
    boolean accepts(String name);
}
