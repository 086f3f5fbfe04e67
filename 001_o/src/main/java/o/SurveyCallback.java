/*
 * Callback contract to show or dismiss a Survey and set an int status.
 */
package o;

import com.instabug.survey.models.Survey;

public interface SurveyCallback {
    void show(Survey survey);

    void dismiss(Survey survey);

    void setStatus(int i);
}
