/*
 * Mirrors download state and progress into one system notification and forwards every callback to
 * an optional remote client. onStateChanged turns a state code into a status text and an ongoing
 * or dismissible notification. onProgress shows either a plain notification or one made by the
 * progress builder. Both post under the same id, so each post replaces the last. The latest state
 * and progress are kept so that setMessenger and resendState can bring a newly attached client up
 * to date.
 */
package o;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Messenger;

public class DownloadNotifier implements DownloadClient {

    static final String NOTIFICATION_TAG = "DownloadNotification";

    /**
     * State and progress notifications both post under this one id, so each post replaces whatever
     * was shown before.
     */
    static final int NOTIFICATION_ID = -908767821;

    private final NotificationManager notificationManager;

    final ProgressNotificationBuilder progressBuilder;

    private final Context context;
    private PendingIntent contentIntent;
    private Notification initialNotification;
    private Notification currentNotification;
    private String contentText;
    private String contentTitle;
    private CharSequence label;
    private DownloadClient delegate;
    /**
     * -1 means no state has been received yet; setMessenger checks for it before replaying.
     */
    private int lastState = -1;
    /**
     * Latest progress, kept so that setMessenger can replay it to a client attached later.
     */
    private DownloadProgress pendingProgress;

    /**
     * Builds the notification for progress with a known total size; onProgress sets every field
     * and then calls build once per update.
     */
    public interface ProgressNotificationBuilder {
        void setProgress(long value);

        void setTotalSize(long value);

        void setIcon(int value);

        void setContentTitle(CharSequence value);

        void setTimeRemaining(long value);

        void setContentIntent(PendingIntent value);

        void setTickerText(CharSequence value);

        Notification build(Context context);
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public void setContentIntent(PendingIntent intent) {
        contentIntent = intent;
    }

    /**
     * Sends lastState to the client even while it is still -1, whereas setMessenger skips that
     * case.
     */
    public void resendState() {
        if (this.delegate != null) {
            this.delegate.onStateChanged(this.lastState);
        }
    }

    @Override
    public void onStateChanged(int state) {
        // The client hears every state, repeats included, before the duplicate check below filters
        // out notification work.
        if (delegate != null) {
            delegate.onStateChanged(state);
        }
        if (state != lastState) {
            // lastState is recorded even when the notification is skipped below, so a later repeat
            // of this state posts nothing.
            lastState = state;
            boolean ongoing = true;
            // State 1, or a missing content intent, leaves the notification untouched.
            if (state != 1 && contentIntent != null) {
                int iconType = android.R.drawable.stat_sys_warning;
                int textId;
                // Picks the status text and whether the notification stays ongoing: states 0, 5, 7
                // and 15 to 19 become dismissible, and all others stay ongoing.
                switch (state) {
                    case 0: {
                        // State 0 uses a fixed text; every other state gets its text resource from
                        // Barcode.getStateStringId.
                        textId = DownloadResources.string.state_unknown;
                        ongoing = false;
                        break;
                    }
                    case 2:
                    case 3: {
                        textId = Barcode.getStateStringId(state);
                        iconType = android.R.drawable.stat_sys_download_done;
                        break;
                    }
                    case 4: {
                        textId = Barcode.getStateStringId(state);
                        iconType = android.R.drawable.stat_sys_download;
                        break;
                    }
                    case 5: {
                        textId = Barcode.getStateStringId(state);
                        ongoing = false;
                        iconType = android.R.drawable.stat_sys_download_done;
                        break;
                    }
                    case 7: {
                        textId = Barcode.getStateStringId(state);
                        ongoing = false;
                        iconType = android.R.drawable.stat_sys_download_done;
                        break;
                    }
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19: {
                        textId = Barcode.getStateStringId(state);
                        ongoing = false;
                        break;
                    }
                    default: {
                        textId = Barcode.getStateStringId(state);
                        break;
                    }
                }
                contentText = context.getString(textId);
                // label comes from the constructor and must be non-null here.
                contentTitle = label.toString();
                currentNotification.tickerText = label + ": " + contentText;
                currentNotification.icon = iconType;
                currentNotification = new Notification.Builder(context)
                        .setSmallIcon(DownloadResources.drawable.ic_notification)
                        .setContentTitle(contentTitle)
                        .setContentText(contentText)
                        .setContentIntent(contentIntent)
                        .build();

                // Example: state 5 clears FLAG_ONGOING_EVENT and sets FLAG_AUTO_CANCEL, so the
                // user can swipe it away and a tap removes it; state 4 stays pinned.
                if (ongoing) {
                    currentNotification.flags |= Notification.FLAG_ONGOING_EVENT;
                } else {
                    currentNotification.flags &= ~Notification.FLAG_ONGOING_EVENT;
                    currentNotification.flags |= Notification.FLAG_AUTO_CANCEL;
                }

                notificationManager.notify(NOTIFICATION_ID, currentNotification);
            }
        }
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        this.pendingProgress = progress;
        if (this.delegate != null) {
            this.delegate.onProgress(progress);
        }

        // A total size of zero or less means the size is not known, so a plain notification
        // without a progress bar is shown with the last status text, which is null until a state
        // has been posted.
        if (progress.totalSize <= 0) {
            this.initialNotification.tickerText = this.contentTitle;
            this.initialNotification.icon = android.R.drawable.stat_sys_download;
            this.initialNotification = new Notification.Builder(context)
                    .setSmallIcon(DownloadResources.drawable.ic_notification)
                    .setContentTitle(label)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .build();
            currentNotification = initialNotification;
        } else {
            // With a known size, the builder receives the current and total sizes, the remaining
            // time and the status text, and builds the notification that gets posted.
            progressBuilder.setProgress(progress.currentSize);
            progressBuilder.setTotalSize(progress.totalSize);
            progressBuilder.setIcon(android.R.drawable.stat_sys_download);
            progressBuilder.setContentIntent(contentIntent);
            progressBuilder.setTickerText(label + ": " + contentText);
            progressBuilder.setContentTitle(label);
            progressBuilder.setTimeRemaining(progress.timeRemaining);
            this.currentNotification = progressBuilder.build(context);
        }
        notificationManager.notify(NOTIFICATION_ID, currentNotification);
    }

    @Override
    public void onServiceConnected(Messenger messenger) {
    }

    public void setMessenger(Messenger messenger) {
        // Replays progress first and then state; each is sent only once it has been received.
        this.delegate = DownloadClientProxy.create(messenger);
        if (this.pendingProgress != null) {
            this.delegate.onProgress(this.pendingProgress);
        }
        if (this.lastState != -1) {
            this.delegate.onStateChanged(this.lastState);
        }
    }

    public DownloadNotifier(Context context, CharSequence title) {
        this.context = context;
        this.label = title;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        progressBuilder = ProgressNotificationFactory.create();
        // Both fields start as the same empty Notification, so neither is null when the first
        // callback arrives.
        currentNotification = initialNotification = new Notification();
    }
}
