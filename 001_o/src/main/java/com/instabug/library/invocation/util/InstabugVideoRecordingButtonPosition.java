package com.instabug.library.invocation.util;

/**
 * The screen corner of the button that stops a screen recording.
 */
public enum InstabugVideoRecordingButtonPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
