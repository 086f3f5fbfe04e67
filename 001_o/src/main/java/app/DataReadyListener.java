/*
 * Callback for DataModel results that also gets a separate ready signal.
 */
package app;

public interface DataReadyListener
    extends DataCallback<DataModel>
{
    void onDataReady();
}
