/*
 * Single-method callback interface that hands one result object to its implementer.
 */
package o;

public interface AppCallback {
    void onResult(getSpecialFeaturesGroupInfos result);
}
