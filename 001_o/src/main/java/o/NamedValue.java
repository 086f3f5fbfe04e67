/*
 * Pairs a string key with an arbitrary value in final fields; null is accepted for either.
 */
package o;

public class NamedValue {
  private final String key;
  private final Object value;

  public NamedValue(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return this.key;
  }

  public Object getValue() {
    return this.value;
  }
}
