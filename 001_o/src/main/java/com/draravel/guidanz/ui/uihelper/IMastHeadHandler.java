/*
 * Contract for a screen header: set its title text and respond to back navigation.
 */
package com.draravel.guidanz.ui.uihelper;

public interface IMastHeadHandler {
    void  setPageHeader(String header);
    void  handleBackButton();
}
