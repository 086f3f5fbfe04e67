/*
 * Four predicates split the session by two tests: whether the current connection type is CSAR, and
 * whether internet is reachable. For one state and one connectivity reading, exactly one of the
 * four is true.
 */
package core;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

/**
 * The session's modes the calibration screens branch on: offline while the phone has no internet
 * (the back office cannot be reached), OEM while the connection is a CSAR one (the CSAR
 * calibration screens).
 */
public class SessionModeUtils {

    public static boolean isOfflineMode(GetCurrentState currentState) {
        // Each call checks connectivity again, so two calls in a row can disagree if the network
        // changes between them. For example, CSAR with no internet gives isOfflineOemMode true and
        // isOfflineMode false.
        return !isOem(currentState) && !InternetConnectivityChecker.isConnectingToInternet(MainApplication.getAppContext());
    }

    public static boolean isOfflineOemMode(GetCurrentState currentState) {
        return isOem(currentState) && !InternetConnectivityChecker.isConnectingToInternet(MainApplication.getAppContext());
    }

    public static boolean isConnectedMode(GetCurrentState currentState) {
        return !isOem(currentState) && InternetConnectivityChecker.isConnectingToInternet(MainApplication.getAppContext());
    }

    public static boolean isConnectedOemMode(GetCurrentState currentState) {
        return isOem(currentState) && InternetConnectivityChecker.isConnectingToInternet(MainApplication.getAppContext());
    }

    private static boolean isOem(GetCurrentState currentState) {
        // A null state counts as not CSAR, so it falls into the offline or connected mode.
        return currentState != null && currentState.getConnectionType() == GetCurrentState.ConnectionType.CSAR;
    }
}
