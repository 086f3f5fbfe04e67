/*
 * Shows a survey welcome screen with a title, a subtitle and a take-survey button, driven by a
 * WelcomeDialogPresenter. newInstance puts the survey in a bundle on a new WelcomeDialog, SolveRo
 * reads it back and creates the presenter, and the view callback then tells the presenter the view
 * is ready. initViews looks up the views, wires the button and fills in the texts. A button click
 * runs takeSurvey, which passes the survey to SurveyNavigator. Subclasses supply the button color
 * through getButtonTextColor.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

public abstract class WelcomeDialogBase extends BasePresenterFragment implements WelcomeDialogView, View.OnClickListener {
    protected TextView titleView;
    protected Survey survey;
    private TextView subtitleView;
    private Button takeSurveyButton;

    /**
     * Returns without doing anything if U_() is null, no survey was read, or there is no fragment
     * manager.
     */
    public void takeSurvey() {
        if (U_() == null) {
            return;
        }

        if (survey == null) {
            return;
        }

        if (U_().getSupportFragmentManager() == null) {
            return;
        }

        // When a fragment already sits in the container, a chain of calls on the fragment manager
        // runs with it before the survey is shown.
        Fragment f = U_().getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        if (f != null) {
            U_().getSupportFragmentManager()
                    .JNIDtsCfgAndr_getNativeLibPath()
                    .JNIDtsCfgAndr_getPduApiInstallPath(0,0)
                    .JNIDtsCfgAndr_getDtsInstallPath(f)
                    .JNIDtsCfgAndr_getApkName();
        }

        SurveyNavigator.showSurvey(U_().getSupportFragmentManager(), survey);
    }

    /**
     * Always builds the concrete WelcomeDialog, whatever subclass the caller expects.
     */
    public static WelcomeDialogBase newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        // This key must match the one SolveRo reads back.
        bundle.putSerializable("survey", survey);
        WelcomeDialogBase welcomeDialog = new WelcomeDialog();
        welcomeDialog.GetApkName(bundle);
        return welcomeDialog;
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.JNIDtsCfgAndr_getDtsInstallPath(view, savedInstanceState);

        // The presenter is assigned in SolveRo; onViewReady is skipped while it is null.
        if (presenter != null) {
            ((WelcomeDialogPresenter) presenter).onViewReady();
        }
    }

    @Override
    public void accessonBackPresseds1027565324() {
        super.accessonBackPresseds1027565324();
        // titleView stays null until initViews assigns it, so release is skipped before then.
        if (titleView != null) {
            ViewReleaser.release(titleView);
        }
    }

    @Override
    public void SolveRo(@Nullable Bundle savedInstanceState) {
        super.SolveRo(savedInstanceState);
        // When X_() is null, survey stays null and a later takeSurvey returns without showing
        // anything.
        if (X_() != null) {
            survey = (Survey) X_().getSerializable("survey");
        }
        // The presenter is created even when no survey was found.
        presenter = new WelcomeDialogPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Only the take-survey button is handled, and other clicks are ignored.
        if (v.getId() == R.id.ib_welcome_survey_take_survey) {
            takeSurvey();

        }
    }

    @Override
    protected void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        takeSurveyButton = (Button) findView(R.id.ib_welcome_survey_take_survey);
        titleView = (TextView) findView(R.id.ib_welcome_survey_title);
        subtitleView = (TextView) findView(R.id.ib_welcome_survey_text);
        // When Z_() is null, the views are still found, but the click listener, colors and texts
        // are skipped, so the button does nothing.
        if (Z_() == null) {
            return;
        }

        if (takeSurveyButton != null) {
            takeSurveyButton.setOnClickListener(this);
            // White text is set first, and then ButtonStyler.applyColor receives the subclass
            // color.
            takeSurveyButton.setTextColor(ColorResolver.resolveColor(addOnUserLeaveHintListener(), android.R.color.white));
            ButtonStyler.applyColor(takeSurveyButton, getButtonTextColor());
        }

        setTexts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }

    protected abstract int getButtonTextColor();

    @Override
    public void setupFooter() {
        // The footer is styled only when both U_() and rootView exist. It gets a dark and a light
        // color resource.
        if (U_() != null) {
            if (rootView != null) {
                FooterHelper.prepare(rootView);
                FooterHelper.applyColors(rootView, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
            }
        }
    }

    /**
     * Each text comes from CustomTextResolver with its placeholder key and a localized default.
     * Views that were not found are skipped.
     */
    private void setTexts() {
        if (titleView != null) {
            titleView.setText(CustomTextResolver.resolve(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE, getLocalizedString(R.string.instabug_survey_welcome_feedback)));
        }
        if (subtitleView != null) {
            subtitleView.setText(CustomTextResolver.resolve(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE, getLocalizedString(R.string.instabug_survey_welcome_feedback_msg)));
        }
        if (takeSurveyButton != null) {
            takeSurveyButton.setText(CustomTextResolver.resolve(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON, getLocalizedString(R.string.instabug_survey_welcome_button)));
        }
    }
}
