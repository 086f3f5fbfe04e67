/*
 * Static helpers over announcement models of type com.instabug.survey.announcements.models.a that
 * keep no state of their own. Most methods forward their arguments to a static method of _add or
 * AnnotationIntrospectorPair and return its result unchanged. updateItemLater instead defers its
 * _add call through wrapException, and addTracedItems changes each item before forwarding the
 * list.
 */
package o;

import java.util.List;

public abstract class BasicBeanDescription {

    public static List<com.instabug.survey.announcements.models.a> getItems() {
        return _add.JNIDtsCfgAndr_getPduApiInstallPath();
    }

    public static void addItem(final com.instabug.survey.announcements.models.a item) {
        _add.JNIDtsCfgAndr_getNativeLibPath(item);
    }

    public static void setName(final String name) {
        _add.JNIDtsCfgAndr_getPduApiInstallPath(name);
    }

    public static boolean hasItem(final long id) {
        return _add.JNIDtsCfgAndr_getApkName(id);
    }

    public static void clear() {
        AnnotationIntrospectorPair.SolveRo();
    }

    public static void updateItem(final com.instabug.survey.announcements.models.a item) {
        _add.JNIDtsCfgAndr_getPduApiInstallPath(item);
    }

    public static void addItems(final List<com.instabug.survey.announcements.models.a> items) {
        _add.JNIDtsCfgAndr_getNativeLibPath(items);
    }

    public static com.instabug.survey.announcements.models.a getItem(final long itemId) {
        return _add.JNIDtsCfgAndr_getPduApiInstallPath(itemId);
    }

    public static String getItemName(final long itemId, final long itemDismiss) {
        return AnnotationIntrospectorPair.JNIDtsCfgAndr_getDtsInstallPath(itemId, itemDismiss);
    }

    public static List<com.instabug.survey.announcements.models.a> getItemsByType(final int type) {
        return _add.JNIDtsCfgAndr_getDtsInstallPath(type);
    }

    /**
     * getItemName, findId and clear go to AnnotationIntrospectorPair, not _add.
     */
    public static long findId(final long itemId, final long itemDismiss, final String itemName) {
        return AnnotationIntrospectorPair.SolveRo(itemId, itemDismiss, itemName);
    }

    public static void updateItemLater(final com.instabug.survey.announcements.models.a item,
                                       final boolean saveToDB,
                                       final boolean triggerSync) {
        // The _add update is wrapped in a Runnable handed to wrapException, so it runs when that
        // method runs the runnable, not necessarily before this method returns; item and both
        // flags are captured as they were at the call.
        wrapException.JNIDtsCfgAndr_setNativeLibPath(new Runnable() {
            @Override
            public void run() {
                _add.JNIDtsCfgAndr_getApkName(item, saveToDB,
                        triggerSync);
            }
        });
    }

    /**
     * Updates each announcement, then passes the list on.
     *
     * @param announcementList List of announcements
     */
    public static void addTracedItems(List<com.instabug.survey.announcements.models.a> announcementList) {
        // Calls SetPduApiTracePath on every announcement before forwarding the list, so _add
        // receives them already changed; a null list throws NullPointerException here, and an
        // empty list is forwarded as is.
        for (com.instabug.survey.announcements.models.a announcement : announcementList) {
            announcement.SetPduApiTracePath();
        }
        _add.JNIDtsCfgAndr_getNativeLibPath(announcementList);
    }

    public static void setType(final long dismiss, final int type) {
        _add.JNIDtsCfgAndr_getApkName(dismiss, type);
    }

    public static List<com.instabug.survey.announcements.models.a> getAll() {
        return _add.JNIDtsCfgAndr_getApkName();
    }
}
