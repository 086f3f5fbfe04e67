/*
 * Receives notice when an announcement is shown and when it is dismissed.
 */
package app;

public interface AnnouncementCallback extends CallbackRegistry.BaseCallback {
    void onShow(com.instabug.survey.announcements.models.c announcement);
    void onDismiss();
}
