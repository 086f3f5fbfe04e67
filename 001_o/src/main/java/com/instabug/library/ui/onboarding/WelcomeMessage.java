package com.instabug.library.ui.onboarding;

/**
 * The welcome message shown to a user on first use: LIVE for a released app, BETA for testers.
 */
public class WelcomeMessage {

    public enum State {
        LIVE,
        BETA,
        DISABLED
    }
}
