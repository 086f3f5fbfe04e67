/*
 * Renders the question into the inherited view container, passing zero for both trailing render
 * arguments.
 */
package o;

import com.instabug.survey.models.Survey;

public abstract class SurveyQuestionFragment extends SurveyBaseFragment {
    @Override
    protected void showQuestion(Survey survey, com.instabug.survey.models.b question) {
        SurveyRenderer.render(getViewContainer(), ViewParams.from(survey, question), 0, 0);
    }
}
