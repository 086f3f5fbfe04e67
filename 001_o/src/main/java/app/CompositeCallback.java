/*
 * A callback combining the primary and secondary callbacks, with one result notification.
 */
package app;

public interface CompositeCallback extends PrimaryCallback, SecondaryCallback {
    void onResult(CallbackResult result);
}
