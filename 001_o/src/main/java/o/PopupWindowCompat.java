/*
 * Static helpers that pass popup calls straight to PopupWindow. The overlap-anchor and
 * window-layout-type getters and setters go through the nested Api23Impl, and showAsDropDown with
 * gravity calls the popup directly. Each call takes the PopupWindow as a parameter, and the shown
 * methods keep no state between calls.
 */
package o;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowCompat {
    private static final String TAG = "PopupWindowCompatApi21";
    private static Field sOverlapAnchorField;
    private static boolean JNIDtsCfgAndr_getApkName;
    private static Method JNIDtsCfgAndr_getDtsInstallPath;
    private static boolean JNIDtsCfgAndr_getPduApiInstallPath_3;
    private static Method JNIDtsCfgAndr_setNativeLibPath;
    private static boolean JNIDtsCfgAndr_setApkName;

    /**
     * The private constructor keeps this helper class from being instantiated.
     */
    private PopupWindowCompat() {
    }

    /**
     * Holds the direct PopupWindow calls that the public methods delegate to. Its private
     * constructor also blocks instantiation.
     */
    static class Api23Impl {
        private Api23Impl() {
        }

        static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        static boolean getOverlapAnchor(PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        /**
         * layoutType is a window type constant as used by WindowManager.LayoutParams.
         */
        static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }

        static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }
    }

    /**
     * The offsets are in pixels from the anchor, and gravity sets how the popup lines up against
     * the anchor.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff, int gravity) {
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        Api23Impl.setOverlapAnchor(popupWindow, overlapAnchor);
    }

    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return Api23Impl.getOverlapAnchor(popupWindow);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        Api23Impl.setWindowLayoutType(popupWindow, layoutType);
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return Api23Impl.getWindowLayoutType(popupWindow);
    }
}
