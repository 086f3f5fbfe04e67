/*
 * Shared names and paths for the asset manager and the unzipper: the preference file and key,
 * database asset names, archive entry markers and root-folder suffixes.
 */
package com.draravel.picassetmanager;

import android.os.Environment;

public class PICWrapperArgsConstants {

    /**
     * Computed once when the class loads, as "<external storage
     * root>/Android/data/com.draravel.guidanz".
     */
    public static final String ExternalStorageLocation =  Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.draravel.guidanz";

    /**
     * These are suffixes, not full paths: DTSROOT is appended to the files dir and DPDUROOT to
     * ExternalStorageLocation.
     */
    public static final String DPDUROOT = "/D-PDUAPI";
    public static final String DTSROOT = "/DTS8";

    public static final String PICWRAPPERPREFERENCES = "PICWrapperPrefs";
    /**
     * Key in the PICWrapperPrefs file that holds the last version code whose resources were
     * extracted.
     */
    public static final String GuidanzAppVersionCode = "GuidanzAppVersionCode";
    public static final String ServerInfo = "ServerInfo.db";
    public static final String Metadata = "Metadata.db";

    public static final String IxtaraResourceName = "appData.zip";
    /**
     * Matched as a substring of zip entry names, like OTXExecutorConfig, so any entry whose path
     * contains it is routed to the files dir.
     */
    public static final String DTS8 = "DTS8";

    public static final String IxtaraResourcesVersion = "IxtaraResourcesVersion";
    public static final String ResourceVersionFile = "resource_versions.xml";
    public static final String ResourceTag = "resource";
    public static final String ResourceNameAttribute = "resourcename";
    
    public static final String GuidanzNonStandardMetadata = "GuidanzNonStandardMetadata.db";
    public static final String GuidanzStandardMetadata = "GuidanzStandardMetadata.db";
    public static final String GuidanzCSARStandardMetadata = "GuidanzCSARStandardMetadata.db";

    public static final String OTXExecutorConfig = "OTXExecutorConfig";
}
