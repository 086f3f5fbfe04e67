/*
 * Wraps an Activity window's callback in an add wrapper and later restores it, at most once per
 * tracked activity. install records the activity's hash code in a shared static list when it
 * wraps, and skips windows without a callback, callbacks that are already add instances and
 * activities already recorded. uninstall acts only for recorded activities: it drops the record
 * and puts back the callback the wrapper holds.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public final class deserializeArray {

    public static final deserializeArray INSTANCE = new deserializeArray();

    /**
     * Holds boxed Integer hash codes; contains on an int works because the int autoboxes to an
     * Integer that equals the stored value.
     */
    private static final List hashedActivities = new ArrayList();

    private deserializeArray() {
    }

    public static final void install(Activity activity) {
        Window.Callback wrappedCallback;
        Intrinsics.checkNotNull(activity, "");
        Window window = activity.getWindow();
        if (window != null) {
            Window.Callback currentCallback = window.getCallback();
            if (currentCallback != null) {
                if ((!(currentCallback instanceof add))) {
                    if (!hashedActivities.contains(activity.hashCode()))
                        wrappedCallback = currentCallback;
                    else
                        wrappedCallback = null;
                    if (wrappedCallback != null) {
                        Window window1 = activity.getWindow();
                        if (window1 != null)
                            window1.setCallback(new add(wrappedCallback));
                        setBitmap bitmap = setBitmap.INSTANCE;
                        hashedActivities.add(Integer.valueOf(activity.hashCode()));
                    }
                }
            }
        }
    }

    public static final void uninstall(Activity activity) {
        deserializeArray array;
        Window.Callback callback1;
        add eventProducer;
        Window.Callback callback2;
        Intrinsics.checkNotNull(activity, "");
        if (hashedActivities.contains(activity.hashCode()))
            array = INSTANCE;
        else
            array = null;
        if (array != null) {
            // Integer.valueOf selects List.remove(Object); passing the raw int would call
            // remove(int) and delete by index instead.
            hashedActivities.remove(Integer.valueOf(activity.hashCode()));
            Window window = activity.getWindow();
            if (window != null)
                callback1 = window.getCallback();
            else
                callback1 = null;
            if ((callback1 instanceof add))
                eventProducer = (add) callback1;
            else
                eventProducer = null;
            if (eventProducer != null) {
                callback2 = eventProducer.getWrappedCallback();
            } else
                callback2 = null;
            // If the window's current callback is not an add wrapper, the record is still removed
            // but the callback is left as it is.
            if (callback2 != null) {
                Window window2 = activity.getWindow();
                if (window2 != null)
                    window2.setCallback(callback2);
            }
        }
    }
}
