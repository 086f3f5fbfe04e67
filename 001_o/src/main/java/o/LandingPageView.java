package o;

import com.draravel.guidanz.ui.features.dashboard.model.LandingPage;

/**
 * A contract interface for the Landing page screen view.
 */
public interface LandingPageView extends showDelayIndicator<LandingPage> {

    /**
     * The only method added beyond what showDelayIndicator<LandingPage> declares.
     */
    void refresh();
}
