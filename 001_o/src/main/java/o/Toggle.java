/*
 * Contract for objects whose enabled flag can be read and changed.
 */
package o;

public interface Toggle {
    boolean isEnabled();

    void setEnabled(boolean z);
}
