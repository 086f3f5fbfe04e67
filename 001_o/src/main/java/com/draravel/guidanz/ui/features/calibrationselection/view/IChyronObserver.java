/*
 * Callback pair for reporting whether a banner is displayed and for handing over the selected
 * tab's content.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

public interface IChyronObserver {

    void isBannerDisplayed(boolean isBannerDisplayed);

    void shareSelectedTabContent(StringBuilder content);
}
