/*
 * A data view for StatusData that can also be told to navigate back.
 */
package app;

public interface StatusDataView extends DataView<com.draravel.guidanz.ui.features.datamonitor.model.StatusData> {
	void onBackPressed();
}
