/*
 * Callbacks for selecting an item by index, refreshing and choosing a status.
 */
package o;

public interface IB10AAdapterObserver extends BaseObserver {
    void onItemSelected(int index);

    void onRefresh();

    void onStatusSelected(com.draravel.guidanz.ui.common.StatusData item);
}
