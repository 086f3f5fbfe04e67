/*
 * Posts a single app notification whose content is a custom layout showing the message and a
 * 12-hour time stamp, and which opens an activity when tapped. The three send methods differ only
 * in the tap intent: a given activity with extras, the same activity without extras, or the
 * package launch intent. Each send stores the context and the system NotificationManager in fields
 * that createNotificationChannel and getCustomView then read, so those two need a send call first.
 * On API 26 and above a high-importance channel is created once and used; below that, a builder
 * without a channel is used.
 */
package com.draravel.guidanz.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.connection.BluetoothUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomNotificationManager {

    /**
     * Every send posts under this ID, so a new notification replaces the previous one with the
     * same ID. It stays 0 until setNotificationID changes it.
     */
    public int NotificationID = 0;
    private static CustomNotificationManager mInstance = null;

    /**
     * Lazily creates the shared instance on the first call, so the notification ID and stored
     * context persist across callers.
     */
    public static CustomNotificationManager getInstance() {
        if (mInstance == null)
            mInstance = new CustomNotificationManager();
        return mInstance;
    }


    public void setNotificationID(int notificationID) {
        NotificationID = notificationID;
    }

    private android.app.NotificationManager notificationManager;
    private CustomNotificationManager customNotificationManager;
    private Context context;

    public void sendNotification(Class<?> activityClass, Context context, String message, Bundle bundle) {
        this.context = context;

        BluetoothUtils.getInstance().setBluetoothContext(activityClass);

        Intent intent = new Intent(context, activityClass);
        intent.putExtras(bundle);
        // With SINGLE_TOP, a tap while the activity is already on top of its task delivers the
        // intent to that instance instead of starting a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Extras are not part of PendingIntent identity. With request code 0, FLAG_UPDATE_CURRENT
        // replaces the extras of an existing PendingIntent for the same activity with this bundle.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Must be set before createNotificationChannel, which reads this field on API 26 and
        // above.
        notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = createNotificationChannel();
        if (mBuilder == null)
            mBuilder = new NotificationCompat.Builder(context);

        mBuilder.setContentIntent(pIntent);
        mBuilder.setTicker(context.getResources().getString(R.string.str_app_title));
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setAutoCancel(true);
        // On API 26 and above the channel importance applies instead.
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // On API 23 and above the custom layout is set through the builder for the collapsed,
        // expanded and heads-up views. Each getCustomView call makes its own RemoteViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBuilder.setCustomBigContentView(getCustomView(message));
            mBuilder.setContent(getCustomView(message));
            mBuilder.setCustomHeadsUpContentView(getCustomView(message));
        }

        Notification mNotification = mBuilder.build();

        // Below API 23 the layout is assigned to the built notification's contentView field
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            mNotification.contentView = getCustomView(message);

        notificationManager.notify(NotificationID, mNotification);
    }

    public void sendNotification(Class<?> activityClass, Context context, String message) {
        this.context = context;

        BluetoothUtils.getInstance().setBluetoothContext(activityClass);

        Intent intent = new Intent(context, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Without FLAG_UPDATE_CURRENT, an existing PendingIntent for the same activity and request
        // code 0 is returned unchanged. That includes extras set earlier by the bundle overload,
        // since extras do not count toward a match.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = createNotificationChannel();
        if (mBuilder == null)
            mBuilder = new NotificationCompat.Builder(context);

        mBuilder.setContentIntent(pIntent);
        mBuilder.setTicker(context.getResources().getString(R.string.str_app_title));
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBuilder.setCustomBigContentView(getCustomView(message));
            mBuilder.setContent(getCustomView(message));
            mBuilder.setCustomHeadsUpContentView(getCustomView(message));
        }

        Notification mNotification = mBuilder.build();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            mNotification.contentView = getCustomView(message);

        notificationManager.notify(NotificationID, mNotification);
    }

    /**
     * Returns null below API 26, which callers take as the cue to build without a channel. The
     * channel is created only when getNotificationChannel finds none with this ID, so repeated
     * sends reuse it with its existing settings.
     */
    public NotificationCompat.Builder createNotificationChannel() {
        String CHANNEL_ID = "Cummins_Guidanz_id";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Diagnostic Assistant", android.app.NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
            }
            return new NotificationCompat.Builder(context, CHANNEL_ID);
        } else {
            return null;
        }
    }

    public void sendNotificationActivityRunning(Class<?> activityClass, Context context, String message) {
        this.context = context;

        BluetoothUtils.getInstance().setBluetoothContext(activityClass);

        // A tap reopens the app through its launcher intent rather than activityClass, which this
        // method only passes to BluetoothUtils.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.draravel.guidanz");
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = createNotificationChannel();
        if (mBuilder == null)
            mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentIntent(pIntent);
        mBuilder.setTicker(context.getResources().getString(R.string.str_app_title));
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBuilder.setCustomBigContentView(getCustomView(message));
            mBuilder.setContent(getCustomView(message));
            mBuilder.setCustomHeadsUpContentView(getCustomView(message));
        }

        Notification mNotification = mBuilder.build();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            mNotification.contentView = getCustomView(message);

        notificationManager.notify(NotificationID, mNotification);
    }


    public RemoteViews getCustomView(String message) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        // Uses a 12-hour format in the default locale, so 14:05 gives "02:05 PM".
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        String timeStamp = dateFormat.format(new Date()).toString().toString();
        remoteViews.setTextViewText(R.id.txtveNotificationMessage, message);
        remoteViews.setTextViewText(R.id.txtvwTimeStamp, timeStamp);
        return remoteViews;
    }

    /**
     * Does nothing before the first send, when no manager is stored. Afterwards, cancelAll removes
     * every notification this app posted, not only the one under NotificationID.
     */
    public void cancelNotification() {
        if (notificationManager != null)
            notificationManager.cancelAll();
    }

}
