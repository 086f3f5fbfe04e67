package o;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Stand-in for the APK-expansion downloader's service proxy (library not available): hands the
 * client's messenger to the download service.
 */
public class DownloaderServiceProxy {
    public static final int MSG_REQUEST_CLIENT_UPDATE = 6;
    private final Messenger service;

    private DownloaderServiceProxy(Messenger service) {
        this.service = service;
    }

    public static DownloaderServiceProxy createProxy(Messenger service) {
        return new DownloaderServiceProxy(service);
    }

    public void updateClient(Messenger client) {
        Message message = Message.obtain(null, MSG_REQUEST_CLIENT_UPDATE);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("EMH", client);
        message.setData(bundle);
        try {
            service.send(message);
        } catch (RemoteException e) {
            // the service is gone
        }
    }
}
