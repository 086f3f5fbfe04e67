/*
 * Base fragment for showing a survey. When its views are set up, it reads a Survey from its
 * arguments and starts a presenter. Presenter events are forwarded to the hosting activity, which
 * must implement the activity callback. Subclasses decide how a question is drawn. The callback is
 * stored in onAttach, so the event handlers depend on attachment having happened first.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import com.instabug.survey.models.Survey;

public abstract class SurveyBaseFragment extends BaseFragment implements SurveyViewCallback {
    private SurveyActivityCallback callback;
    protected SurveyPresenter presenter;

    protected abstract void showQuestion(Survey survey, com.instabug.survey.models.b question);

    @Override
    public void onSurveyShown(Survey survey) {
        this.callback.showSurvey(survey);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this fragment instance when the activity is recreated, so the presenter field
        // survives configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.callback = (SurveyActivityCallback) context;
        } catch (IllegalStateException e) {
            throw new IllegalStateException("Survey Activity must implement SurveyActivityCallback");
        }
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        Survey survey;
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("KEY_SURVEY_ARGUMENT");
        } else {
            survey = null;
        }
        // Without a survey stored under the argument key, no presenter is created and the fragment
        // stays empty.
        if (survey != null) {
            this.presenter = new SurveyPresenter(this, survey);
            this.presenter.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.instabug.survey.R.layout.instabug_dialog_popup_survey;
    }

    @Override
    public void onSurveyLoaded(Survey survey) {
        com.instabug.survey.models.b question = survey.GetSamtecPduApiOptionStr();
        // The question is shown only when a view container exists and the survey supplies a
        // question; otherwise the call does nothing.
        if (getViewContainer() != null && question != null) {
            showQuestion(survey, question);
        }
    }

    @Override
    public void onSurveyCompleted(Survey survey) {
        // The completion event is ignored once the view is gone. Otherwise the keyboard and view
        // are hidden before the activity is told.
        if (getView() != null) {
            KeyboardUtils.hideKeyboard();
            ViewUtils.hide(getView());
            this.callback.showSurvey(survey);
        }
    }

    @Override
    public void onSurveyCancelled(Survey survey) {
        this.callback.showSurvey(survey);
    }

    @Override
    public void onSurveyResumed(Survey survey) {
        this.callback.showSurvey(survey);
    }

    @Override
    public void onSurveyDismissed(Survey survey) {
        // Unlike the other events, a dismissal is routed to dismissSurvey rather than showSurvey.
        this.callback.dismissSurvey(survey);
    }
}
