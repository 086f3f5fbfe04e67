/*
 * Callbacks for when loading starts and stops, each optionally with a result callback.
 */
package o;

public interface LoadingListener {
    void onStart();

    void onStart(ResultCallback resultCallback);

    void onStop();

    void onStop(ResultCallback resultCallback);
}
