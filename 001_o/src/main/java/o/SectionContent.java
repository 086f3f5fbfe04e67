/*
 * Key-value store contract where get falls back to a supplied default.
 */
package o;

public interface SectionContent {
    public void put(String key, Object value);
    public Object get(String key, Object defaultValue);
}
