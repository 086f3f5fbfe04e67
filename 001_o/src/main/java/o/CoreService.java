/*
 * Posts and removes one app notification under the fixed id 0. showNotification builds a
 * high-priority, auto-cancelling notification that opens the given activity class. It replaces the
 * notification's content view with a custom layout showing the message and the current time. It
 * stores the application context, and cancelNotification later uses that context to remove the
 * notification.
 */
package o;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.widget.RemoteViews;

import com.draravel.guidanz.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CoreService extends NotificationListenerService {
    
    private String tag = CoreService.class.getName();
    
    private Context context;
    
    private int notificationId = 0;
    
    private Notifications.Builder builder;
    
    private CoreService parentInstance;
    
    private static CoreService instance;
    
    /**
     * Lazily creates one shared instance on first call and returns that same object on every later
     * call.
     */
    public static CoreService getInstance() {
        if (instance == null)
            instance = new CoreService();
        return instance;
    }
    
    public void showNotification(Class<?> cls, final Context context, String message) {
        // Saved so cancelNotification can reach the notification manager even when this object has
        // no base context of its own.
        this.context = context.getApplicationContext();
        Notifications.Builder notification = new Notifications.Builder(context);
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates its intent each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        notification.setContentIntent(pendingIntent);
        notification.setContentTitle((CharSequence) context.getResources().getString(R.string.str_app_name));
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setAutoCancel(true);
        notification.setPriority(Notification.PRIORITY_HIGH);
        Notification notificationText = notification.build();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        
        // Twelve-hour clock with an AM/PM marker, so 3:05 in the afternoon becomes "03:05 PM".
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        String time = df.format(new Date()).toString();
        
        views.setTextViewText(R.id.txtveNotificationMessage, message);
        views.setTextViewText(R.id.txtvwTimeStamp, time.toString());
        notificationText.contentView = views;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each call replaces the previous notification instead of stacking a
        // new one.
        notificationManager.notify((int) 0, notificationText);
        
    }
    
    public void cancelNotification() {
        Context ctx = context != null ? context : getBaseContext();
        // Returns quietly when neither a saved nor a base context exists.
        if (ctx == null) return;
        NotificationManager manager = (NotificationManager) ctx.getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(0);
    }
}
