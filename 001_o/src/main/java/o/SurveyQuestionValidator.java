/*
 * Presenter for a survey screen. It checks whether a chosen entry in a survey's list has non-empty
 * text and forwards update and submit signals to the view held in BasePresenter's viewReference.
 */
package o;

import android.text.TextUtils;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;

import java.lang.ref.Reference;

public class SurveyQuestionValidator extends BasePresenter {
    private Survey survey;

    public void notifyListener() {
        Reference<SurveyViewCallback> reference = this.viewReference;
        // A missing or cleared reference drops the update without error.
        if (reference == null) {
            return;
        }
        SurveyViewCallback callback = reference.get();
        if (callback == null) {
            return;
        }
        callback.onUpdate();
    }

    public boolean hasAnswer(Survey survey, int i) {
        // For surveys whose write() returns 2 the index argument is ignored, and 1 is used if
        // MediaSessionCompatResultReceiverWrapper() is true, otherwise 2.
        if (isTypeTwo(survey)) {
            i = survey.MediaSessionCompatResultReceiverWrapper() ? 1 : 2;
        }
        // An index past the end returns false. A negative index passes this check, throws in get,
        // is reported, and also returns false.
        if (i >= survey.JNIDtsCfgAndr_setPduApiTracePath().size()) {
            return false;
        }
        try {
            return !TextUtils.isEmpty(((b) survey.JNIDtsCfgAndr_setPduApiTracePath().get(i)).JNIDtsCfgAndr_getDtsInstallPath());
        } catch (java.lang.Exception e) {
            ErrorReporter.reportError(e, "Error while getting question from survey questions list");
            return false;
        }
    }

    public boolean isTypeTwo(Survey survey) {
        return survey.write() == 2;
    }

    public void submitSurvey() {
        Reference<SurveyViewCallback> reference;
        if (this.viewReference == null || (reference = this.viewReference) == null || reference.get() == null) {
            return;
        }
        SurveyViewCallback callback = this.viewReference.get();
        if (callback == null) {
            return;
        }
        // Submits the survey given at construction, not one passed to hasAnswer.
        callback.onSubmit(this.survey);
    }

    public SurveyQuestionValidator(SurveyViewCallback callback, Survey survey) {
        super(callback);
        this.survey = survey;
    }
}
