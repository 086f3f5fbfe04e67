/*
 * Delay indicator view over FileSharingSupport data that can also display a title and a message.
 */
package o;

public interface FirstAdapterView extends DelayIndicatorView<FileSharingSupport> {
    void showTitle(String title);
    void showMessage(String message);
}
