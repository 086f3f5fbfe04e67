/*
 * Listener notified when an announcement is shown and when it is dismissed.
 */
package o;

public interface AnnouncementCallback {

    void onShow(com.instabug.survey.announcements.models.Announcement announcement2);

    void onDismiss(com.instabug.survey.announcements.models.Announcement announcement2);
}
