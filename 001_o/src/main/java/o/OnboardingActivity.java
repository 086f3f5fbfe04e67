/*
 * Hosts a paged onboarding screen. onCreate marks onboarding as showing in CoreSettings, reads the
 * welcome_state extra and builds the presenter before calling super.onCreate. initViews wires up
 * the pager, done button and dot indicator, then asks the presenter for the page that matches
 * welcomeState. The presenter hands items back through showOnboardingItems, which builds the
 * adapter that onPageSelected and updateIndicatorVisibility read. Tapping the done button, or the
 * container once dismiss-on-click is enabled, finishes the activity, and finish clears the showing
 * flag.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.instabug.bug.R;

import java.io.Serializable;
import java.util.List;

public class OnboardingActivity extends BasePresenterActivity<OnboardingPresenter>
                                   implements OnboardingView,PagerWidget.PageChangeListener,View.OnClickListener{
    private com.instabug.library.ui.custom.InstabugViewPager viewPager;
    private com.instabug.library.view.pagerindicator.DotIndicator dotIndicator;
    private  Button doneButton;
    /**
     * Page state handed to presenter.showPage; it stays 0 when the intent carries no welcome_state
     * extra.
     */
    int welcomeState;

    private OnboardingPagerAdapter adapter;


    /**
     * Stores welcomeState as an int extra; onCreate reads it back with getSerializableExtra, where
     * the boxed Integer counts as a Serializable.
     */
    public static Intent createIntent(Context context, int welcomeState) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra("welcome_state", welcomeState);
        return intent;

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ib_bg_onboarding_container_activity;
    }

    @Override
    protected void initViews() {

        viewPager = findViewById(R.id.ib_bg_onboarding_viewpager);
        // Each lookup is null-checked, so a layout missing one of these ids leaves the other views
        // working.
        if (viewPager != null) {
            int backgroundColor = AttributeResolver.resolveColor(this, R.attr.instabug_background_color);
            BackgroundHelper.setBackgroundColor(viewPager, backgroundColor);
            viewPager.SolveRo(this);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAutoHeight(true);
        }

        doneButton = findViewById(R.id.ib_bg_onboarding_done);
        if (doneButton != null) {
            doneButton.setOnClickListener(this);
            doneButton.setTextColor(CoreSettings.getInstance().getPrimaryColor());
        }

        dotIndicator = findViewById(R.id.ib_bg_onboarding_viewpager_indicator);
        if (dotIndicator != null) {
            dotIndicator.setSelectedDotColor(CoreSettings.getInstance().getPrimaryColor());
            // Unselected dots take the same primary color passed through ColorHelper.withAlpha
            // with 80.
            dotIndicator.setUnselectedDotColor(ColorHelper.withAlpha(
                    CoreSettings.getInstance().getPrimaryColor(),
                    80));
        }

        // Both views are needed because the button's params anchor to the pager's id; the cast
        // assumes the button sits in a RelativeLayout.
        if (viewPager != null && doneButton != null) {
            final RelativeLayout.LayoutParams params;
            // RTL: mirror the pager and anchor the done button to its left edge
            if (LocaleHelper.isRtl(CoreHelper.getLocale(this))) {
                viewPager.setRotation(180);
                params = (RelativeLayout.LayoutParams) doneButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_LEFT, viewPager.getId());
                doneButton.setLayoutParams(params);
            } else {
                params = (RelativeLayout.LayoutParams) doneButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_RIGHT, viewPager.getId());
                doneButton.setLayoutParams(params);
            }
        }

        // Passes the welcomeState read in onCreate, or 0 when the extra was absent.
        if (presenter != null) {
            presenter.showPage(welcomeState);
        }
    }


    @Override
    public void enableDismissOnContainerClick() {
        // Makes the whole container a click target, which onClick treats the same as the done
        // button.
        findViewById(R.id.ib_bg_onboarding_container).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_bg_onboarding_done || v.getId() == R.id.ib_bg_onboarding_container)
            finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showOnboardingItems(List bgOnbList) {
        // A new adapter is built on every call, so a later call replaces the pages and the count
        // that the indicator and the done-button logic rely on.
        adapter = new OnboardingPagerAdapter(getSupportFragmentManager(), bgOnbList);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
        if (dotIndicator != null) {
            dotIndicator.setNumberOfItems(adapter.getItemCount());
        }
        // Starts the done button hidden until onPageSelected reaches the last page.
        updateIndicatorVisibility();
        
    }

    @Override
    public void prepareRootView() {
        CoreHelper.prepareRootView(findViewById(android.R.id.content).getRootView());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (dotIndicator != null) {
            dotIndicator.setSelectedItem(position, true);
        }
        if (doneButton != null) {
            // The button shows only on the last page of a list with at least two pages; with 3
            // items it appears at position 2, and a single-item list never shows it.
            if (adapter != null && position == adapter.getItemCount() - 1 && adapter.getItemCount() > 1) {
                doneButton.setVisibility(View.VISIBLE);
                doneButton.requestFocus();
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout while paging.
                doneButton.setVisibility(View.INVISIBLE);
                doneButton.requestFocus(0);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String getLocalizedString(int bgId) {
        return LocaleHelper.getLocalizedString(CoreHelper.getLocale(this), bgId, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.ib_core_anim_fade_in, R.anim.ib_core_anim_fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate; finish later resets the showing flag but
        // leaves shouldShowOnboarding false.
        CoreSettings.getInstance().setOnboardingShowing(true);
        CoreSettings.getInstance().setShouldShowOnboarding(false);
        presenter = new OnboardingPresenter(this);
        Serializable welcomeStateExtra  = null;
        
        // API 33 and newer use the typed overload; older releases fall back to the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            welcomeStateExtra = getIntent().getSerializableExtra("welcome_state", Serializable.class);
        } else {
            welcomeStateExtra = getIntent().getSerializableExtra("welcome_state");
        }

        if (welcomeStateExtra != null) {
            // Unboxes the stored Integer; a non-Integer value under this key would throw
            // ClassCastException here.
            this.welcomeState = (int) welcomeStateExtra;
        }

        overridePendingTransition(R.anim.ib_core_anim_fade_in, R.anim.ib_core_anim_fade_out);
        super.onCreate(savedInstanceState);
        ActivityStyler.apply(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.ib_core_anim_fade_in, R.anim.ib_core_anim_fade_out);
        // Clears the showing flag after the activity has started finishing.
        CoreSettings.getInstance().setOnboardingShowing(false);
    }

    /**
     * Sets the done button to GONE and shows the dots only for more than one page, so one item
     * hides both.
     */
    private void updateIndicatorVisibility() {
        if (doneButton != null) {
            doneButton.setVisibility(View.GONE);
        }
        if (dotIndicator != null)
            if (adapter != null && adapter.getItemCount() > 1) {
                dotIndicator.setVisibility(View.VISIBLE);
            } else {
                dotIndicator.setVisibility(View.GONE);
            }
    }
}
