/*
 * Callback contract adding a single completion notification to the base callback.
 */
package core;

public interface PduApiInstallListener extends BaseCallback {


    void onComplete();

}
