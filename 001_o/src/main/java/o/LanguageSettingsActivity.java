/*
 * Shows a language settings screen from a fixed layout, with an options menu, no chyron tabs and
 * no back button. Its data callback expects a Settings result and only clears the loading flag,
 * and refreshView does nothing.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.Settings;

public class LanguageSettingsActivity extends BaseActivity {

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    public void refreshView() {
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_r6_language_settings);
        isDataLoading = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each time the screen stops, it sends a page-loading notification with this activity's
        // class.
        sendPageLodingNotification(getClass());
    }

    @Override
    public void onDataAvailable(DataModel result) {
        Settings settings = (Settings) result;
        onSettingsAvailable(settings);
    }

    public void onSettingsAvailable(Settings settings) {
        isDataLoading = false;

    }
}
