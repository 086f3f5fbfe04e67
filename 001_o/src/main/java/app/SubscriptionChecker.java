/*
 * Static predicates that each compare the user type read from GetCurrentState with one enum value,
 * so callers can branch on subscription state without touching the enum.
 */
package app;

import com.draravel.guidanz.ui.common.GetCurrentState;

/**
 * The subscription states the engine information screen (B22J) and the campaign message screen
 * (Q9v) route on, read from the user type the core reports: a registered user holds an active
 * (registered) subscription, a user not yet registered a pending one, and a guest a trial.
 */
public class SubscriptionChecker {

    public static boolean isActive(GetCurrentState state) {
        return state.getUserType() == GetCurrentState.UserType.REGISTERED;
    }

    /**
     * Gives the same answer as isActive for every state.
     */
    public static boolean isRegistered(GetCurrentState state) {
        return isActive(state);
    }

    public static boolean isPending(GetCurrentState state) {
        return state.getUserType() == GetCurrentState.UserType.NOTREGISTERED;
    }

    public static boolean isTrial(GetCurrentState state) {
        return state.getUserType() == GetCurrentState.UserType.GUEST;
    }
}
