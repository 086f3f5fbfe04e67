/*
 * Paged survey fragment with a back-arrow close button and a step progress bar. initViews builds
 * both from the layout. onPageSelected chooses the button's visibility from
 * survey.ParcelableVolumeInfo() and the current page, fading through animateCloseButton.
 * updateProgress animates the bar toward the next step. Every method returns early while its view
 * is missing.
 */
package app;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.ui.custom.MaterialMenuDrawable;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

public class SurveyProgressFragment extends PagedSurveyFragment {
    /**
     * Null until setupCloseButton finds instabug_ic_survey_close in the layout.
     */
    private ImageView closeButton;
    private ProgressBar progressBar;

    @Override
    public void onPageSelected(int i, Survey survey) {
        super.onPageSelected(i, survey);
        ImageView imageView = this.closeButton;
        if (imageView == null) {
            return;
        }
        // With the flag false, any question after the first shows the button at once, and the
        // first question falls through to the fade-out below.
        if (!survey.ParcelableVolumeInfo()) {
            if (!isFirstQuestion()) {
                isOnLastPage();
                imageView.setVisibility(0);
                return;
            }
        } else {
            if (!survey.ParcelableVolumeInfo()) {
                return;
            }
            // With the flag true, the last page fades the button out, the first page hides it
            // instantly with INVISIBLE (4), and middle pages fade it in.
            if (!isOnLastPage()) {
                if (isFirstQuestion()) {
                    imageView.setVisibility(4);
                    return;
                }
                animateCloseButton(0);
                return;
            }
        }
        // Reached for the first question when the flag is false and for the last page when it is
        // true.
        animateCloseButton(4);
    }

    @Override
    protected void hideNavigationButton() {
        // Hides the button with a fade rather than an instant visibility change.
        animateCloseButton(4);
    }

    private void animateCloseButton(int i) {
        View view = this.closeButton;
        if (view == null) {
            return;
        }
        // Fade-in runs only when VISIBLE (0) is requested and the button is not already visible;
        // a VISIBLE request for a visible button changes nothing, and every other call fades out.
        if (i == 0) {
            if (view.getVisibility() != 0) {
                ViewAnimations.fadeIn(this.closeButton);
            }
        } else {
            ViewAnimations.fadeOut(this.closeButton);
        }
    }

    @Override
    void updateProgress(int i, int i2) {
        if (this.progressBar == null) {
            return;
        }
        // Scaling by 100 gives the int animator intermediate values to pass through. For example,
        // i=1 and i2=5 give a max of 500 and a target of 200, that is 40%; so i counts from zero.
        this.progressBar.setMax(i2 * 100);
        // Starts from the current progress, so moving backwards animates the bar down over 200 ms.
        ObjectAnimator duration = ObjectAnimator.ofInt(this.progressBar, "progress", this.progressBar.getProgress(), (i + 1) * 100).setDuration(200L);
        duration.setInterpolator(new DecelerateInterpolator());
        duration.start();
    }

    @Override
    protected void showNavigationButton() {
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        setupCloseButton();
        setupProgressBar();
    }

    @Override
    protected void setProgressBarVisibility(int i) {
        // No-op until setupProgressBar has found the bar.
        if (this.progressBar == null) {
            return;
        }
        this.progressBar.setVisibility(i);
    }

    @Override
    protected int getAccentColor() {
        // The accent color is the theme's primary color.
        return ThemeSettings.getPrimaryColor();
    }

    private void setupProgressBar() {
        int drawable;
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.survey_step_progressbar);
        this.progressBar = progressBar;
        if (progressBar == null) {
            return;
        }
        // Expects the progress drawable to be a LayerDrawable; the cast throws otherwise. The
        // background layer is chosen from the light or dark color theme.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        if (ThemeSettings.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            drawable = R.drawable.ibg_survey_progressbar_background_light;
        } else {
            drawable = R.drawable.ibg_survey_progressbar_background_dark;
        }
        layerDrawable.setDrawableByLayerId(16908288, getResources().getDrawable(drawable));
        // SRC_IN keeps the shape of layer 1 but paints it in the primary color.
        layerDrawable.getDrawable(1).setColorFilter(ThemeSettings.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        this.progressBar.setProgressDrawable(layerDrawable);
    }

    private void setupCloseButton() {
        ImageView imageView = (ImageView) findViewById(R.id.instabug_ic_survey_close);
        this.closeButton = imageView;
        if (imageView == null) {
            return;
        }
        if (getActivity() != null) {
            // Runs only while attached; with no activity, the button keeps its layout defaults and
            // gets no click listener.
            MaterialMenuDrawable materialMenuDrawable = new MaterialMenuDrawable(getActivity(), ColorResolver.getColor(getActivity(), 17170443), MaterialMenuDrawable.Stroke.THIN);
            imageView.setImageDrawable(materialMenuDrawable.getCurrent());
            imageView.setOnClickListener(this);
            // Starts INVISIBLE so it keeps its space until onPageSelected decides whether to show
            // it.
            imageView.setVisibility(4);
            imageView.setContentDescription(getString(R.string.feature_request_go_back));
            // JNIDtsCfgAndr_getApkName(true) is called only for right-to-left layouts.
            if (LayoutDirectionUtils.isRtl(getActivity())) {
                materialMenuDrawable.JNIDtsCfgAndr_getApkName(true);
            }
            materialMenuDrawable.JNIDtsCfgAndr_getPduApiInstallPath(MaterialMenuDrawable.IconState.ARROW);
        }
    }

    public static SurveyProgressFragment newInstance(Survey survey, boolean z) {
        // Arguments come from PagedSurveyFragment.createArguments; nothing extra is added.
        Bundle bundle = PagedSurveyFragment.createArguments(survey, z);
        SurveyProgressFragment surveyProgressFragment = new SurveyProgressFragment();
        surveyProgressFragment.setArguments(bundle);
        return surveyProgressFragment;
    }

    @Override
    protected boolean hasNavigationControls() {
        // Always true here, so navigation controls are always used.
        return true;
    }
}
