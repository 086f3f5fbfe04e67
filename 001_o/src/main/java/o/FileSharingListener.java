/*
 * Extends ViewContract for FileSharingData with a no-argument onCreate callback.
 */
package o;

public interface FileSharingListener extends ViewContract<FileSharingData> {
    void onCreate();
}
