/*
 * Static hooks whose bodies are all empty, so every call returns without touching its arguments or
 * any state.
 */
package o;

public class ViewHelper {
    public static void setText(String buttonText) {

    }

    public static void refresh() {

    }

    public static void release() {

    }

    public static void refresh(int scrollx) {

    }

    public static void setColor(int ecmBgColor) {

    }

    public static void setResource(int ic_reminder_vector) {

    }
}
