/*
 * Base class for survey screens: on creation it takes its surveyModel from the host activity when
 * that activity is a SurveyHost. It reports start and view-destroy events to SurveyScreenTracker,
 * and turns off the host's loading state once views are built.
 */
package app;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.survey.announcements.models.a;
import com.instabug.survey.announcements.models.c;

public abstract class AbstractSurveyFragment extends BaseFragment {
    protected c announcement;
    protected a surveyModel;
    protected RelativeLayout containerLayout;

    @Override
    public void onStart() {
        super.onStart();
        SurveyScreenTracker.onScreenStarted();
    }

    @Override
    public void onDestroyView() {
        // Drops the layout reference before super runs, so the fragment holds no view past its
        // view's lifetime.
        this.containerLayout = null;
        SurveyScreenTracker.onScreenViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so surveyModel is already set when the base onCreate runs;
        // it stays null for hosts that are not a SurveyHost.
        if (getHostActivity() instanceof SurveyHost) {
            this.surveyModel = ((SurveyHost) getHostActivity()).getSurveyModel();
        }
        super.onCreate(bundle);
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        if (getHostActivity() instanceof SurveyHost) {
            ((SurveyHost) getHostActivity()).setLoading(false);
        }
    }
}
