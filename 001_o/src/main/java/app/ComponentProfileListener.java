/*
 * Callback interface through which a ComponentProfile is handed to a listener.
 */
package app;

public interface ComponentProfileListener {
    void onComponentProfile(ComponentProfile componentProfile);
}
