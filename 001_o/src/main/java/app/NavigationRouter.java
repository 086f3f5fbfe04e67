/*
 * Clears the back-press flag, then maps the navigation manager's current action to a screen class
 * handed to the given Navigator. Calibration actions open CalibrationScreen, and resuming the
 * event folder or scanning faults opens DetailScreen. Viewing events opens EventFolderScreen with
 * a sort-order argument, and every other action, including unlisted ones, lands on HomeScreen.
 */
package app;

import android.os.Bundle;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

/**
 * NavigationRouter.java
 * Routes to the appropriate screen based on the current action of the navigation manager.
 */
public class NavigationRouter {

    /**
     * @param Navigator
     * Performs the transition to the screen that belongs to the current action
     */
    public void navigate(Navigator Navigator) {
        // The flag is cleared before every transition, whichever branch the switch takes.
        BackPressState.getInstance().setBackPressedFlag(false);
        switch (NavigationManager.getInstance().getCurrentAction()) {
            case CHECKENGINECALIBRATION:
                Navigator.transitionTo(CalibrationScreen.class);
                break;
            case CHECKCALIBRATIONUPDATE:
                Navigator.transitionTo(CalibrationScreen.class);
                break;
            case ANALYSEEQUIPMENT:
                Navigator.transitionTo(HomeScreen.class);
                break;
            case NEWASSESSMENT:
                Navigator.transitionTo(HomeScreen.class);
                break;
            case VIEWEVENTS:
                Bundle bundle = new Bundle();
                // Only this branch passes a Bundle, and both the sort-order key and its value come
                // from EventFolderArgsConstants.
                bundle.putString(EventFolderArgsConstants.SORT_ORDER, EventFolderArgsConstants.sortOrderValue);
                Navigator.transitionTo(EventFolderScreen.class, bundle);
                break;
            case RESUMEEVENTFOLDER:
                Navigator.transitionTo(DetailScreen.class);
                break;
            case PENDINGAPPOINTMENTS:
                Navigator.transitionTo(HomeScreen.class);
                break;
            case SCANFAULTS:
                Navigator.transitionTo(DetailScreen.class);
                break;
            default:
                Navigator.transitionTo(HomeScreen.class);
                break;
        }
    }
}
