package com.instabug.library;

/**
 * The light or dark colours of the SDK's screens.
 */
public enum InstabugColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
