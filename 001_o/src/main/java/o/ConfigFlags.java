/*
 * Contract for a configuration's enabled, visible and active flags, plus read-only availability.
 */
package o;

public interface ConfigFlags {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isAvailable();

    void setVisible(boolean visible);

    boolean isVisible();

    void setActive(boolean active);

    boolean isActive();
}
