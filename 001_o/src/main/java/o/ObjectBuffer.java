/*
 * Tracks a row and column range plus dirty and active flags. clear marks it active and not dirty,
 * with all four bounds set to -1.
 */
package o;

public class ObjectBuffer implements getErrorDialog {
    public int colEnd;
    public int colStart;
    public boolean isDirty;
    public int rowEnd;
    public int rowStart;

    private boolean active;

    public final boolean isActive() {
        return this.active;
    }

    @Override
    public void clear() {
        this.active = true;
        this.isDirty = false;
        this.rowStart = -1;
        this.rowEnd = -1;
        this.colStart = -1;
        this.colEnd = -1;
    }
}
