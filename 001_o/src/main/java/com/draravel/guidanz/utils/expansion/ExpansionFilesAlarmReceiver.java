/*
 * When the broadcast arrives, the context and intent are passed to
 * DownloaderClient.startIfRequired with ExpansionFilesDownloaderService as the service class; a
 * PackageManager.NameNotFoundException from that call is logged rather than rethrown.
 */
package com.draravel.guidanz.utils.expansion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import o.DownloaderClient;

public class ExpansionFilesAlarmReceiver extends BroadcastReceiver {


    private static final String TAG = ExpansionFilesAlarmReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            DownloaderClient.startIfRequired(context, intent, ExpansionFilesDownloaderService.class);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }
}
