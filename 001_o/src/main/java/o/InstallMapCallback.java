/*
 * A callback for an InstallMap result that also receives failures as an Exception.
 */
package o;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.features.maps.model.InstallMap;

public interface InstallMapCallback extends Callback<InstallMap>
{
    public void onError(Exception exception);
}
