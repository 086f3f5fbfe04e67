/*
 * Gathers constants for the calibration feature: string keys, a storage path built once when the
 * class loads, a few numbers and flags, and two enums. Several keys share a value with another
 * field, so either name yields the same key. For example, CALIBRATION_DOWNLOAD and
 * downloadCalibrationKey are both "DownloadCalibration". Fields without final are static mutable
 * state that any code in the process can read and reassign.
 */
package com.draravel.guidanz.ui.features.calibration;

import android.os.Environment;

public class CalibrationArgsConstants {
    // Read by the screens under these names; the core methods are the ones the keys below name
    // (calDashboardKey, calDetailsKey, downloadCalibrationKey, deleteCalFileKey).
    public static final String CALIBRATION_DOWNLOAD = "DownloadCalibration";
    public static final String CALIBRATION_PATH = "CalibrationPath";
    public static final String CAL_DOWNLOAD_FAILED_CONSTANT = "CalDownloadFailedConstant";
    public static final String CAL_INSTALL_FAILED_CONSTANT = "CalInstallFailedConstant";
    public static final int CAL_MONITOR_CONSTANT = 2004;
    public static final String DELETE_CAL_FILE_PATH = "DeleteCalFile";
    /**
     * Not final, so any code can set this static flag, and the value stays for the life of the
     * process until something resets it.
     */
    public static boolean IS_FROM_J13A = false;
    public static final String IS_INSTALL_ECM_DETAILS_CLICK = "IsInstallEcmDetailsClick";
    public static final String IS_NEW_ECM_DETAILS_CLICK = "IsNewEcmDetailsClick";
    public static final String MARKET_NAME = "MarketName";
    public static final String PIC_INPUT_ARGS_CALDETAILS = "CalDetails";
    public static final String PIC_INPUT_ARGS_CALIBRATION = "CalDashboard";
    public static final String REQUEST_ECM_CODE = "RequestEcmCode";


    /**
     * Holds the same text as CALIBRATION_DOWNLOAD but is not final, so reassigning this field does
     * not change the constant.
     */
    public static String downloadCalibrationKey = "DownloadCalibration";
    public static String newEcmDetailsKey = "newECMDetails";
    public static String installEcmDetailsKey = "InstallECMDetails";
    public static String pathKey = "Path";
    public static String CURRENT_ECM_CODE = "currentECMCode";
    public static String deleteCalFileKey = "DeleteCalFile";
    public static String CAL_FILE_PATH = "CalFilePath";
    public static String INSTALL_CALIBRATION = "InstallCalibration";
    public static String ecmCodeKey = "ECMCode";
    public static String calAlreadyDownloadedKey = "calAlreadyDownloaded";
    public static String NEW_CAL_FILE_PATH = "NewCalFilePath";
    public static String marketingNameKey = "MarketingName";
    public static String NEW_ECM_CODE = "NewECMCode";
    public static String calDashboardKey = "CalDashboard";
    public static String PART_NUMBER = "PartNumber";
    public static String calDetailsKey = "CalDetails";
    /**
     * Evaluated once at class initialisation. String concatenation turns the File from
     * getExternalStorageDirectory into its path, and the fixed relative folder with a trailing
     * slash is appended so file names can be added directly.
     */
    public static String dataDirectory = Environment.getExternalStorageDirectory() + "/Android/data/com.draravel.guidanz/data/";
    // The calibration files' folder: the data directory above.
    public static final String DIR_PATH = dataDirectory;
    public static int pduApiTraceTimeout = 2000;
    public static String code0010Key = "0010";
    public static String code0018Key = "0018";
    public static String EQUIPMENT_IDENTIFIER = "EquipmentIdentifier";
    public static String DEVICE_NAME = "DeviceName";
    public static String NAVIGATED_FROM_K4 = "NavigatedFromK4";
    public static String B_SOFTWARE_PART_NUMBER = "SoftwarePartNumber";
    /**
     * Another mutable static flag that starts false and keeps whatever value the last writer set.
     */
    public static boolean calFlag = false;
    public static String IS_IMPORTED_CAL = "isImportedCal";
    public static String manageEsnsKey = "ManageESNs";
    public static String addEsnKey = "AddESN";
    public static String deleteEsnKey = "DeleteESN";


    public enum CalExpiryStatus {
        CalDeleted, Within30Days, NoExpiry, Within7Days;

        @Override
        public String toString() {
            // Each of the four constants returns its own name, so toString gives the same text as
            // name(). The super call after the switch runs only for a constant added without a
            // matching case.
            switch (this) {
                case CalDeleted:
                    return "CalDeleted";
                case Within30Days:
                    return "Within30Days";
                case NoExpiry:
                    return "NoExpiry";
                case Within7Days:
                    return "Within7Days";
            }
            return super.toString();
        }
    }

    /**
     * Plain enum, so toString and name() both give the constant's identifier, for example
     * "TryAgain".
     */
    public static enum CalibrationCampaignButtons {
        BeginProcess,
        ChangeESN,
        StartOver,
        InstallLater,
        Continue,
        TryAgain,
        OK,
        BrowseCalibrationFiles

    }

}
