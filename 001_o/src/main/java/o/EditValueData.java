/*
 * Extends BaseCallbacks with back-press and configuration-change notifications for implementers.
 */
package o;

public interface EditValueData extends BaseCallbacks {
    void onBackPressed();

    void onConfigurationChanged();
}
