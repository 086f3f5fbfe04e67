/*
 * One method, apply, which takes no arguments and returns nothing.
 */
package o;

public interface UpdateSystemSetting {
    void apply();
}
