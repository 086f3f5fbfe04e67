package com.google.android.vending.expansion.downloader.impl;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Stand-in for the Play APK-expansion download service. The real one asks the store's licence
 * server for the download; this one has no such server, so every download it is asked for is
 * refused: a bound client is told the state "failed, unlicensed".
 */
public abstract class DownloaderService extends Service {

    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int LVL_CHECK_REQUIRED = 1;
    public static final int STATE_FAILED_UNLICENSED = 15;
    /** The client's side of the messaging (o.DownloaderClient): extra, message and bundle key. */
    private static final String MESSENGER_EXTRA = "EMH";
    private static final int MSG_STATE_CHANGED = 10;
    private static final String STATE_EXTRA = "newState";

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    /** The licence check is always needed, since no licence was ever granted here. */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent pendingIntent, Class<?> serviceClass) {
        // This stub starts no service and ignores its arguments, returning the licence-check code
        // every time. The Play downloader library instead checks its stored download state, starts
        // the service when a download is needed, and otherwise reports that none is required.
        return LVL_CHECK_REQUIRED;
    }

    public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass) {
        return LVL_CHECK_REQUIRED;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Messenger client = intent.getParcelableExtra(MESSENGER_EXTRA);
        if (client != null) {
            Message message = Message.obtain(null, MSG_STATE_CHANGED);
            Bundle bundle = new Bundle(1);
            bundle.putInt(STATE_EXTRA, STATE_FAILED_UNLICENSED);
            message.setData(bundle);
            try {
                client.send(message);
            } catch (RemoteException e) {
                // the client is gone
            }
        }
        return new Messenger(new Handler(Looper.getMainLooper())).getBinder();
    }
}
