/*
 * Mutable pair of an integer code and a display name; both are set in the constructor and can be
 * replaced through the setters.
 */
package app;

public class CodeNameItem {

    private int code;
    private String name;

    public CodeNameItem(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
