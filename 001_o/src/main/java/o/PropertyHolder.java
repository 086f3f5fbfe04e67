/*
 * Settable sample count and timeout, plus a read-only enabled flag.
 */
package o;

public interface PropertyHolder {
    void setSampleCount(int value);
    boolean isEnabled();
    void setTimeout(long value);
}
