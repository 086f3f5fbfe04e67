package o;

import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

/**
 * Methods for displaying the status view
 */
public interface StatusView extends BaseView<StatusPresenter> {

    /**
     * @param data status data to be used to show status data in the associated UI
     */
    void statusChanged(StatusData data);

    /**
     * Clears the shown status
     */
    void clear();
}
