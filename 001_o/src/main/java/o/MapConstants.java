package o;

public class MapConstants {
    /**
     * Request name that MapDashboardRequest sends through PicRequestInfo; InstallMapRequest uses
     * INSTALL_MAP below in the same way.
     */
    public static String MAP_DASHBOARD = "MapDashboard";
    public static String INSTALL_MAP = "InstallMap";
    /**
     * InstallMapRequest puts the letter e in front of this value, giving "e0012" as the error code
     * it reports.
     */
    public static String INSTALL_MAP_ERROR_CODE = "0012";
    /**
     * Page names within each group differ only by a locale-style suffix such as es_rus or zh_rcn
     * and by an optional LightMode ending before .html.
     */
    public static String TRANSFER_MAP_RPM_ES = "file:///android_asset/html/TransferMapRPM_es_rus.html";
    public static String TRANSFER_MAP_RPM = "file:///android_asset/html/TransferMapRPM.html";
    public static String SHARE_LINK = "Share Link";
    public static String TRANSFER_MAP_RPM_ES_LIGHT = "file:///android_asset/html/TransferMapRPM_es_rusLightMode.html";
    public static String TRANSFER_MAP_RPM_FR_LIGHT = "file:///android_asset/html/TransferMapRPM_fr_rcaLightMode.html";
    public static String TRANSFER_MAP_RPM_FR = "file:///android_asset/html/TransferMapRPM_fr_rca.html";
    public static String TRANSFER_MAP_RPM_HI_LIGHT = "file:///android_asset/html/TransferMapRPM_hi_rinLightMode.html";
    public static String TRANSFER_MAP_RPM_HI = "file:///android_asset/html/TransferMapRPM_hi_rin.html";
    public static String TRANSFER_MAP_RPM_ZH = "file:///android_asset/html/TransferMapRPM_zh_rcn.html";

    public static String UPLOADING_MAP_RPM_ES_LIGHT = "file:///android_asset/html/UploadingMapRPM_es_rusLightMode.html";
    public static String UPLOADING_MAP_RPM_HI_LIGHT = "file:///android_asset/html/UploadingMapRPM_hi_rinLightMode.html";
    public static String UPLOADING_MAP_RPM_ZH = "file:///android_asset/html/UploadingMapRPM_zh_rcn.html";
    public static String UPLOADING_MAP_RPM_LIGHT = "file:///android_asset/html/UploadingMapRPMLightMode.html";
    public static String UPLOADING_MAP_RPM_HI = "file:///android_asset/html/UploadingMapRPM_hi_rin.html";
    public static String UPLOADING_MAP_RPM_ZH_LIGHT = "file:///android_asset/html/UploadingMapRPM_zh_rcnLightMode.html";

    public static String INSTALL_MAP_FILES = "Install Map Files";
    public static String TRANSFER_MAP_RPM_LIGHT = "file:///android_asset/html/TransferMapRPMLightMode.html";
    public static String TRANSFER_MAP_RPM_ZH_LIGHT = "file:///android_asset/html/TransferMapRPM_zh_rcnLightMode.html";
    public static String UPLOADING_MAP_RPM_FR_LIGHT = "file:///android_asset/html/UploadingMapRPM_fr_rcaLightMode.html";
    public static String UPLOADING_MAP_RPM = "file:///android_asset/html/UploadingMapRPM.html";
    public static String UPLOADING_MAP_RPM_FR = "file:///android_asset/html/UploadingMapRPM_fr_rca.html";
    public static String UPLOADING_MAP_RPM_ES = "file:///android_asset/html/UploadingMapRPM_es_rus.html";
}
