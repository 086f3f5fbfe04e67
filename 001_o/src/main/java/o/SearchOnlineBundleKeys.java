/*
 * Holds the string keys under which search-online values are put into and read from Android
 * Bundles passed between screens. SearchOnlineResultsFragment reads its parcelled search result
 * under searchOnlineEcmCodesKey. When it opens revision history, it writes isNavigatedFromJ2Key
 * and isCalDownloadedKey. The other keys are plain names with no logic attached.
 */
package o;

/**
 * this class contains the properties name that is used for search online module
 **/

public class SearchOnlineBundleKeys {

    /**
     * Most keys are static but not final, so any code can reassign them at runtime. A sender and a
     * receiver match entries only while both see the same value.
     */
    public static String isMmacRequiredKey = "IsMMACRequired";

    public static String reasonIdKey = "ReasonID";

    public  static String marketingNameKey = "MarketingName";

    public  static String baseEcmCodeKey = "BaseECMCode";

    public  static String reasonDataKey = "ReasonData";

    /**
     * Holds the same string as ecmCodeKey, so an entry put under either name is found under the
     * other.
     */
    public  static String ecmCodeValueKey = "ECMCode";

    public  static String partNumberKey = "PartNumber";

    public static String saveNoteKey = "SaveNote";

    public static String isNavigatedFromJ2Key = "isNavigatedFromJ2";

    public static String userEnteredEsnKey="UserEnteredESN";

    public static String replacementEcmCodeKey="ReplacementECMCode";

    public static String isDownloadedKey="isDownloaded";

    public static String calibrationFileOptionsKey = "GetCalibrationFileOptions";

    public static String ecmCodeValidationKey = "GetECMCodeValidation";

    public static String ecmCodeKey = "ECMCode";

    public  static String userEnteredReasonDataKey = "UserEnteredReasonData";

    public  static String reasonToInstallKey = "ReasonToInstall";

    public  static String isNavigatedFromJ10Key = "isNavigatedFromJ10";

    public static String downloadedCalibrationFilesKey = "DownloadedCalibrationFiles";

    /**
     * Key for the parcelled search result. SearchOnlineResultsFragment needs it before it fills
     * any of its result views.
     */
    public static String searchOnlineEcmCodesKey = "SearchOnlineECMCodes";

    public static String validateEcmCodeForDownloadKey = "ValidateECMCodeForDownload";

    public static String isCalDownloadedKey = "IsCalDownloaded";

    public static String esnKey = "ESN";

    public  static String isFrom364ContinueKey = "isFrom364Continue";

    public static String importedCalFilesKey = "GetImportedCalFiles";

    public static String idKey = "Id";

    public static String searchEcmCodeOnlineKey="SearchECMCodeOnline";

    /**
     * From here on several keys are final, so their values are compile-time constants and cannot
     * be reassigned.
     */
    public static final String calibrationDateKey = "CalibrationDate";

    public static final String ecmCodesKey = "ECMCodes";

    public static final String checkSulfurToleranceKey = "CheckSulfurTolerance";

    public static final String fromJ13aKey = "FromJ13a";

    public static final String extractCalPackageKey = "ExtractCalPackage";

    public static final String deleteCalibrationMetadataFilesKey = "DeleteCalibrationMetadataFiles";

    public static String loadDownloadedCalFilesKey = "LoadDownloadedCalFiles";

    public static String importedCalibrationFilesInfoKey = "ImportedCalibrationFilesInfo";

    public static String saveImportedCalNoteKey = "SaveImportedCalNote";
}
