/*
 * Presenter contract for activity views, adding configuration-change and menu-invalidation
 * callbacks.
 */
package o;

public interface ActivityPresenter extends BasePresenter<ActivityView> {

  void onConfigurationChanged();
  void invalidateMenu();


}
