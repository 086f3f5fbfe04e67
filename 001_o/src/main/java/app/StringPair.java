/*
 * Mutable holder for two strings; either may be null, fields are reachable within the package, and
 * no equality beyond identity is defined.
 */
package app;

public class StringPair {
    String first;
    String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return this.second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
