package app;

import android.os.Bundle;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

/**
 * BaseView
 * Implemented mainly by Activity classes
 * <p>
 * Overriding methods from this class are CALLBACKs from lower level class ( which can be presenter, etc... )
 */
public interface BaseView<T extends BaseModel> {


    /**
     * T narrows the model type that implementers receive here.
     */
    void onDataAvailable(T model);

    void onModulesInfoAvailable(ModulesInfo modulesInfo);

    /**
     * The three overloads show the indicator with a string resource, with no text, or with literal
     * text.
     */
    void showDelayIndicator(int resourcesId);

    void showDelayIndicator();

    void showDelayIndicator(String x);

    void hideDelayIndicator();

    void showErrorView(Exception ex);

    void transitionTo(Class targetActivityClass);

    /**
     * Same as the overload above, with extras passed to the target activity.
     */
    void transitionTo(Class targetActivityClass, Bundle bundle);

    void refreshView();

    void onDomainUnlocked(int domain, String password);

    void isSearchResultFound(boolean found);

    void isSearchPage();

    String getStringFromId(int resourceId, String... args);

}
