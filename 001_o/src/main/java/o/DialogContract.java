/*
 * View contract for a dialog: show, hide, dismiss, reload, click handling, and title, message and
 * cancelable accessors.
 */
package o;

public interface DialogContract extends BaseContract.View {
    void dismiss();

    void enable();

    String getMessage();

    String getTitle();

    void hide();

    void onClick();

    void reload();

    void setCancelable(boolean cancelable);

    void setMessage(String message);

    void setTitle(String title);

    void show();
}
