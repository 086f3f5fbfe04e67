/*
 * Decides from its repeat settings whether a survey may be shown again. A survey flagged to always
 * show passes in every case. With repeat type 1 it otherwise needs four survey flags to be false,
 * and with other types it needs enough whole days since a stored timestamp.
 */
package app;

import com.instabug.survey.common.models.d;
import com.instabug.survey.models.Survey;

import java.util.concurrent.TimeUnit;

public class SurveyRepeatChecker {


    /**
     * Checks whether the survey may be shown, based on its repeat settings.
     *
     * @param survey to be checked
     * @return true if the survey may be shown
     */
    boolean canShowAgain(Survey survey) {
        d settings = survey.SetPduApiInstallPath().JNIDtsCfgAndr_getPduApiInstallPath();
        int repeatType = settings.SolveRo();
        boolean alwaysShow = survey.r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28();

        if (repeatType == 1) {
            return alwaysShow || (!survey.MediaSessionCompatToken() && !survey.MediaBrowserCompatSearchResultReceiver() && !survey.MediaMetadataCompat() && !survey.MediaSessionCompatQueueItem());
        } else {
            int repeatPeriod = settings.JNIDtsCfgAndr_getDtsInstallPath();
            // The stored value is scaled by 1000, from seconds to milliseconds. daysBetween
            // truncates, so 47 hours count as 1 day, and 3 days against a period of 2 pass.
            int days = daysBetween(((long) survey.SetApkName()) * 1000, TimeProvider.currentTimeMillis());

            boolean isSentOnce = settings.SolveRo() == 0;

            return alwaysShow || (isSentOnce && days >= repeatPeriod);
        }
    }


    int daysBetween(long from, long to) {
        return (int) TimeUnit.DAYS.convert(to - from, TimeUnit.MILLISECONDS);
    }


    boolean shouldShow(Survey survey) {
        return canShowAgain(survey);
    }


    SurveyRepeatChecker() {}
}
