/*
 * Declares one callback method that receives an IntentSource.
 */
package o;

public interface LanvaLin {
    void onIntentRetrieved(IntentSource intentSource);
}
