/*
 * Multiple-choice question screen. onCreate reads the question from the arguments, bindViews finds
 * the text and grid views, and onViewCreated binds the question into a new McqAdapter. Option taps
 * return through onOptionSelected, which records the id on the question and tells the listener.
 * getAnswer later reads the adapter's current selection.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

public abstract class BaseMcqSurveyFragment extends SurveyQuestionFragment implements ChoiceAdapter.OptionListener {
    protected ChoiceAdapter adapter;
    protected GridView gridView;

    /**
     * Always builds a McqSurveyFragment. The question and height flag go into the arguments bundle
     * under "question" and "should_change_container_height", while the listener is set on the
     * instance instead of in the bundle.
     */
    public static BaseMcqSurveyFragment newInstance(boolean z, com.instabug.survey.models.b surveyQuestion, SurveyListener surveyListener) {
        McqSurveyFragment mcqSurveyFragment = new McqSurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", surveyQuestion);
        bundle.putBoolean("should_change_container_height", z);
        mcqSurveyFragment.setArguments(bundle);
        mcqSurveyFragment.setListener(surveyListener);
        return mcqSurveyFragment;
    }

    /**
     * A tap is dropped when no question is loaded, and the listener is told only after SolveRo has
     * taken the option id.
     */
    @Override
    public void onOptionSelected(View view, String optionId) {
        com.instabug.survey.models.b currentQuestion = this.question;
        if (currentQuestion != null) {
            currentQuestion.SolveRo(optionId);
            if (this.listener != null) {
                this.listener.onQuestionChanged(currentQuestion);
            }
        }
    }

    /**
     * Does nothing until an activity and the question view both exist. A new adapter replaces any
     * earlier one on every call and is built even when the grid view is missing.
     */
    public void bindQuestion(com.instabug.survey.models.b surveyQuestion) {
        if (surveyQuestion != null && getActivity() != null && this.questionView != null) {
            if (surveyQuestion.JNIDtsCfgAndr_getApkName() != null) {
                this.questionView.setText(surveyQuestion.JNIDtsCfgAndr_getApkName());
            }
            this.adapter = new McqAdapter(getActivity(), surveyQuestion, this);
            if (this.gridView != null) {
                this.gridView.setAdapter(this.adapter);
            }
            // The choices are handed over after the adapter is set on the grid, so the grid
            // already holds this adapter when the options arrive.
            this.adapter.setChoices(surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFocusableInTouchMode(true);
        if (this.question != null) {
            bindQuestion(this.question);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fragment object, and its question field, alive across
        // configuration changes. Without arguments, the question is left unchanged.
        setRetainInstance(true);
        if (getArguments() != null) {
            this.question = (com.instabug.survey.models.b) getArguments().getSerializable("question");
        }
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        super.bindViews(view, savedInstanceState);
        this.questionView = (TextView) view.findViewById(com.instabug.survey.R.id.instabug_text_view_question);
        this.gridView = (GridView) view.findViewById(com.instabug.survey.R.id.instabug_survey_mcq_grid_view);
        // Runs only after both view lookups, so initAdapter sees the fields already filled in.
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return com.instabug.survey.R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    public String getAnswer() {
        // When an option is selected, it is returned without any toast.
        if (this.adapter != null && this.adapter.getSelectedOption() != null) {
            return this.adapter.getSelectedOption();
        }
        if (getContext() != null) {
            // A duration of 0 is Toast.LENGTH_SHORT. With no selection, null is returned whether
            // or not the toast can be shown, so callers must treat null as no answer.
            Toast.makeText(getContext(), getString(com.instabug.survey.R.string.instabug_str_error_survey_without_answer), 0).show();
        }
        return null;
    }
}
