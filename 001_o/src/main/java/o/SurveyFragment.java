/*
 * Survey screen fragment that makes its root view focusable in touch mode on creation and, when
 * restoring state, tells the presenter which view type to show and whether it is the primary one.
 */
package o;

import android.os.Bundle;

public class SurveyFragment extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootView.setFocusableInTouchMode(true);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        com.instabug.survey.ui.g viewType;
        boolean isPrimary;
        if (this.presenter != null) {
            if (savedInstanceState != null) {
                // The saved "viewType" int is converted back, defaulting to PARTIAL when absent; a
                // restored type never sets the primary flag.
                viewType = com.instabug.survey.ui.g.JNIDtsCfgAndr_getPduApiInstallPath(savedInstanceState.getInt("viewType", com.instabug.survey.ui.g.PARTIAL.JNIDtsCfgAndr_getNativeLibPath()), com.instabug.survey.ui.g.PARTIAL);
                isPrimary = false;
            } else {
                viewType = com.instabug.survey.ui.g.PARTIAL;
                com.instabug.survey.models.Survey survey = this.survey;
                // On a fresh start the type is PRIMARY with the flag set only when the survey's
                // PlaybackStateCompat() returns true.
                if (survey != null && survey.PlaybackStateCompat()) {
                    viewType = com.instabug.survey.ui.g.PRIMARY;
                    isPrimary = true;
                } else {
                    isPrimary = false;
                }
            }
            ((SurveyPresenter) this.presenter).setViewType(viewType, isPrimary);
        }
    }
}
