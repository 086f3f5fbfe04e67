package app;

/**
 * ErrorDialogListener
 * Interface to be implemented by which class would like to receive a callback when an error
 * is dismissed from an error dialog
 */
public interface ErrorDialogListener {

    /**
     * Called once the error dialog is dismissed; no error details are passed.
     */
    void onErrorDismissed();
}
