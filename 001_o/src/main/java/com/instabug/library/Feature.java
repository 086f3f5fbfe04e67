package com.instabug.library;

/**
 * A feature of the SDK; its State says whether the app turned it on or off.
 */
public class Feature {

    public enum State {
        ENABLED,
        DISABLED
    }
}
