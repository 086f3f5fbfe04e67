/*
 * Declares one callback for the last custom non-configuration instance, returning nothing.
 */
package o;

public interface NonConfigurationProvider {

    void getLastCustomNonConfigurationInstance();
}
