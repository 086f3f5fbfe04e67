/*
 * Builds the thank-you screen shown after a survey, reading the survey from the fragment arguments
 * and picking one of two visual styles. onCreate attaches a ThanksPresenter. onViewCreated then
 * finds the views, sets the title and colors, notifies the presenter, starts the entrance
 * animations after the first layout and adjusts the image margin. When custom thanks are enabled
 * and the survey's write() returns 2, the title and icon background are black or white to match
 * the theme. Otherwise, color hooks that subclasses may override set the colors, and the presenter
 * supplies the subtitle.
 */
package app;

import o.BaseSurveyFragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.library.InstabugColorTheme;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.g;

public abstract class BaseThanksFragment extends BaseSurveyFragment implements ThanksView {

    // Views
    private ImageView imageView;
    private TextView titleView, subtitleView;
    @Nullable
    private LinearLayout pbiContainer;

    /**
     * Stores the survey under "key_survey", the same key getSurvey reads, and returns a
     * ThanksFragment carrying it.
     */
    public static BaseThanksFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_survey", survey);

        ThanksFragment thanksDialog = new ThanksFragment();
        thanksDialog.setArguments(bundle);

        return thanksDialog;
    }

    @Override
    protected void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        imageView = (ImageView) findViewById(R.id.instabug_img_thanks);
        titleView = (TextView) findViewById(R.id.txt_thanks_title);
        subtitleView = (TextView) findViewById(R.id.txtSubTitle);

        // If the layout lacks any of the three views, the method stops here, so the presenter is
        // never told the view is ready and no animation or margin is applied.
        if (titleView == null || imageView == null || subtitleView == null)
            return;

        initCloseButton();

        setTitleText();
        // May stay null when the layout has no footer container; showPbiFooter checks for that.
        pbiContainer = (LinearLayout) findViewById(R.id.instabug_pbi_container);

        if (SurveyFeatures.isCustomThanksEnabled() && getSurvey() != null && getSurvey().write() == 2) {
            int imageBackgroundColor;
            // One value serves twice, for the title text and for the tint of the icon background:
            // black on the light theme, white on any other.
            titleView.setTextColor(imageBackgroundColor = SurveyCore.getColorTheme()
                    == InstabugColorTheme.InstabugColorThemeLight ? Color.BLACK : Color.WHITE);

            if (getContext() != null) {
                Drawable drawable = ResourceCompat.getDrawable(getContext(), R.drawable.ic_suvey_vz_custom_thanks_background);
                if (drawable != null) {
                    imageView.setBackgroundDrawable(DrawableTinter.tint(imageBackgroundColor, drawable));
                }
            }
            // always gold color
            imageView.setColorFilter(Color.parseColor("#f5bf56"));

        } else {

            // The subtitle is set only on this branch; in the custom style it keeps whatever text
            // the layout gives it.
            setSubtitleText();
            // On the light theme the title uses getThemeTextColor, which by default is the primary
            // color; on any other theme it is plain white.
            titleView.setTextColor(SurveyCore.getColorTheme()
                    == InstabugColorTheme.InstabugColorThemeLight ? getThemeTextColor() :
                    ResourceCompat.getColor(requireContext(), android.R.color.white));
            imageView.setColorFilter(getIconColorFilter());
            if (getContext() != null) {
                Drawable drawable = ResourceCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (drawable != null) {
                    imageView.setBackgroundDrawable(prepareBackground(drawable));
                }
            }
        }

        // Copies the field before the null check; the cast relies on onCreate having installed a
        // ThanksPresenter.
        BaseContract.Presenter thanksPresenter = presenter;
        if (thanksPresenter != null) {
            ((ThanksPresenter) thanksPresenter).onViewInitialized();
        }
        initEntranceAnimations();
        applyImageMargin();

        // For example, title "Thanks" and subtitle "Done" give the root view the description
        // "Thanks\nDone"; if the title text were null, the newline is skipped as well.
        if (AccessibilityState.isEnabled() && titleView != null && subtitleView != null) {
            StringBuilder contentDescription = new StringBuilder();
            if (titleView.getText() != null) {
                contentDescription.append(titleView.getText());
                contentDescription.append("\n");
            }
            if (subtitleView.getText() != null) {
                contentDescription.append(subtitleView.getText());
            }
            if (contentDescription.length() > 0) {
                view.setContentDescription(contentDescription);
            }
        }
    }

    private void initCloseButton() {
        ImageView closeButton = (ImageView) findViewById(R.id.survey_partial_close_btn);
        if (closeButton != null) {
            if (AccessibilityState.isEnabled()) {
                closeButton.setVisibility(View.VISIBLE);
                // Makes screen readers reach the close button after the root view; a click closes
                // the survey through the host activity.
                closeButton.setAccessibilityTraversalAfter(closeButton.getRootView().getId());
                AccessibilityViewUtils.setImportantForAccessibility(closeButton, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                closeButton.setOnClickListener(this::onCloseClicked);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated runs, so the casts to ThanksPresenter in the title,
        // subtitle and initialization code find this instance.
        presenter = new ThanksPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    public void showPbiFooter() {
        // Skips the footer when the fragment has no context or the layout had no container.
        if (getContext() != null && pbiContainer != null) {
            SurveyCore.setupPbiFooter(pbiContainer);
            SurveyCore.setupPbiFooter(pbiContainer, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
        }
    }

    private void onCloseClicked(View view) {
        // Requires the hosting activity to be a SurveyHostActivity; closeSurvey receives false.
        SurveyHost host = (SurveyHostActivity) getActivity();
        if (host != null) {
            host.closeSurvey(false);
        }
    }

    /**
     * Default tint for the standard background; subclasses may override this and the two color
     * hooks below.
     */
    protected Drawable prepareBackground(Drawable rawBackgroundDrawable) {
        return DrawableTinter.tintDefault(rawBackgroundDrawable);
    }

    protected int getThemeTextColor() {
        return SurveyCore.getPrimaryColor();
    }

    protected int getIconColorFilter() {
        return SurveyCore.getPrimaryColor();
    }

    private void initEntranceAnimations() {
        if (getContext() == null) {
            return;
        }

        Animation imageFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
        Animation titleFlyInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        Animation subtitleFlyInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        // Offsets are in milliseconds: the image starts at once, the title 300 ms later and the
        // subtitle at 400 ms, so the three appear one after another.
        titleFlyInAnimation.setStartOffset(300);
        subtitleFlyInAnimation.setStartOffset(400);

        if (titleView == null)
            return;

        // Waits for the first layout pass so the views have their size before animating; the
        // listener removes itself so later layouts do not restart the animations.
        titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (titleView != null) {
                    titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                startEntranceAnimations(imageFadeInAnimation, titleFlyInAnimation, subtitleFlyInAnimation);
            }
        });
    }

    private void startEntranceAnimations(Animation imageFadeInAnimation, Animation titleFlyInAnimation, Animation subtitleFlyInAnimation) {
        // Checked again because this runs later, from the layout callback.
        if (titleView == null || imageView == null || subtitleView == null)
            return;

        imageView.startAnimation(imageFadeInAnimation);
        titleView.startAnimation(titleFlyInAnimation);
        subtitleView.startAnimation(subtitleFlyInAnimation);
    }

    private void setTitleText() {
        // A null title from the presenter leaves the layout text in place; the fallback string is
        // used only when the presenter or the survey is missing.
        if (presenter != null && getSurvey() != null) {
            String title = ((ThanksPresenter) presenter).getTitle(getSurvey());
            if (title != null) {
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
        } else if (titleView != null) {
            titleView.setText(R.string.instabug_custom_survey_thanks_title);
        }
    }

    private void setSubtitleText() {
        if (presenter != null && getSurvey() != null) {
            String text = ((ThanksPresenter) presenter).getSubtitle(getSurvey());
            if (text != null) {
                if (subtitleView != null) {
                    subtitleView.setText(text);
                }
            }
        } else {
            if (subtitleView != null) {
                subtitleView.setText(R.string.instabug_custom_survey_thanks_subtitle);
            }
        }
    }

    @Nullable
    private Survey getSurvey() {
        if (getArguments() != null) {
            // Returns null when no arguments were set, which sends the title and subtitle to their
            // fallbacks and skips the custom style.
            return (Survey) getArguments().getSerializable("key_survey");
        }

        return null;
    }

    private void applyImageMargin() {
        // Applies only when the host's view type is g.PRIMARY. The image's parent must be a
        // LinearLayout for the cast below, and setMargins takes pixels, so this gives a 16 px
        // bottom gap.
        if (getActivity() != null && ((SurveyHostActivity) getActivity()).getViewType() != null && imageView != null
                && ((SurveyHostActivity) getActivity()).getViewType() == g.PRIMARY) {
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imageLayoutParams.setMargins(0, 0, 0, 16);
            imageView.setLayoutParams(imageLayoutParams);
        }
    }

    @Override
    public String getLocalizedString(int activeColorRes) {
        // Looks up the resource id activeColorRes using the locale returned by
        // SurveyCore.getLocale for this context.
        return LocalizedStrings.getString(SurveyCore.getLocale(getContext()), activeColorRes, getContext());
    }
}
