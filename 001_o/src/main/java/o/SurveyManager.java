/*
 * Process-wide singleton that schedules surveys and announcements for display. showSurvey and
 * showAnnouncement store a Runnable and pass it to RunnableScheduler. When it runs, it checks the
 * item is still valid and needs both a current Activity and a SurveyUiController. It then records
 * the shown time and starts SurveyActivity or AnnouncementActivity with the item as an extra. The
 * survey path moves to the main thread before touching the UI, while the announcement path runs on
 * whatever thread the scheduler uses.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.instabug.survey.announcements.models.a;
import com.instabug.survey.models.Survey;

public class SurveyManager {
    private static SurveyManager instance;
    /**
     * Set true only once a survey activity has been started.
     */
    private boolean displayed;
    Runnable surveyRunnable;
    Runnable announcementRunnable;
    /**
     * Set true only once an announcement activity has been started.
     */
    private boolean running;

    /**
     * Drops only the stored runnables; displayed and running keep their values.
     */
    public void reset() {
        surveyRunnable = null;
        announcementRunnable = null;
    }

    public static SurveyManager getInstance() {
        // Creation happens under a class-level lock, so concurrent first calls still share one
        // instance.
        synchronized (SurveyManager.class) {
            if (instance == null) {
                instance = new SurveyManager();
            }
            return instance;
        }
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * False when SurveyStore has no survey for the ID; otherwise the stored survey's own check
     * decides.
     */
    final boolean isSurveyValid(long surveyID) {
        Survey survey = SurveyStore.getSurvey(surveyID);
        return survey != null && survey.r8lambdacI7dwLT0wnPzJ9a3oRpjgUF1USM();
    }

    public void showAnnouncement(final a announcement) {
        announcementRunnable = new Runnable() {
            @Override
            public void run() {
                // When read() is false, the announcement is only logged and never shown.
                if (!announcement.read()) {
                    SdkLogger.log("IBG-Surveys", "this announcement " + announcement.GetApkName() + " is answered and outdated");
                } else {
                    Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
                    // Without a current Activity or controller, nothing is shown and running stays
                    // unchanged.
                    if (currentActivity != null && SurveyUiController.getInstance() != null) {
                        SurveyUiController.getInstance().prepare();
                        ShownTimeTracker.markShown();
                        announcement.SolveRo();
                        setRunning(true);
                        Intent intent = new Intent(currentActivity, AnnouncementActivity.class);
                        // The announcement is passed as an Intent extra, so type a must be
                        // Parcelable or Serializable for this overload to compile.
                        intent.putExtra("announcement", announcement);
                        currentActivity.startActivity(intent);
                    }
                }
            }
        };

        RunnableScheduler.getInstance().schedule(announcementRunnable);
    }

    public void showSurvey(final Survey survey) {
        // Replaces any survey runnable stored earlier.
        surveyRunnable = new SurveyRunnable(survey);

        RunnableScheduler.getInstance().schedule(surveyRunnable);
    }

    class SurveyRunnable implements Runnable {
        final Survey survey;

        SurveyRunnable(Survey survey) {
            this.survey = survey;
        }

        @Override
        public void run() {
            synchronized (this) {
                // Validation and the activity launch are posted to the main thread.
                MainThreadExecutor.execute(new ShowSurveyRunnable());
            }
        }

        class ShowSurveyRunnable implements Runnable {
            @Override
            public void run() {
                // Validity is rechecked against SurveyStore by the survey's ID, not against the
                // object held here.
                if (!isSurveyValid(survey.JNIDtsCfgAndr_setPduApiInstallPath())) {
                    SdkLogger.log("a", "this survey " + survey.JNIDtsCfgAndr_setPduApiInstallPath() + " is answered and outdated");
                } else {
                    Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
                    if (currentActivity != null && SurveyUiController.getInstance() != null) {
                        SurveyUiController.getInstance().prepare();
                        ShownTimeTracker.markShown();

                        // SolveRo runs only if the first flag is true, the list is
                        // non-null and non-empty, and MediaSessionCompatQueueItem is false.
                        if (survey.ActivityViewModelLazyKtviewModels1() && survey.GetNativeLibPath() != null && survey.GetNativeLibPath().size() > 0 && !survey.MediaSessionCompatQueueItem()) {
                            survey.SolveRo();
                        }

                        // The flag is set before the activity starts, whether or not SolveRo ran.
                        setDisplayed(true);
                        survey.JNIDtsCfgAndr_getApkName();
                        Intent intent = new Intent(currentActivity, SurveyActivity.class);
                        intent.putExtra("survey", survey);
                        currentActivity.startActivity(intent);
                        // Zero resource IDs turn off the enter and exit transition animation.
                        currentActivity.overridePendingTransition(0, 0);
                    }
                }
            }
        }
    }
}
