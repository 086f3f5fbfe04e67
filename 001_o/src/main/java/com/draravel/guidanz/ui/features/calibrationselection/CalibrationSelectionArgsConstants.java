/*
 * Holds the string keys for the calibration selection feature. The presenters below pass some of
 * them as PIC method names to new InputBuilder(...), such as LoadDownloadedCalFiles and
 * CalibrationDate. They pass others as argument keys to WithArgument, such as ECMCodes and
 * PartNumber.
 */
package com.draravel.guidanz.ui.features.calibrationselection;

public class CalibrationSelectionArgsConstants {

    /**
     * Only the string value reaches PIC, never the field name, so renaming a field is harmless but
     * changing a value changes the call that is sent.
     */
    public static final String ECM_CODES = "ECMCodes";
    public static String IS_NAVIGATED_FROM_J10 = "isNavigatedFromJ10";
    public static String IS_NAVIGATED_FROM_J2 = "isNavigatedFromJ2";
    public static final String FromJ13a = "FromJ13a";
    public static final String CHECKSULFURTOLERANCE = "CheckSulfurTolerance";
    public static String MODEL_SEARCH_ONLINE_ECM_CODE = "SearchOnlineECMCodes";
    public static String PIC_ARGS_SAVE_NOTE = "SaveNote";
    public static String PIC_ARGS_BASE_ECM_CODE = "BaseECMCode";
    public static String PIC_METHOD_SEARCH_CODE_ONLINE = "SearchECMCodeOnline";
    public static String GET_CAL_FILE_OPTIONS = "GetCalibrationFileOptions";
    public static String LoadDownloadedCalFiles = "LoadDownloadedCalFiles";
    /**
     * The field name and its value differ: requestData(true) in J1aDownloadCodesPresenter sends
     * the method GetImportedCalFiles through this field.
     */
    public static String LoadImportedCalFiles = "GetImportedCalFiles";
    public static String SAVE_ADDED_OR_MODIFY_NOTE = "SaveImportedCalNote";
    public static String DownloadedCalibrationFiles = "DownloadedCalibrationFiles";
    /**
     * requestDataJ1c uses this for imported files, so the method sent is
     * ImportedCalibrationFilesInfo, not ImportedCalibrationFiles.
     */
    public static String ImportedCalibrationFiles = "ImportedCalibrationFilesInfo";
    public static final String ExtractCalPackage = "ExtractCalPackage";
    public static final String METHOD_CALIBRATION_DATE = "CalibrationDate";
    public static String IS_DOWNLOADED = "isDownloaded";

    /**
     * deleteDownloadedCalFiles sends this method together with the ECMCodes and imported-flag
     * arguments.
     */
    public static final String PIC_METHOD_DELETEDOWNLODEDCALFILE = "DeleteCalibrationMetadataFiles";

    public static String Id = "Id";
    public static String ECMCode = "ECMCode";
    public static String MarketingName = "MarketingName";
    public static String PartNumber = "PartNumber";
    public static String ReplacementCode = "ReplacementECMCode";
    public static String IS_CAL_DOWNLOADED = "IsCalDownloaded";
}
