/*
 * View contract that can show a survey or dismiss itself.
 */
package app;

public interface SurveyView extends BaseContract.View {
    void dismiss();

    void showSurvey(com.instabug.survey.models.Survey survey);
}
