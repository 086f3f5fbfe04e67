/*
 * Mutable pair of strings with chaining setters, compared by the text of both fields.
 */
package o;

public class StringPair {
    private String first;
    private String second;

    public StringPair first(String first) {
        this.first = first;
        return this;
    }

    public String getSecond() {
        return this.second;
    }

    public StringPair second(String second) {
        this.second = second;
        return this;
    }

    public String getFirst() {
        return this.first;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) obj;
        // String.valueOf turns null into "null", so two null fields compare equal, and so do a
        // null field and the literal text "null".
        if (!String.valueOf(other.getSecond()).equals(String.valueOf(getSecond()))
                || !String.valueOf(other.getFirst()).equals(String.valueOf(getFirst()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Any null field gives -1. Otherwise it hashes second, ": ", first; for example first "a"
        // and second "b" hash the string "b: a".
        if (getSecond() == null || getFirst() == null) {
            return -1;
        }
        return (getSecond() + ": " + getFirst()).hashCode();
    }
}
