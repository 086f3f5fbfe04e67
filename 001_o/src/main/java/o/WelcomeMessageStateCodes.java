/*
 * Turns a WelcomeMessage state into a small integer code with one switch and keeps no state of its
 * own.
 */
package o;

import com.instabug.library.ui.onboarding.WelcomeMessage;

public abstract class WelcomeMessageStateCodes {
    /**
     * Maps BETA to 1, DISABLED to 2 and any other state to 0; a null state throws
     * NullPointerException.
     */
    public static int getStateCode(WelcomeMessage.State state) {
        // A switch on an enum reads its ordinal, which is why a null state throws.
        switch (state) {
            case BETA:
                return 1;
            case DISABLED:
                return 2;
            default:
                return 0;
        }
    }
}
