/*
 * Presenter that moves its navigator to the start screen, or to the next step once prerequisite
 * checks pass.
 */
package o;

import android.content.Context;

public class UserIdPresenter extends PicPresenter {
    private ScreenNavigator adapter;

    public UserIdPresenter(ScreenNavigator view) {
        super(view);
        adapter = view;
    }

    public void goToStart(){
        adapter.transitionTo(StartScreen.class);
    }
    public void continueIfReady(Context context) {
        // When the checks fail nothing happens, so the current screen stays shown.
        if (PrerequisiteChecks.areMet(context)) {
            adapter.transitionTo(NextStepScreen.class);
        }
    }
}
