/*
 * Holds two long ids and a name, all fixed at construction, plus a State that is set separately
 * and can be replaced through setState.
 */
package o;

public class UnresolvedObjectId {
    private long firstId;
    /**
     * The constructor does not set this field, so it stays null until setState is called.
     */
    private com.instabug.library.model.State state;
    private long secondId;
    private String name;

    public UnresolvedObjectId(long firstId, long secondId, String name) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.name = name;
    }

    public long getFirstId() {
        return firstId;
    }

    public long getSecondId() {
        return secondId;
    }

    /**
     * Returns null if setState has not been called yet.
     */
    public com.instabug.library.model.State getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public void setState(com.instabug.library.model.State state) {
        this.state = state;
    }
}
