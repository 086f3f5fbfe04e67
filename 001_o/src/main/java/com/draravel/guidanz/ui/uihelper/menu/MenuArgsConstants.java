/*
 * Holds a shared, non-final string that names the current-state method.
 */
package com.draravel.guidanz.ui.uihelper.menu;

public class MenuArgsConstants {

    public static String METHOD_NAME_CURRENT_STATE = "GetCurrentState";



}
