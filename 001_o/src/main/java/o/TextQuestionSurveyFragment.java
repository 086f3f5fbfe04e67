/*
 * Shows one survey question whose answer field acts as a button: the field is made non-focusable,
 * and clicking it calls showSurvey with the survey from the arguments. newInstance stores the
 * survey and a question in the arguments, and onCreate reads the survey back into the inherited
 * field. onViewCreated marks a SurveyListener activity as interactive, wires the click listeners
 * and the hint, and may show the survey at once. Clicks on any other view go to the base class.
 */
package o;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

import java.io.Serializable;

/**
 * Fragment showing a survey question; tapping the answer field opens the survey.
 */
public class TextQuestionSurveyFragment extends BaseSurveyFragment implements View.OnClickListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only the survey is read here; the question stored by newInstance stays in the
            // arguments.
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public void onClick(View view) {

        // With no survey in the arguments, every click is ignored, including the action button.
        if (survey == null)
            return;

        // The answer field opens the survey, and the action button falls through to super.onClick,
        // but only once a survey has been read.
        if (view.getId() == R.id.instabug_edit_text_answer) {
            showSurvey(survey, true);
        } else
            super.onClick(view);
    }

    @Override
    protected void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instanceof test also fails for null, so without an activity this step is skipped.
        if (getActivity() != null && getActivity() instanceof SurveyListener)
            ((SurveyListener) getActivity()).setSurveyInteractive(true);

        View editTextAnswer = this.editTextAnswer;

        // If either view is missing, no listeners are attached and the hint and auto-show steps
        // are skipped.
        if (actionButton == null || editTextAnswer == null)
            return;

        // Not focusable, so a tap on the answer field is delivered as a click to onClick instead
        // of focusing the field.
        editTextAnswer.setFocusable(false);
        // Both views share this fragment as their listener, so onClick tells them apart by id.
        actionButton.setOnClickListener(this);
        editTextAnswer.setOnClickListener(this);
        bindHintTo(editTextAnswer.getId());

        if (hintView != null)
            hintView.setVisibility(View.VISIBLE);

        // Opens the survey right away when this flag on the survey holds.
        if (survey != null && survey.PlaybackStateCompat())
            showSurvey(survey, true);
    }

    /**
     * Creates the fragment for the first question of the survey.
     *
     * @param survey the survey to show
     */
    public static TextQuestionSurveyFragment newInstance(Survey survey) {
        TextQuestionSurveyFragment surveyFragment;
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        // Takes the first question at index 0, so an empty question list makes this throw.
        args.putSerializable("question", (Serializable) survey.JNIDtsCfgAndr_setPduApiTracePath().get(0));
        surveyFragment = new TextQuestionSurveyFragment();
        surveyFragment.setArguments(args);
        return surveyFragment;
    }

    /**
     * used for showing next questions
     */
    public static TextQuestionSurveyFragment newInstance(Survey survey, com.instabug.survey.models.b nextQuestion) {
        TextQuestionSurveyFragment surveyFragment;
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        // Stores the given question object as it is rather than taking index 0, so this overload
        // needs no non-empty question list.
        args.putSerializable("question", nextQuestion);
        surveyFragment = new TextQuestionSurveyFragment();
        surveyFragment.setArguments(args);
        return surveyFragment;
    }
}
