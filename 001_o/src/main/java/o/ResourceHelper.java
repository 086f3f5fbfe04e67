/*
 * Holds a process-wide Context so any code can read string resources without passing one around.
 */
package o;

import android.content.Context;
import android.text.Html;

public class ResourceHelper {
    private static Context context;

    /**
     * Must run before any getter, because until then context is null and every getter throws.
     */
    public static void init(Context context) {
        ResourceHelper.context = context;
    }

    public static String getString(int id) {
        return context.getResources().getString(id);
    }

    public static String getString(int id, String replace) {
        return String.format(context.getResources().getString(id), replace);
    }

    public static String getHtmlString(int id, String param) {
        return Html.fromHtml(context.getResources().getString(id, param)).toString();
    }
}
