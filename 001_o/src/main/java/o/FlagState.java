/*
 * Declares paired setters and getters for five separate boolean flags: enabled, locked, visible,
 * active and finished.
 */
package o;

public interface FlagState
{
    void setEnabled(final boolean p0);
    
    boolean isEnabled();
    
    void setLocked(final boolean p0);
    
    boolean isLocked();
    
    void setVisible(final boolean p0);
    
    boolean isVisible();
    
    void setActive(final boolean p0);
    
    boolean isActive();
    
    void setFinished(final boolean p0);
    
    boolean isFinished();
}
