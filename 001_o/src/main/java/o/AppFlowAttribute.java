/*
 * Immutable value of three strings (name, key and value) set once in the constructor. Equality,
 * hash code and the text form all use these same fields, so instances built from equal strings act
 * as one key in hash-based collections.
 */
package o;

public final class AppFlowAttribute {
    private final String name;
    private final String key;
    private final String value;

    @Override
    public final String toString() {
        return "AppFlowAttribute(name=" + this.name + ", key=" + this.key + ", value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as (h(name) * 31 + h(key)) * 31 + h(value), with a null field
        // counting as 0, so all three null gives 0.
        String str = this.name;
        int valueHash = 0;
        int i = str != null ? str.hashCode() : 0;
        str = this.key;
        i = (i * 31) + (str != null ? str.hashCode() : 0);
        str = this.value;
        if (str != null) {
            valueHash = str.hashCode();
        }
        return (i * 31) + valueHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be this type
        // and match name, key and value in that order, and the first mismatch returns false.
        if (this != obj) {
            if (obj instanceof AppFlowAttribute) {
                AppFlowAttribute session = (AppFlowAttribute) obj;
                if (Preconditions.equal(this.name, session.name)) {
                    if (Preconditions.equal(this.key, session.key)) {
                        if (Preconditions.equal(this.value, session.value)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final String value() {
        return this.value;
    }

    public final String name() {
        return this.name;
    }

    public final String key() {
        return this.key;
    }

    public AppFlowAttribute(String name, String key, String value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }
}
