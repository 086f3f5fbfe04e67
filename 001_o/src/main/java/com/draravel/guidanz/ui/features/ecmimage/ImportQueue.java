package com.draravel.guidanz.ui.features.ecmimage;

import android.net.Uri;

public class ImportQueue {

    /**
     * Process-wide static state: every reader sees the last value assigned anywhere.
     */
    public static Uri apkUri;
    public static String nativeLibPath;
    public static String pduApiInstallPath;
    public static FileType dtsInstallPath;

    public static enum FileType {
        IMAGE,
        TEMPLATE,
        ZIP
    }
}
