/*
 * Shows one page of an onboarding pager: an image, a title and a subtitle, with optional extra
 * padding. The factory methods pack these values into the arguments bundle, onFragmentCreate
 * copies them into fields, and initViews binds the fields to views from the layout given by
 * getLayoutId. Views and the context are each null-checked, so a missing view is just left unset.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OnboardingPagerFragment extends BaseFragment {
    private int imageRes;
    private boolean livePadding = false;
    private String subtitle;
    private String title;

    public static OnboardingPagerFragment newInstance(int imageRes, String title, String subtitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("img", imageRes);
        bundle.putString("title", title);
        bundle.putString("subtitle", subtitle);
        OnboardingPagerFragment onboardingPagerFragment = new OnboardingPagerFragment();
        // The keys "img", "title" and "subtitle" must match the ones onFragmentCreate reads back.
        onboardingPagerFragment.setArgumentsBundle(bundle);
        return onboardingPagerFragment;
    }

    public static OnboardingPagerFragment newInstance(int imageRes, String title, String subtitle, boolean livePadding) {
        OnboardingPagerFragment fragment = newInstance(imageRes, title, subtitle);
        // If no arguments bundle is available the flag is not stored and the page falls back to no
        // padding.
        if (fragment.getArgumentsBundle() != null) {
            fragment.getArgumentsBundle().putBoolean("setLivePadding", livePadding);
        }
        return fragment;
    }

    @Override // o.BaseFragment
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Without arguments the fields keep their defaults: null texts, image resource 0 and no
        // padding. getBoolean returns false for an absent key, so the three-argument factory also
        // means no padding.
        if (getArgumentsBundle() != null) {
            this.title = getArgumentsBundle().getString("title");
            this.subtitle = getArgumentsBundle().getString("subtitle");
            this.imageRes = getArgumentsBundle().getInt("img");
            this.livePadding = getArgumentsBundle().getBoolean("setLivePadding");
        }
    }

    @Override // o.BaseFragment
    protected void initViews(View view, Bundle bundle) {
        TextView textView = (TextView) findView(com.instabug.bug.R.id.ib_bg_tv_title);
        TextView textView2 = (TextView) findView(com.instabug.bug.R.id.ib_bg_tv_subtitle);
        ImageView imageView = (ImageView) findView(com.instabug.bug.R.id.ib_bg_img_onboarding);
        RelativeLayout relativeLayout = (RelativeLayout) findView(com.instabug.bug.R.id.ib_bg_lyt_onboarding_pager_fragment);
        Context context = getViewContext();
        if (relativeLayout != null && context != null) {
            // In a right-to-left locale the whole layout is turned 180 degrees.
            if (LayoutDirectionUtils.isRtl(LocaleResolver.getLocale(context))) {
                relativeLayout.setRotation(180.0f);
            }
            if (this.livePadding) {
                // Padding of 16 dp left, 24 dp top, 16 dp right and 16 dp bottom, each converted
                // to pixels for this context.
                relativeLayout.setPadding(DisplayUtils.dpToPx(context, 16.0f), DisplayUtils.dpToPx(context, 24.0f), DisplayUtils.dpToPx(context, 16.0f), DisplayUtils.dpToPx(context, 16.0f));
            }
        }
        if (textView != null) {
            textView.setText(this.title);
        }
        if (textView2 != null) {
            textView2.setText(this.subtitle);
        }
        if (imageView != null) {
            try {
                imageView.setImageResource(this.imageRes);
                imageView.setBackgroundColor(ThemeSettings.getInstance().getBackgroundColor());
                // The pixel size of 1 dp, negated, is applied on all four sides. An exception here
                // or in the two calls above is logged, and the remaining steps of the block are
                // skipped.
                int padding = -DisplayUtils.dpToPx(context, 1.0f);
                imageView.setPadding(padding, padding, padding, padding);
            } catch (Exception e) {
                SdkLogger.logError("IBG-BR", "something went wrong" + e.getMessage());
            }
        }
    }

    @Override // o.BaseFragment
    protected int getLayoutId() {
        return com.instabug.bug.R.layout.ib_bug_reporting_lyt_onboarding_pager_fragment;
    }
}
