/*
 * Listener that receives search-online ECM code data through ProgressListener and adds an error
 * callback.
 */
package o;

import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;

public interface SearchOnlineEcmCodeListener extends ProgressListener<SearchOnlineEcmCodeDataOM> {
   void onError(com.draravel.guidanz.pic.Exception exception);
}
