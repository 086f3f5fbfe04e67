/*
 * Static helper that reads string resources through a context saved by Initialize, which must run
 * first or every method throws NullPointerException.
 */
package com.draravel.guidanz.utils;

import android.content.Context;
import android.text.Html;

public class StringProvider {

    private static Context appContext;

    public static void Initialize(Context context) {
        appContext = context;
    }

    public static String getString(int resourceId) {
        return appContext.getResources().getString(resourceId);
    }

    public static String formatToString(int resouceId, String value) {
        // Fills the resource's format specifiers, e.g. Step %s of 5 with value 3 gives Step 3 of
        // 5.
        return String.format(appContext.getResources().getString(resouceId), value);
    }

    public static String formatHtmlToString(int resouceId, String value) {
        String htmlString = appContext.getResources().getString(resouceId,value);
        // Resources formats first, then Html.fromHtml parses the markup and toString keeps only
        // the plain text.
        return Html.fromHtml(htmlString).toString();
    }
}
