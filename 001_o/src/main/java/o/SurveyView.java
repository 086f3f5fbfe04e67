/*
 * View callbacks that SurveyPresenter drives: six take the whole Survey, while showQuestion and
 * showNextQuestion take four strings, and the presenter always passes null as the first.
 */
package o;

import com.instabug.survey.models.Survey;

public interface SurveyView extends BaseContract.FragmentProvider {
    void dismissSurvey(Survey survey);

    void showNextQuestion(String str, String str2, String str3, String str4);

    void showQuestion(String str, String str2, String str3, String str4);

    void showSurvey(Survey survey);

    void showThankYou(Survey survey);

    void submitSurvey(Survey survey);

    void updateFirstQuestion(Survey survey);

    void updateSecondQuestion(Survey survey);
}
