package o;

import android.os.Messenger;

/**
 * Stand-in for the APK-expansion downloader's client callback (library not available): the
 * download service's messenger, state changes and progress.
 */
public interface DownloadListener {
    void onServiceConnected(Messenger messenger);

    void onStateChanged(int newState);

    void onProgress(DownloadProgress progress);
}
