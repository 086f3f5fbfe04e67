/*
 * Callback contract for status changes, progress values and error codes. The six state constants
 * run from 1 to 6.
 */
package o;

public interface StatusListener {

    int STATE_STARTED = 0x1;
    int STATE_PROGRESS = 0x2;
    int STATE_PAUSED = 0x3;
    int STATE_DONE = 0x4;
    int STATE_FAILED = 0x5;
    int STATE_CANCELLED = 0x6;

    void onStatusChanged(int status);

    void onProgress(int value);

    void onError(int errorCode);
}
