/*
 * Throws an UnsupportedOperationException telling callers to insert X-sorted data or to call
 * setAcceptsUnsortedData(true) on the series.
 */
package o;

final class UnsortedDataGuard {
    static void rejectUnsorted() {
        throw new UnsupportedOperationException("Data has been changed to a DataSeries which is unsorted in the X-Direction. Unsorted data can have severe performance implications in IxveVio.\r\nFor maximum performance, please double-check that you are only inserting sorted data to IxveVio. Alternatively, to disable this warning and allow unsorted data, please call dataSeries.setAcceptsUnsortedData(true).");
    }
}
