/*
 * Fragment for a rating question. onCreate reads the serialized question from its arguments, and
 * initViews binds the rating view and registers this fragment as its change listener.
 * onViewCreated then fills the title and restores any stored rating. Rating changes are written
 * back through SolveRo and reported to questionListener. newInstance builds the
 * DefaultRatingQuestionFragment subclass with its arguments and listener.
 */
package o;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.ui.custom.RatingAbstractView;

public abstract class RatingQuestionFragment
extends BaseQuestionFragment
implements RatingAbstractView.JNIDtsCfgAndr_getPduApiInstallPath {
    protected RatingAbstractView ratingBar;

    private void setRatingFromAnswer(com.instabug.survey.models.b surveyQuestion) {
        if (surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath() != null && !surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath().isEmpty() && this.ratingBar != null) {
            // Float.valueOf throws NumberFormatException if the stored string is not numeric.
            this.ratingBar.JNIDtsCfgAndr_getNativeLibPath(Float.valueOf(surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath()), false);
        }
    }

    public static RatingQuestionFragment newInstance(boolean shouldChangeContainerHeight, com.instabug.survey.models.b surveyQuestion, QuestionAnswerListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", surveyQuestion);
        bundle.putSerializable("should_change_container_height", shouldChangeContainerHeight);
        DefaultRatingQuestionFragment fragment = new DefaultRatingQuestionFragment();
        fragment.setArguments(bundle);
        // The listener is kept on this instance only, not in the arguments bundle.
        fragment.setQuestionListener(listener);
        return fragment;
    }

    protected void setQuestion(com.instabug.survey.models.b surveyQuestion) {
        // Neither title nor rating is set when the title view, the question or its
        // JNIDtsCfgAndr_getApkName value is null.
        if (this.titleTextView != null && surveyQuestion != null && surveyQuestion.JNIDtsCfgAndr_getApkName() != null) {
            this.titleTextView.setText(this.formatTitle(surveyQuestion.JNIDtsCfgAndr_getApkName()));
            this.setRatingFromAnswer(surveyQuestion);
        }
    }

    @Override
    public void JNIDtsCfgAndr_getDtsInstallPath(RatingAbstractView view, float rating, boolean fromUser) {
        // Without a loaded question, rating changes are ignored and the listener is not told.
        if (this.question == null) {
            return;
        }
        // Values below 1 clear the answer to null; others are truncated, e.g. 3.7 becomes "3".
        String answer = rating >= 1.0f ? Integer.valueOf((int)rating).toString() : null;
        this.question.SolveRo(answer);
        if (this.questionListener != null) {
            this.questionListener.onQuestionAnswered(this.question);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.setQuestion(this.question);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance keeps question and listener across configuration changes.
        this.setRetainInstance(true);
        if (this.getArguments() != null) {
            this.question = (com.instabug.survey.models.b)this.getArguments().getSerializable("question");
        }
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        this.ratingBar = (RatingAbstractView)view.findViewById(com.instabug.survey.R.id.ib_ratingbar);
        if (this.ratingBar != null) {
            this.ratingBar.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.instabug.survey.R.layout.instabug_star_rating_question;
    }

    @Override
    public String getAnswer() {
        if (this.ratingBar != null) {
            // Truncates the view's value to an int string; unlike the change callback, values
            // below 1 give "0" rather than null.
            return Integer.valueOf((int)this.ratingBar.JNIDtsCfgAndr_setApkName()).toString();
        }
        return null;
    }

    /**
     * Subclass hook; the base version returns the title unchanged.
     */
    protected String formatTitle(String title) {
        return title;
    }
}
