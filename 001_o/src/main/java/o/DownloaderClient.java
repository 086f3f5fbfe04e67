/*
 * Connects an app component to a download service, using Android Messengers in both directions.
 * DownloadConnector binds to a given service class and puts its own Messenger in the bind intent.
 * It then turns incoming messages into DownloadListener calls. MessengerSender does the reverse,
 * packing listener calls into messages for a remote Messenger. The static helpers create either
 * side and delegate start-up checks to DownloaderService.
 */
package o;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class DownloaderClient
{
    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_UNREGISTER_CLIENT  = 2;
    public static final int MSG_NONE = 0;
    public static final int MSG_STATE_CHANGED = 10;
    public static final int MSG_PROGRESS = 11;
    public static final int MSG_SERVICE_MESSENGER = 12;

    public static DownloadListener createSender(Messenger messenger) {
        return new MessengerSender(messenger);
    }
    public static DownloadServiceConnector createConnector(DownloadListener downloaderClient, Class<?> cls) {
        return new DownloadConnector(downloaderClient, cls);
    }
    /**
     * These are the Bundle keys. The handler and sender below use the same literal strings, so
     * changing one means changing both.
     */
    public static final String MESSENGER_EXTRA = "EMH";
    public static final String STATE_EXTRA = "newState";
    public static final String PROGRESS_EXTRA = "progress";
    /**
     * Both overloads return DownloaderService's own result unchanged and let its
     * NameNotFoundException propagate.
     */
    public static int startIfRequired(Context context, PendingIntent pendingIntent, Class<?> cls) throws PackageManager.NameNotFoundException {
        return DownloaderService.startDownloadServiceIfRequired(context, pendingIntent, cls);
    }
    public static int startIfRequired(Context context, Intent intent, Class<?> cls) throws PackageManager.NameNotFoundException {
        return DownloaderService.startDownloadServiceIfRequired(context, intent, cls);
    }

    static class DownloadConnector implements DownloadServiceConnector
    {
        private DownloadListener callback = null;
        /**
         * The Handler is built with the no-argument constructor during construction. The connector
         * must therefore be created on a thread that has a Looper, and callbacks run on that
         * thread. Message codes other than the three handled here are ignored.
         */
        final Messenger clientMessenger = new Messenger(new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch(message.what) {
                    case MSG_STATE_CHANGED:
                        DownloadConnector.this.callback.onStateChanged(message.getData().getInt("newState"));
                        break;
                    case MSG_PROGRESS: {
                        Bundle bundle = message.getData();
                        // Progress arrives as a Parcelable whose class must be loaded with the
                        // app's class loader. Once disconnect has cleared the context, progress
                        // messages are dropped instead of unparcelled.
                        if(DownloadConnector.this.context != null) {
                            bundle.setClassLoader(DownloadConnector.this.context.getClassLoader());
                            DownloadProgress downloadProgressInfo = (DownloadProgress) message.getData().getParcelable("progress");
                            DownloadConnector.this.callback.onProgress(downloadProgressInfo);
                        }
                        break;
                    }
                    case MSG_SERVICE_MESSENGER:
                        DownloadConnector.this.callback.onServiceConnected((Messenger) message.getData().getParcelable("EMH"));
                        break;
                }
            }
        });
        private Context context;
        /**
         * When binding succeeds, the binder is wrapped in a Messenger, stored and passed to the
         * callback. On disconnect only the stored Messenger is cleared.
         */
        private ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder service) {
                DownloadConnector.this.serviceMessenger = new Messenger(service);
                DownloadConnector.this.callback.onServiceConnected(DownloadConnector.this.serviceMessenger);
            }

            public void onServiceDisconnected(ComponentName className) {
                DownloadConnector.this.serviceMessenger = null;
            }
        };
        private Messenger serviceMessenger;
        private Class<?> serviceClass;
        private boolean bound;

        public DownloadConnector(DownloadListener callback, Class<?> cls) {
            this.callback = callback;
            this.serviceClass = cls;
        }

        @Override
        public void connect(Context context) {
            this.context = context;
            Intent intent = new Intent(context, serviceClass);
            intent.putExtra("EMH", clientMessenger);
            // bound is set only when bindService reports success. So disconnect unbinds only a
            // connection that was actually made, and a second disconnect does nothing.
            if (context.bindService(intent, connection, Context.BIND_DEBUG_UNBIND)) {
                bound = true;
            }
        }

        @Override
        public void disconnect(Context context) {
            if (bound) {
                context.unbindService(connection);
                bound = false;
            }
            this.context = null;
        }

        @Override
        public Messenger getMessenger() {
            return clientMessenger;
        }
    }

    static class MessengerSender implements DownloadListener
    {
        private Messenger messenger;
        @Override
        public void onStateChanged(int i) {
            // Each message carries a one-entry Bundle under the key the connector's handler reads.
            Bundle bundle=new Bundle(1);
            bundle.putInt("newState",i);
            sendMessage(MSG_STATE_CHANGED, bundle);
        }

        @Override
        public void onProgress(DownloadProgress downloadProgressInfo) {
            Bundle bundle=new Bundle(1);
            bundle.putParcelable("progress",downloadProgressInfo);
            sendMessage(MSG_PROGRESS, bundle);
        }

        @Override
        public void onServiceConnected(Messenger messenger) {
        }

        /**
         * Message.obtain takes a pooled message with no target Handler. A RemoteException, such as
         * one from a dead remote process, is only printed, and the event is lost.
         */
        private void sendMessage(int cmdType, Bundle bundle) {
            Message message = Message.obtain(null, cmdType);
            message.setData(bundle);
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        public MessengerSender(Messenger messenger) {
            this.messenger = messenger;
        }
    }
}
