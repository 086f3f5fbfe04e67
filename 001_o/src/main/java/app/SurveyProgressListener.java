/*
 * View contract for a stepped survey: show a question, update progress, and toggle the next and
 * back buttons.
 */
package app;

public interface SurveyProgressListener extends BaseContract.ViewContract {
    void showQuestion(int i);

    void updateProgress(int i);

    void setNextButtonEnabled(boolean z);

    void setBackButtonVisible(boolean z);
}
