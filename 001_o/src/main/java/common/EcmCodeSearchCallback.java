/*
 * Delay-indicator view contract specialised to online ECM code search results.
 */
package common;

import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;

public interface EcmCodeSearchCallback extends DelayIndicatorView<SearchOnlineEcmCodeDataOM> {
}
