/*
 * Builds an ongoing Android progress notification from values supplied through the ProgressBuilder
 * setters. Callers set the icon, title, progress, max, elapsed time and content intent, then call
 * build, which writes them into a custom RemoteViews layout. The same Notification instance is
 * mutated and returned by every build call, so repeated builds update one shared object.
 */
package o;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

public class ProgressNotification implements NotificationHelper.ProgressBuilder {

    PendingIntent contentIntent;
    CharSequence title;
    CharSequence subtitle;
    /**
     * A value of -1 marks progress and max as not yet set; any progress of 0 or less makes the bar
     * indeterminate.
     */
    long progress = -1L;
    long max = -1L;
    long elapsedMillis;

    /**
     * Created once in the constructor, so flags set by build accumulate on it and every caller
     * receives this same object.
     */
    Notification notification;
    int iconResId;

    public ProgressNotification() {
        notification = new Notification();
    }

    @Override
    public void setIcon(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setProgress(long progress) {
        this.progress = progress;
    }

    @Override
    public void setMax(long max) {
        this.max = max;
    }

    @Override
    public Notification build(Context context) {
        Notification n = this.notification;
        n.icon = iconResId;
        // Ongoing keeps the notification from being swiped away, and only-alert-once stops each
        // progress refresh from alerting again.
        n.flags |= Notification.FLAG_ONGOING_EVENT;
        n.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.progress_notification);
        contentView.setTextViewText(R.id.title, title);
        contentView.setViewVisibility(R.id.progress_text, View.VISIBLE);
        contentView.setTextViewText(R.id.progress_text, Barcode.formatProgress(max, progress));
        // Shifting by 8 divides by 256: progress 1048576 and max 4194304 become 4096 and 16384, a
        // quarter-full bar, while progress 0 or the unset -1 shows an indeterminate bar.
        contentView.setViewVisibility(R.id.progress_bar_frame, View.VISIBLE);
        // The bar works in units of 256 so the values fit into an int
        contentView.setProgressBar(R.id.progress_bar,
            (int) (progress >> 8),
            (int) (max >> 8),
            progress <= 0L);
        contentView.setViewVisibility(R.id.time_text, View.VISIBLE);
        // Elapsed time is formatted by Barcode.formatTime and then inserted into the time_format
        // string resource.
        contentView.setTextViewText(R.id.time_text, context.getString(R.string.time_format, Barcode.formatTime(elapsedMillis)));
        contentView.setTextViewText(R.id.progress_summary, Barcode.formatSummary(max, progress));
        contentView.setImageViewResource(R.id.icon, iconResId);
        n.contentView = contentView;
        n.contentIntent = contentIntent;
        return n;
    }

    @Override
    public void setContentIntent(PendingIntent pendingIntent) {
        contentIntent = pendingIntent;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setElapsed(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
