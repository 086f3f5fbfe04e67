/*
 * Adds an item count to a data source that can also be observed.
 */
package app;

public interface CountedDataSource extends DataSource, DataObservable {
    int getCount();
}
