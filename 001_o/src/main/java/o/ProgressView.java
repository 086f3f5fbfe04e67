/*
 * A one-method contract that takes a flag to show or hide progress.
 */
package o;

public interface ProgressView {
    void showProgress(boolean visible);
}
