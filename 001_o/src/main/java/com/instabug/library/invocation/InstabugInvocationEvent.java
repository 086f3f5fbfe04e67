package com.instabug.library.invocation;

/**
 * What the user does to open the SDK's reporting screens.
 */
public enum InstabugInvocationEvent {
    NONE,
    SHAKE,
    FLOATING_BUTTON,
    SCREENSHOT,
    TWO_FINGER_SWIPE_LEFT
}
