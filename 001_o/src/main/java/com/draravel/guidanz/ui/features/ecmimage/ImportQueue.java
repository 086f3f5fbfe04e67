/*
 * Holds one pending import in static fields (its Uri, path, name, text content and kind), so every
 * caller reads and writes the same single set.
 */
package com.draravel.guidanz.ui.features.ecmimage;

import android.net.Uri;

public class ImportQueue {

    public static Uri uri;
    public static String FILE_PATH;
    public static String FILE_NAME;
    public static String content;
    public static FileType fileType;

    public static enum FileType {
        IMAGE,
        TEMPLATE,
        ZIP
    }
}
