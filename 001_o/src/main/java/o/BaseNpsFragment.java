/*
 * Shows one score question in a fragment. newInstance packs the question and a container-height
 * flag into the arguments, and onCreate reads the question back from them. initViews finds the
 * NpsView and registers this fragment as its selection listener, and onViewCreated fills in the
 * title and any saved score. A picked score is stored on the question as a string and reported to
 * the answer listener; SolveRo returns that string.
 */
package o;

import app.AccessibilityUtils;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.models.b;
import com.instabug.survey.ui.custom.NpsAbstractView;
import com.instabug.survey.ui.custom.NpsView;

public abstract class BaseNpsFragment extends BaseQuestionFragment implements NpsAbstractView.SolveRo_2 {
    protected NpsView npsView;

    /**
     * The listener is set on the instance itself rather than stored in the arguments bundle.
     */
    public static NpsQuestionFragment newInstance(boolean shouldChangeContainerHeight, b surveyQuestion, QuestionAnswerListener listener) {
        NpsQuestionFragment fragment = new NpsQuestionFragment();
        Bundle args = new Bundle();
        args.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        args.putSerializable("question", surveyQuestion);
        fragment.setArguments(args);
        fragment.setAnswerListener(listener);
        return fragment;
    }

    void bindQuestion(b question) {
        if (question != null) {
            if (!(this.titleTextView == null || question.JNIDtsCfgAndr_getApkName() == null)) {
                this.titleTextView.setText(formatTitle(question.JNIDtsCfgAndr_getApkName()));
            }
            // An empty string is skipped, so a question with no stored score leaves the view
            // unset; a stored "7" sets score 7.
            if (this.npsView != null && question.JNIDtsCfgAndr_getDtsInstallPath() != null && question.JNIDtsCfgAndr_getDtsInstallPath().length() > 0) {
                this.npsView.setScore(Integer.parseInt(question.JNIDtsCfgAndr_getDtsInstallPath()));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindQuestion(this.question);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so the question field read in
        // onCreate survives them.
        setRetainInstance(true);
        if (getArguments() != null) {
            this.question = (b) getArguments().getSerializable("question");
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        this.npsView = (NpsView) view.findViewById(R.id.instabug_survey_nps_layout);
        // The extra text is added only when accessibility is on and a description already exists,
        // giving "<description> <less likely>. <very likely>".
        if (AccessibilityUtils.isEnabled() && this.titleTextView != null && this.titleTextView.getContentDescription() != null) {
            this.titleTextView.setContentDescription(this.titleTextView.getContentDescription() + " " + getString(R.string.ibg_surveys_nps_less_likely_content_description) + ". " + getString(R.string.ibg_surveys_nps_very_likely_content_description));
        }
        if (this.npsView != null) {
            // Registering this routes each selection to JNIDtsCfgAndr_getApkName(int).
            this.npsView.setOnSelectionListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instabug_dialog_nps_survey;
    }

    @Override
    public String SolveRo() {
        if (this.question == null) {
            return null;
        }
        return this.question.JNIDtsCfgAndr_getDtsInstallPath();
    }

    @Override
    public void JNIDtsCfgAndr_getApkName(int npsScore) {
        if (this.question != null) {
            // Stores the score as a decimal string (9 becomes "9"), the same form bindQuestion
            // parses back.
            this.question.SolveRo(String.valueOf(npsScore));
            if (this.answerListener != null) {
                this.answerListener.onAnswerChanged(this.question);
            }
        }
    }

    /**
     * Subclasses can override this hook; by default the title is shown unchanged.
     */
    protected String formatTitle(String title) {
        return title;
    }
}
