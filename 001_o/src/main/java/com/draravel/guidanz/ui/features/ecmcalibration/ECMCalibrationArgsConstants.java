/*
 * Collects fixed strings and numbers shared by the calibration screens: strings used as keys and
 * as action or method names, local HTML pages for failure and recovery messages, a storage folder
 * path, and three small enums for view kinds, validation results and campaign buttons. There is no
 * logic, and every member is static, so all readers see one copy. Many of the Strings, one int and
 * both boolean flags are not final, so any code can reassign them at run time. Several keys share
 * a value or differ only in letter case, so the field names alone do not show which keys match.
 */
package com.draravel.guidanz.ui.features.ecmcalibration;

import android.os.Environment;

/**
 * Has only static members, so it is used through the class name and never needs an instance.
 */
public class ECMCalibrationArgsConstants {
    // Read by the screens under these names; they stood nowhere.
    public static final String DOWNLOAD_REQUIRED = "DownloadRequired";
    public static final String ECM_CALIBRATION_INSTALL_METHOD = "EcmCalibrationInstallMethod";
    public static final String ECM_CSAR_CALIBRATION_INSTALL_METHOD = "EcmCsarCalibrationInstallMethod";
    /**
     * Holds the same text as IS_FROMJ10 further down, so both names reach the same entry.
     * isFromJ10ParamKey differs from both in the case of its first letter and is a separate key.
     */
    public static final String IS_FROM_J10 = "IsFromJ10";
    public static final String J7_SNR_ADJUSTABLE_PARAMETER_SELECTION = "J7SnrAdjustableParameterSelection";
    public static final String J8_ISAUTOMOTIVEENGINE = "J8Isautomotiveengine";
    public static final String PIC_METHOD_ECM_CAL_DETAILS = "MethodEcmCalDetails";

    // Read by the screens under these names; they stood nowhere.
    public static final String CALIBRATION_PATH = "CalibrationPath";
    /**
     * An int rather than a key string, and final. It is one more than installRequestCode, which is
     * not final.
     */
    public static final int CAL_MONITOR_CONSTANT = 2001;
    public static final String CAL_RECOVERY_NAVIGATION = "CalRecoveryNavigation";
    public static final String CAL_RECOVERY_STATUS_REQUEST = "CalRecoveryStatusRequest";
    public static final String CHECK_IS_ENGINE_SAFE_METHOD = "CheckIsEngineSafeMethod";
    public static final String DOWNLOADCALDATA = "Downloadcaldata";
    public static final String DOWNLOAD_VALIDATE_FILE = "DownloadValidateFile";
    public static final String ECM_CALIBRATION_DOWNLOAD_METHOD = "EcmCalibrationDownloadMethod";
    public static final String ECM_CALIBRATION_VALIDATE_METHOD = "EcmCalibrationValidateMethod";
    public static final String ECM_IMAGE_ARGS = "EcmImageArgs";
    /**
     * A shared flag that starts false and is not final. Any code can set it, and the value lasts
     * as long as the class stays loaded, because nothing in this class resets it.
     */
    public static boolean HAS_ERROR = false;
    public static final String KEY_RESET_REQUIRED = "KeyResetRequired";
    public static final String NAVIGATION_FROM_Q7_PATH = "NavigationFromQ7Path";
    public static final String NAVIGATION_FROM_Q9_PATH = "NavigationFromQ9Path";
    public static final String NEXT_SCREEN = "NextScreen";
    public static final String NO_INTERNET_NEW_ECM_CODE_CHECK_FAILED = "NoInternetNewEcmCodeCheckFailed";
    public static final String PIC_METHOD_GET_CAL_PROPERTIES = "MethodGetCalProperties";
    public static final String Q7A_CAL_RECOVERY_METHOD_NAME = "Q7ACalRecoveryMethodName";
    public static final String QUICKSERVE_LINK = "QuickserveLink";
    public static final String REQUEST_ECM_CODE = "RequestEcmCode";
    public static final String VALIDATE_CAL_METADATA = "ValidateCalMetadata";
    /**
     * These two keys reuse the text of coreIiCalFailInformationKey and
     * coreIiParameterRestoreFailedKey below, so each pair names the same entry under two field
     * names.
     */
    public static final String INSTALL_ECM_CALIBRATION_METHOD_J6a = "CoreIICalFailInformation";
    public static final String INSTALL_ECM_CALIBRATION_METHOD_J6c = "CoreIIParameterRestoreFailed";


    /**
     * From here on many keys are static Strings without final, so they are not compile-time
     * constants. They cannot be used as switch case labels, and their values are read at run time.
     */
    public static String isFromQ9afMessageViewKey = "isFromQ9afMessageView";

    public static String IS_NAVIGATE_FROM_Q9 = "isNavigatedFromQ9";

    public static String IS_NAVIGATE_FROM_K1 = "isNavigatedFromK1";

    public static String IS_NAVIGATE_FROM_Q7 = "isNavigatedFromQ7";

    public static String actionKey = "Action";

    /**
     * The final keys mixed in among the non-final ones are compile-time constants. Java copies
     * their text into every class that uses them, so changing one means rebuilding those users.
     */
    public static final String coreIiDeleteCalFileKey = "CoreIIDeleteCalFile";

    public static String validateCalibrationKey = "ValidateCalibration";

    public static String coreIiDownloadCalibrationKey = "CoreIIDownloadCalibration";

    public static String coreIiInstallCalibrationKey = "CoreIIInstallCalibration";

    public static final String controllerPartNumberCompatibilityCheckKey = "ControllerPartNumberCompatibilityCheck";

    public static String CAL_DASHBOARD_STATUS = "CalDashboardStatus";

    public static String pathKey = "Path";

    public static final String calFilePathKey = "CalFilePath";

    public static String isEngineSafeKey = "IsEngineSafe";

    public static final String checkSulfurToleranceKey = "CheckSulfurTolerance";

    /**
     * Not final, unlike CAL_MONITOR_CONSTANT. Reassigning it changes what later readers see, but
     * not anything that already copied the old value.
     */
    public static int installRequestCode = 2000;

    /**
     * CURRENT_ECM_CODE, ECM_CODE, NEW_ECM_CODE, installedEcmCodeKey, ecmCodeParamKey and
     * ECM_CODE_FOR_SEARCH all hold different text. A value stored under one of them is not found
     * under any other.
     */
    public static String CURRENT_ECM_CODE = "currentECMCode";

    public static String downloadRuleValidationFileKey = "downloadRuleValidationFile";

    /**
     * A second shared, non-final flag that starts false like HAS_ERROR. This class never changes
     * it.
     */
    public static boolean customActionResultFlag = false;

    public static String coreIiCalFailInformationKey = "CoreIICalFailInformation";

    public static String coreIiParameterSaveFailedKey = "CoreIIParameterSaveFailed";

    public static String coreIiParameterRestoreFailedKey = "CoreIIParameterRestoreFailed";

    public static String installedEcmCodeKey = "InstalledECMCode";

    public static String IS_FROMJ10 = "IsFromJ10";

    public static final String isCalAvailableLocallyKey = "isCalAvailableLocally";

    public static String reasonToInstallKey = "ReasonToInstall";

    public static String getRecommendedEcmCodeValidationKey = "GetRecommendedECMCodeValidation";

    public static String SAVE_RESTORE_CHECKBOX_SELECTED = "SaveRestoreCheckboxSelected";

    public static final String snrCheckboxStateKey = "SnRCheckboxState";

    public static String ECM_CODE = "ECMCode";

    public static String isFromQ9vMessageViewKey = "isFromQ9vMessageView";

    public static String isFromJ7a5Key = "isFromJ7a5";

    public static final String getSaveRestoreCheckboxStateKey = "GetSaveRestoreCheckboxState";

    /**
     * This differs from ECM_CODE ("ECMCode") only in case, so the two are not interchangeable.
     */
    public static String ecmCodeParamKey = "ecmCode";

    public static String esnKey = "ESN";

    public static String calibrationInstallKey = "CalibrationInstall";

    public static String tsbNumberKey = "TSBNumber";

    public static final String certificationCodesAction = "GetCertificationCodes";

    /**
     * Differs from KEY_RESET_REQUIRED ("KeyResetRequired") in both spelling and case, so the two
     * cannot stand in for each other.
     */
    public static String resetRequiredKey = "reset_required";

    public static final String newCalFilePathKey = "NewCalFilePath";

    public static String NAVIGATE_FROM_KeyCycle = "NavigateFromKeyCycle";

    public static final String coreIiCalDashboardKey = "CoreIICalDashboard";

    public static String NEW_ECM_CODE = "NewECMCode";

    public static String failedToCheckLatestEcmCodeKey = "failedToCheckLatestECMCode";

    public static final String mmCalDashboardKey = "MMCalDashboard";

    public static final String csarRecoverModuleKey = "CSARRecoverModule";

    public static final String getCalInstallationTypeKey = "GetCalInstallationType";

    public static final String calibrationDashboardKey = "CalibrationDashboard";

    public static final String recoverModuleKey = "RecoverModule";

    public static final String getCalAssistDataKey = "GetCalAssistData";

    /**
     * Built once, when the class is first loaded, by joining the external storage root with
     * Android/data, the app's folder and data/. For example, a root of /storage/emulated/0 gives a
     * path under /storage/emulated/0/Android/data/ ending in a slash, so a file name can be
     * appended directly. DIR_PATH copies this value at that moment and does not follow later
     * reassignment of this field.
     */
    public static String calibrationDataPath = Environment.getExternalStorageDirectory()
            + "/Android/data/" + "com.draravel.guidanz" + "/data/";

    // The calibration files' folder: the data path above.
    public static final String DIR_PATH = calibrationDataPath;

    public static String calDetailsKey = "CalDetails";

    public static String getCalibrationFilePropertiesKey = "GetCalibrationFileProperties";

    public static String IS_NAVIGATED_FROM_J5 = "isNavigatedFromJ5";

    public static String IS_NAVIGATED_TO_J2 = "isNavigatedToJ2";

    public static String ECM_CODE_FOR_SEARCH = "ECMCodeForSearch";

    public static String j6aInstallationFailedUrl = "file:///android_asset/html/J6aCalInstallationFailed.html";

    public static String j6aInstallationFailedLightUrl = "file:///android_asset/html/J6aCalInstallationFailedLightMode.html";

    public static String j6aInstallationFailedFrRcaUrl = "file:///android_asset/html/J6aCalInstallationFailed_fr_rca.html";

    public static String j6aInstallationFailedFrRcaLightUrl = "file:///android_asset/html/J6aCalInstallationFailed_fr_rcaLightMode.html";

    public static String j6aInstallationFailedEsRusUrl = "file:///android_asset/html/J6aCalInstallationFailed_es_rus.html";

    public static String j6aInstallationFailedEsRusLightUrl = "file:///android_asset/html/J6aCalInstallationFailed_es_rusLightMode.html";

    public static String j6aInstallationFailedHiRinUrl = "file:///android_asset/html/J6aCalInstallationFailed_hi_rin.html";

    public static String j6aInstallationFailedHiRinLightUrl = "file:///android_asset/html/J6aCalInstallationFailed_hi_rinLightMode.html";

    public static String j6aInstallationFailedZhRcnUrl = "file:///android_asset/html/J6aCalInstallationFailed_zh_rcn.html";

    public static String j6aInstallationFailedZhRcnLightUrl = "file:///android_asset/html/J6aCalInstallationFailed_zh_rcnLightMode.html";

    /**
     * The J6i set has no _zh_rcn pages, unlike the J6a set above.
     */
    public static String j6iInstallationFailedUrl = "file:///android_asset/html/J6iCalInstallationFailed.html";

    public static String j6iInstallationFailedLightUrl = "file:///android_asset/html/J6iCalInstallationFailedLightMode.html";

    public static String j6iInstallationFailedFrRcaUrl = "file:///android_asset/html/J6iCalInstallationFailed_fr_rca.html";

    public static String j6iInstallationFailedFrRcaLightUrl = "file:///android_asset/html/J6iCalInstallationFailed_fr_rcaLightMode.html";

    public static String j6iInstallationFailedEsRusUrl = "file:///android_asset/html/J6iCalInstallationFailed_es_rus.html";

    public static String j6iInstallationFailedEsRusLightUrl = "file:///android_asset/html/J6iCalInstallationFailed_es_rusLightMode.html";

    public static String j6iInstallationFailedHiRinUrl = "file:///android_asset/html/J6iCalInstallationFailed_hi_rin.html";

    public static String j6iInstallationFailedHiRinLightUrl = "file:///android_asset/html/J6iCalInstallationFailed_hi_rinLightMode.html";

    public static String j6aInstallationFailedRelativeUrl = "html/J6aCalInstallationFailed.html";

    public static String j6aInstallationFailedLightRelativeUrl = "html/J6aCalInstallationFailedLightMode.html";

    public static String j6iInstallationFailedRelativeUrl = "html/J6iCalInstallationFailed.html";

    public static String j6iInstallationFailedLightRelativeUrl = "html/J6iCalInstallationFailedLightMode.html";

    public static String j6fParameterRestoreFailedUrl = "file:///android_asset/html/J6fParameterRestoreFailed.html";

    public static String j6fParameterRestoreFailedLightUrl = "file:///android_asset/html/J6fParameterRestoreFailedLightMode.html";

    public static String j6fParameterRestoreFailedFrRcaUrl = "file:///android_asset/html/J6fParameterRestoreFailed_fr_rca.html";

    public static String j6fParameterRestoreFailedFrRcaLightUrl = "file:///android_asset/html/J6fParameterRestoreFailed_fr_rcaLightMode.html";

    public static String j6fParameterRestoreFailedEsRusUrl = "file:///android_asset/html/J6fParameterRestoreFailed_es_rus.html";

    public static String j6fParameterRestoreFailedEsRusLightUrl = "file:///android_asset/html/J6fParameterRestoreFailed_es_rusLightMode.html";

    public static String j6fParameterRestoreFailedHiRinUrl = "file:///android_asset/html/J6fParameterRestoreFailed_hi_rin.html";

    public static String j6fParameterRestoreFailedHiRinLightUrl = "file:///android_asset/html/J6fParameterRestoreFailed_hi_rinLightMode.html";

    public static String j6fParameterRestoreFailedZhRcnUrl = "file:///android_asset/html/J6fParameterRestoreFailed_zh_rcn.html";

    public static String j6fParameterRestoreFailedZhRcnLightUrl = "file:///android_asset/html/J6fParameterRestoreFailed_zh_rcnLightMode.html";


    /**
     * Unlike J6f, the J6j set has a LightMode page only in its default form. Its suffixed pages
     * exist in one version each, and it has no _zh_rcn page.
     */
    public static String j6jParameterRestoreFailedUrl = "file:///android_asset/html/J6jParameterRestoreFailed.html";

    public static String j6jParameterRestoreFailedLightUrl = "file:///android_asset/html/J6jParameterRestoreFailedLightMode.html";

    public static String j6jParameterRestoreFailedFrRcaUrl = "file:///android_asset/html/J6jParameterRestoreFailed_fr_rca.html";

    public static String j6jParameterRestoreFailedEsRusUrl = "file:///android_asset/html/J6jParameterRestoreFailed_es_rus.html";

    public static String j6jParameterRestoreFailedHiRinUrl = "file:///android_asset/html/J6jParameterRestoreFailed_hi_rin.html";

    public static String j6fParameterRestoreFailedRelativeUrl = "html/J6fParameterRestoreFailed.html";

    public static String j6fParameterRestoreFailedLightRelativeUrl = "html/J6fParameterRestoreFailedLightMode.html";

    public static String j6jParameterRestoreFailedRelativeUrl = "html/J6jParameterRestoreFailed.html";

    public static String j6jParameterRestoreFailedLightRelativeUrl = "html/J6jParameterRestoreFailedLightMode.html";

    public static String eventFolder = "eventfolder";

    public static String automotiveEngineKey = "AUTOMOTIVE_ENGINE";

    public static String snrAdjustableParamSelectionKey = "SnRAdjustableParamSelection";

    public static String validateRecoveryDetailsKey = "ValidateRecoveryDetails";

    /**
     * The Q7A pages follow the same default, LightMode and suffixed pattern as the J6 pages.
     */
    public static String q7aCalibrationRecoveryRomBootUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot.html";

    public static String q7aCalibrationRecoveryRomBootLightUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBootLightMode.html";

    public static String q7aCalibrationRecoveryRomBootFrRcaUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot_fr_rca.html";

    public static String q7aCalibrationRecoveryRomBootFrRcaLightUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot_fr_rcaLightMode.html";

    public static String q7aCalibrationRecoveryRomBootEsRusUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot_es_rus.html";

    public static String q7aCalibrationRecoveryRomBootEsRusLightUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot_es_rusLightMode.html";

    /**
     * Points at the same page as q7aCalibrationRecoveryRomBootUrl. The next field points at the
     * same page as q7aCalibrationRecoveryRomBootLightUrl, so each of these two pairs differs only
     * by name.
     */
    public static String q7aCalibrationRecoveryRomBootUserLeaveUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot.html";

    public static String q7aCalibrationRecoveryRomBootPipLightUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBootLightMode.html";

    public static String q7aCalibrationRecoveryRomBootZhRcnUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot_zh_rcn.html";

    public static String q7aCalibrationRecoveryRomBootZhRcnLightUrl = "file:///android_asset/html/Q7ACalibrationRecoveryRomBoot_zh_rcnLightMode.html";

    public static String q7bCalibrationRecoverySnrFailedUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed.html";

    public static String q7bCalibrationRecoverySnrFailedLightUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailedLightMode.html";

    public static String q7bCalibrationRecoverySnrFailedFrRcaUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed_fr_rca.html";

    public static String q7bCalibrationRecoverySnrFailedFrRcaLightUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed_fr_rcaLightMode.html";

    public static String q7bCalibrationRecoverySnrFailedEsRusUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed_es_rus.html";

    public static String q7bCalibrationRecoverySnrFailedEsRusLightUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed_es_rusLightMode.html";

    /**
     * The Plain pair repeats the default and LightMode URLs of q7bCalibrationRecoverySnrFailedUrl
     * and q7bCalibrationRecoverySnrFailedLightUrl.
     */
    public static String q7bCalibrationRecoverySnrFailedPlainUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed.html";

    public static String q7bCalibrationRecoverySnrFailedPlainLightUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailedLightMode.html";

    public static String q7bCalibrationRecoverySnrFailedZhRcnUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed_zh_rcn.html";

    public static String q7bCalibrationRecoverySnrFailedZhRcnLightUrl = "file:///android_asset/html/Q7BCalibrationRecoverySnRFailed_zh_rcnLightMode.html";

    public static String navigateKey = "NAVIGATE";

    public static String screenNameKey = "SCREEN_NAME";

    public static String bundleForScreenKey = "BUNDLE_FOR_SCREEN";

    public static String navigationFromQ7Key = "navigationFromQ7";

    public static String engineSafeStatusKey = "engineSafeStatus";

    public static String navigationFromQ9Key = "navigationFromQ9";

    public static String IS_NAVIGATED_FROM_J2 = "isNavigatedFromJ2";

    public static String Navigated_From_J2B = "NavigatedFromJ2B";

    public static String downloadCalibrationMetadataKey = "DownloadCalibrationMetadata";

    /**
     * The field name has a lower-case l, while its value is all upper case. Only the value has to
     * match between writer and reader.
     */
    public static String DOWNlOAD_COMPLETED = "DOWNLOAD_COMPLETED";

    public static String isCalDownloadedKey = "IsCalDownloaded";

    public static String ECM_PART_NUMBER = "ECMPartNumber";

    /**
     * This is the only remote web address in the class. Every other URL here points at a packaged
     * asset.
     */
    public static String serviceProcedureUrl = "https://procedures.example/qs3/pubsys2/xml/en/procedures/111/111-502-017.html?q=111-502-017";

    public static String validateCalibrationMetadataKey = "ValidateCalibrationMetadata";

    public static String PART_NUMBER = "PartNumber";

    /**
     * Starts with a lower-case letter, so it is a different key from IS_FROM_J10 and IS_FROMJ10,
     * which both hold "IsFromJ10".
     */
    public static String isFromJ10ParamKey = "isFromJ10";

    public static String STATUS_MESSAGE = "statusMessage";

    public static String requiredCountKey = "requiredCount";

    public static String CAL_TYPE = "CalType";

    public static String pddiKey = "PDDI";

    public static String IS_ECM_CODE_DOWNLOADED = "isECMCodeDownloaded";

    public static String IS_NAVIGATE_FROM_J13A = "isNavigatedFromJ13A";

    /**
     * These enums are plain, with no fields. Each constant's name() is exactly its identifier, so
     * renaming a constant changes any text made from it, and reordering constants changes their
     * ordinal() values.
     */
    public enum CalibrationViewtypes {
        DownloadingCalView,
        InstallingCalView,
        CalInfoView
    }

    /**
     * Skipped is a third outcome beside Success and Failed, so testing only for Failed treats a
     * skipped check the same as a passed one.
     */
    public enum RuleValidationStatus {
        Success,
        Skipped,
        Failed
    }

    /**
     * Six button choices. Their declaration order fixes both ordinal() and the order in which
     * values() returns them.
     */
    public enum CalibrationCampaignButtons {
        BeginProcess,
        ChangeESN,
        StartOver,
        InstallLater,
        Continue,
        TryAgain
    }
}
