/*
 * Shows the survey's prompt and follow-up dialogs and forwards each of their four buttons to the
 * matching presenter method. Both dialogs are built the same way, are not cancelable, and show
 * nothing when there is no host activity. Clicks are dropped while the presenter is null.
 * newInstance packs the survey into the fragment's arguments.
 */
package app;

import android.content.DialogInterface;
import android.os.Bundle;

import com.instabug.survey.models.Survey;

public class SurveyPromptFragment extends BaseSurveyPromptFragment {
    /**
     * Dialog arguments are ignored. A click that arrives while the presenter is null does nothing.
     */
    private void onFollowUpPrimaryClick(DialogInterface dialogInterface, int which) {
        SurveyPromptPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onFollowUpPrimaryClicked();
        }
    }

    private void onPromptPrimaryClick(DialogInterface dialogInterface, int which) {
        SurveyPromptPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onPromptPrimaryClicked();
        }
    }

    @Override
    public void showPrompt(String title, String message, String primaryText, String secondaryText) {
        // Without a host activity no dialog is built, so the presenter gets no click callback for
        // this prompt.
        HostActivity activity = getHostActivity();
        if (activity != null) {
            SurveyPromptFragment fragment = this;
            // setCancelable(false) leaves the two buttons as the only way out, so each dismissal
            // reaches one of the presenter's two prompt handlers.
            new PromptDialog.Builder(activity).setTitle(title)
                    .setMessage(message).setCancelable(false)
                    .setPrimaryButton(primaryText, (dialog, which) -> fragment.onPromptPrimaryClick(dialog, which))
                    .setSecondaryButton(secondaryText, (dialog, which) -> fragment.onPromptSecondaryClick(dialog, which))
                    .show();
        }
    }

    @Override
    public void showFollowUpPrompt(String title, String message, String primaryText, String secondaryText) {
        HostActivity activity = getHostActivity();
        if (activity != null) {
            SurveyPromptFragment fragment = this;
            new PromptDialog.Builder(activity).setTitle(title)
                    .setMessage(message).setCancelable(false)
                    .setPrimaryButton(primaryText, (dialog, which) -> fragment.onFollowUpPrimaryClick(dialog, which))
                    .setSecondaryButton(secondaryText, (dialog, which) -> fragment.onFollowUpSecondaryClick(dialog, which))
                    .show();
        }
    }

    public static SurveyPromptFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        // The survey is stored as a Serializable under "KEY_SURVEY_ARGUMENT", so whatever reads it
        // back must use the same key.
        args.putSerializable("KEY_SURVEY_ARGUMENT", survey);
        SurveyPromptFragment fragment = new SurveyPromptFragment();
        fragment.applyArguments(args);
        return fragment;
    }

    private void onPromptSecondaryClick(DialogInterface dialogInterface, int which) {
        SurveyPromptPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onPromptSecondaryClicked();
        }
    }

    private void onFollowUpSecondaryClick(DialogInterface dialogInterface, int which) {
        SurveyPromptPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onFollowUpSecondaryClicked();
        }
    }
}
