/*
 * Holds the shared string values of the map screens: the command names that the map presenters
 * hand to PICAdapter, the error code set when a map install reports an error, a share label, and
 * asset URLs of HTML pages. The pages come in two groups, transfer and uploading. Each group has a
 * default file plus per-locale variants, and the whole set is repeated in a light-mode form.
 */
package com.draravel.guidanz.ui.features.maps;

/**
 * contains all the Args constants for Map operations.
 */
public class MapsArgsConstants {

    /**
     * MAP DASHBOARD
     */
    public static String RPM_MAP_UPDATE = "MapDashboard";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH = "file:///android_asset/html/TransferMapRPM.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_ES = "file:///android_asset/html/TransferMapRPM_es_rus.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_FR = "file:///android_asset/html/TransferMapRPM_fr_rca.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_HI = "file:///android_asset/html/TransferMapRPM_hi_rin.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_ZH = "file:///android_asset/html/TransferMapRPM_zh_rcn.html";

    /**
     * Light-mode counterparts of the five transfer pages above, keeping the same locale suffixes
     * with LightMode appended before .html.
     */
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_LIGHT_MODE = "file:///android_asset/html/TransferMapRPMLightMode.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_ES_LIGHT_MODE = "file:///android_asset/html/TransferMapRPM_es_rusLightMode.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_FR_LIGHT_MODE = "file:///android_asset/html/TransferMapRPM_fr_rcaLightMode.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_HI_LIGHT_MODE = "file:///android_asset/html/TransferMapRPM_hi_rinLightMode.html";
    public static String TRANSFER_MAP_RPM_HTML_FILE_PATH_ZH_LIGHT_MODE = "file:///android_asset/html/TransferMapRPM_zh_rcnLightMode.html";

    /**
     * Uploading pages follow the transfer naming: a default file and four locale suffixes, then
     * five light-mode files.
     */
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH = "file:///android_asset/html/UploadingMapRPM.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_ES = "file:///android_asset/html/UploadingMapRPM_es_rus.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_FR = "file:///android_asset/html/UploadingMapRPM_fr_rca.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_HI = "file:///android_asset/html/UploadingMapRPM_hi_rin.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_ZH = "file:///android_asset/html/UploadingMapRPM_zh_rcn.html";

    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_LIGHT_MODE = "file:///android_asset/html/UploadingMapRPMLightMode.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_ES_LIGHT_MODE = "file:///android_asset/html/UploadingMapRPM_es_rusLightMode.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_FR_LIGHT_MODE = "file:///android_asset/html/UploadingMapRPM_fr_rcaLightMode.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_HI_LIGHT_MODE = "file:///android_asset/html/UploadingMapRPM_hi_rinLightMode.html";
    public static String UPLOADING_MAP_RPM_HTML_FILE_PATH_ZH_LIGHT_MODE = "file:///android_asset/html/UploadingMapRPM_zh_rcnLightMode.html";

    /**
     * SHARE LINK
     */
    public static String SHARE_LINK = "Share Link";

    public static String INSTALL_MAP_FILES = "Install Map Files";
    /**
     * Command name that L4InstallingRPMMapPresenter passes to PICAdapter.Monitor to follow a map
     * install.
     */
    public static String INSTALL_MAP_FILE = "InstallMap";
    /**
     * Error code placed on the exception that L4InstallingRPMMapPresenter builds when the install
     * status is ERROR.
     */
    public static String INSTALL_MAP_FAILED = "0012";
}
