/*
 * Question fragment whose close always submits the survey and whose left swipe depends on text
 * direction. In right-to-left locales, a left swipe calls SolveRo(null) on the current question
 * and then skips it; otherwise it submits the question. Both paths act only when the activity is a
 * QuestionNavigator. newInstance puts the question and the height flag in the arguments and sets
 * the answer listener directly on the instance.
 */
package app;

import android.os.Bundle;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;

public class SurveyQuestionFragment extends QuestionFragment {
    @Override
    public void closeSurvey(Survey survey) {
        // Overrides the base behaviour: always submits, never dismisses, and checks the activity
        // type before casting.
        if (getActivity() != null && (getActivity() instanceof SurveyHost)) {
            ((SurveyHost) getActivity()).submitSurvey(survey);
        }
    }

    @Override
    public void handleSwipeLeft() {
        // Without a survey, the swipe is ignored.
        if (this.survey == null) {
            return;
        }
        if (SurveyLocale.isRightToLeft()) {
            if (getActivity() instanceof QuestionNavigator) {
                if (this.question != null) {
                    this.question.SolveRo(null);
                }
                ((QuestionNavigator) getActivity()).skipQuestion(this.survey);
            }
            return;
        }
        if (getActivity() instanceof QuestionNavigator) {
            ((QuestionNavigator) getActivity()).submitQuestion(this.survey);
        }
    }

    /**
     * The answer listener is set on the instance rather than in the bundle.
     */
    public static SurveyQuestionFragment newInstance(boolean z, b surveyQuestion, AnswerListener answerListener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", surveyQuestion);
        bundle.putBoolean("should_change_container_height", z);
        SurveyQuestionFragment surveyQuestionFragment = new SurveyQuestionFragment();
        surveyQuestionFragment.setArguments(bundle);
        surveyQuestionFragment.setAnswerListener(answerListener);
        return surveyQuestionFragment;
    }
}
