/*
 * Posts and cancels one custom-layout status-bar notification for the app. sendNotification builds
 * a high-priority, auto-cancelling notification whose tap opens the given activity class. It fills
 * a custom layout with the message and the current time and posts it under id 0.
 * cancelNotification removes id 0 using the application context saved by the last send, which is
 * the only state the two methods share.
 */
package com.draravel.guidanz.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.draravel.guidanz.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationManager extends NotificationListenerService {
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private Context mContext;
    private String TAG = NotificationManager.class.getName();
    private int currentNotificationID = 0;
    private static NotificationManager mInstance = null;

    public static NotificationManager getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationManager();
        }
        return mInstance;
    }

    public void sendNotification(Class<?> cls, Context context, String msg) {
        mContext = context.getApplicationContext();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and refreshes
        // its extras instead of creating a new one.
        PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(intent);
        mBuilder.setTicker(context.getResources().getString(R.string.str_app_name));
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = mBuilder.build();

        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                R.layout.notification_layout);
        // 12-hour clock with an AM/PM marker in the default locale, e.g. 14:05 formats as 02:05
        // PM.
        SimpleDateFormat formater = new SimpleDateFormat("hh:mm a");
        String time = formater.format(new Date()).toString();
        String timeStamp = time.toString();

        contentView.setTextViewText(R.id.txtveNotificationMessage, msg);
        contentView.setTextViewText(R.id.txtvwTimeStamp, timeStamp);

        // The custom RemoteViews replaces the standard content view, so the message and time shown
        // come from notification_layout.
        notification.contentView = contentView;
        android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is fixed at 0, so each new notification replaces any that is still showing, and
        // cancelNotification targets the same one.
        mNotificationManager.notify(0, notification);
    }

    public void cancelNotification() {
        // mContext is set only by sendNotification; before any send the base context is tried, and
        // nothing is cancelled when both are null.
        Context ctx = mContext != null ? mContext : getBaseContext();
        if (ctx == null) return;
        android.app.NotificationManager nManager = (android.app.NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.cancel(0);
    }
}
