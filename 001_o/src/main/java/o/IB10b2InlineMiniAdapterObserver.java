/*
 * Callbacks for a VIN search with brand list and filter type, left and right VIN edits, clear and
 * scan, plus the current VIN.
 */
package o;

import java.util.List;

public interface IB10b2InlineMiniAdapterObserver extends BaseObserver {
    void onSearch(String vin, List<String> brands, String filterType);

    void onRightVinChanged(String newRadioRightVIN);

    void onClearClicked();

    void onLeftVinChanged(String newRadioLeftVIN);

    void onScanClicked();

    String getVin();
}
