/*
 * Hosts the feature-requests screens. It applies locale and theme, shows FeaturesMainFragment in
 * instabug_fragment_container, and sets the FeaturesRequestPlugin state to 1 while open and to 0
 * when destroyed. navigateBack, refreshFragments and the suggestion-dialog methods refresh the
 * list screens and show progress.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.FeaturesRequestPlugin;
import com.instabug.featuresrequest.R;

import java.util.Iterator;

public class FeatureRequestsActivity extends BaseFragmentActivity implements FeatureRequestsNavigator {
    /**
     * Set by showSuggestionDialog so dismissSuggestionDialog can close it; it is null until the
     * first show, and dismissing then does nothing.
     */
    LoadingDialog suggestionDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setPluginState(false);
    }

    public void dismissSuggestionDialog() {
        if (this.suggestionDialog != null) {
            this.suggestionDialog.dismiss();
        }
    }

    /**
     * Opening sets state 1; closing sets state 0 and posts FeatureRequests.CLOSED on SdkEventBus.
     * A missing plugin makes either case a no-op.
     */
    void setPluginState(boolean enabled) {
        FeaturesRequestPlugin featuresRequestPlugin = (FeaturesRequestPlugin) SdkCore.getPlugin(FeaturesRequestPlugin.class);
        if (featuresRequestPlugin != null) {
            if (enabled) {
                featuresRequestPlugin.setState(1);
                return;
            }
            featuresRequestPlugin.setState(0);
            SdkEventBus.post(SdkEvent.FeatureRequests.CLOSED);
        }
    }

    @Override
    public void onStop() {
        // Restores the locale that onCreate changed, before the base stop runs.
        LocaleUtils.resetLocale(this);
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Locale and theme are applied before super.onCreate and setContentView so the views
        // inflated afterwards pick them up.
        LocaleUtils.setLocale(this, SdkCore.getLocale(this));
        if (SdkSettings.getTheme() != null) {
            setTheme(ThemeUtils.getThemeResId(SdkSettings.getTheme()));
        }
        super.onCreate(bundle);
        if (SdkCore.shouldStyleWindow()) {
            WindowUtils.applyStyle(getWindow());
        }
        setContentView(R.layout.instabug_activity);
        // With a saved bundle the fragment manager restores its fragments itself, so the main
        // fragment is added only on a fresh start.
        if (bundle == null) {
            getSupportFragmentManager().JNIDtsCfgAndr_getNativeLibPath().JNIDtsCfgAndr_getNativeLibPath(R.id.instabug_fragment_container, new FeaturesMainFragment()).JNIDtsCfgAndr_getApkName();
        }
        setPluginState(true);
    }

    public void navigateBack() {
        // After going back, only the first FeaturesMainFragment found is refreshed, and then the
        // submission result screen opens.
        onBackPressed();
        Iterator<Fragment> it = getSupportFragmentManager().JNIDtsCfgAndr_getPduApiInstallPath().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Fragment next = it.next();
            if (next instanceof FeaturesMainFragment) {
                ((FeaturesMainFragment) next).refreshFeatures();
                break;
            }
        }
        startActivity(new Intent(this, SubmissionResultActivity.class));
    }

    public void showSuggestionDialog() {
        (this.suggestionDialog = new LoadingDialog.Builder().setMessage(getString(R.string.feature_requests_new_adding_your_suggestion)).setColor(SdkCore.getPrimaryColor()).build(this)).show();
    }

    public void refreshFragments() {
        // Only the first FeaturesListFragment is reloaded; if there is none, nothing happens.
        for (Fragment fragment : getSupportFragmentManager().JNIDtsCfgAndr_getPduApiInstallPath()) {
            if (fragment instanceof FeaturesListFragment) {
                ((FeaturesListFragment) fragment).reloadFeatures();
                return;
            }
        }
    }
}
