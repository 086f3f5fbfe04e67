/*
 * Mutable record of a key, a name, a value and an Annotated link, each set and read independently
 * without checks; only the name and value feed its text form.
 */
package app;

public class AnnotatedItem {
    private String key;
    private Annotated annotated;
    private String value;
    private String name;


    public Annotated getAnnotated() {
        return annotated;
    }

    public void setAnnotated(Annotated annotated) {
        this.annotated = annotated;
    }

    public String getKey() {
        return key;
    }

    public void setName(String str) {
        name = str;
    }

    public String getName() {
        return name;
    }

    public void setValue(String str) {
        value = str;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String str) {
        key = str;
    }

    @Override
    public String toString() {
        // String concatenation prints "null" for an unset part; for example, name "a" and value
        // "b" give "a - b".
        return getName() + " - " + value;
    }
}
