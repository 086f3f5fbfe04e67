/*
 * Callback that receives each new state value.
 */
package o;

public interface SubscriptionManagement<StateT> {
    void onChanged(StateT state);
}
