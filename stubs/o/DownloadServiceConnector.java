package o;

import android.content.Context;
import android.os.Messenger;

/**
 * Stand-in for the APK-expansion downloader's client-side connection to its service (library not
 * available).
 */
public interface DownloadServiceConnector {
    void connect(Context context);

    void disconnect(Context context);

    Messenger getMessenger();
}
