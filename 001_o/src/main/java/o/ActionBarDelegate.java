/*
 * Declares the operations an action bar implementation offers: display options, a custom view, tab
 * management reported through a TabListener, and state saving through a Parcelable.
 */
package o;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

public interface ActionBarDelegate {
    int getDisplayOptions();

    setListNavigationCallbacks getCustomView(ViewGroup container);
    void setCustomVisible(boolean isVisible);
    boolean isShowing();

    void addTab(setDisplayHomeAsUpEnabled tab, boolean setSelected);
    boolean removeTab(setShowHideAnimationEnabled tab);
    boolean replaceTab(setDisplayHomeAsUpEnabled oldTab, setDisplayShowHomeEnabled newTab);
    boolean moveTab(setDisplayHomeAsUpEnabled tab, setDisplayShowHomeEnabled newIndex);
    void setTabListener(TabListener listener);
    void attachTab(Context context, setDisplayHomeAsUpEnabled tab);

    /**
     * The Parcelable returned here is the value restoreState takes back.
     */
    Parcelable saveState();
    void restoreState(Parcelable state);

    /**
     * Callback set through setTabListener; onTabUnselected returns a boolean to its caller.
     */
    public static interface TabListener {
        void onTabSelected(setDisplayHomeAsUpEnabled tab, boolean setSelected);
        boolean onTabUnselected(setDisplayHomeAsUpEnabled tab);
    }
}
