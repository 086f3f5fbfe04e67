package o;

/**
 * Enabled state that callers can both read and change.
 */
public interface Toggle {
    public boolean isEnabled();

    public void setEnabled(boolean enabled);
}
