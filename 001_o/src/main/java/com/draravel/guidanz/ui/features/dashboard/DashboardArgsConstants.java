/*
 * Collects the string keys, request names and text values that the dashboard presenters put into
 * InputBuilder requests for PICAdapter, along with one integer that is passed to
 * PICAdapter.Monitor. The values used in this document are sent exactly as written, so editing one
 * changes the name that the request carries.
 */
package com.draravel.guidanz.ui.features.dashboard;

/**
 * <h1>DashboardArgsConstants class.</h1>
 */
public class DashboardArgsConstants {
    public static final String USER="User";

    public static final String VIN="Vin";

    public static final String GROUP_POSITION="GroupPosition";

    /**
     * C3DeviceDashboardPresenter.requestData uses this as the request name and adds a SystemId
     * argument to it.
     */
    public static String DEVICE_INFO="DeviceInfo";

    /**
     * C2EuipmentDashboardPresenter.requestData uses this as the name of the monitored request and
     * adds a DetectType argument to it.
     */
    public static String EQUIPMENT_INFO="EquipmentInfo";
    public static String EQUIPMENT_DATAPLATE="EquipmentDataplate";
    /**
     * C2EuipmentDashboardPresenter.requestData passes this as the third argument of
     * PICAdapter.Monitor. The field is not final, so any code can reassign it before that call
     * runs.
     */
    public static int DEVICE_DETECTING_CONSTANT=1000;

    public static final String PUBLICCUMMINSDEVICE="publicCumminsDevice";
    public static final String CUMMINSENGINE="cumminsEngine";
    public static final String OTHERDEVICE="otherDevice";
    public static final String KEY_PROGNOSTICS = "Prognostics";

    public static final String SUPPORTED_FEATURE = "SupportedFeature";
    public static final String KEY_ABR = "ABR";

    public static String MONITORING_RATE_UNIT="MonitoringRateUnit";
    public static String TRP_COUNT = "TRPCount";
    public static String CAMPAIGN_COUNT = "CampaignCount";
    /**
     * IS_READ_FROM_ECM and IS_NOT_READ_FROM_ECM hold True and False as text, not as booleans, so
     * they can only be compared with strings.
     */
    public static String IS_READ_FROM_ECM = "True";
    public static String HPCR = "HPCR";
    public static String IS_NOT_READ_FROM_ECM = "False";
    public static String READ_FROM_ECM = "ReadFromECM";

    public static final String MODULE_UNIDENTIFIED_PDDI="UNIDENTIFIED_PDDI";
    public static final String MODULE_UNSUPPORTED_PDDI="UNSUPPORTED_PDDI";

    public static final String MODULE_ROMBOOTED="ROMBOOTEDSTATE";
    public static final String MODULE_SEEDED="SEEDEDSTATE";

    public static String C3IMAGEVIEW="C3ImageView";


    public static final String MODULE_FOOTPRINTED="FOOTPRINTEDSTATE";
    public static final String MODULE_UNSUPPORTED_COREII="UNSUPPORTED_COREII";

    public static final String ACTIVEFAULTS="ActiveFaults";
    public static final String INACTIVEFAULTS="InactiveFaults";
    public static final String MONITORING="Monitoring";
    public static final String KEY_ADBR_IN_PROGRESS = "ADBRInProgress";
    public static final String PAUSED="Paused";
    public static final String STOPED="Stopped";

    /**
     * C2EuipmentDashboardPresenter.checkCalSignatureStatus sends this value, resetCalStatus, as
     * its request name.
     */
    public static final String METHOD_NAME_SIGNATURE_STATUS = "resetCalStatus";
    public static final String CHECK_CALIBRATION_UPDATE_STATUS="CheckCalibrationUpdateStatus";

    public static final String METHOD_NAME_CHECK_CALIBRATION_CAMPAIGN="CampaignAvailability";

    /**
     * C1LandingInterstitialPresenter.requestData sends this name to load the LandingPage model.
     */
    public static final String METHOD_NAME_LANDING_PAGE = "LandingPage";
    public static final String METHOD_NAME_CREATE_EVENT_FOLDER = "CreateEventFolder";

    public static final String KEY_SCAN_FAULT_PATH = "ScanFaultsPath";

    public static String SPECIAL_FEATURE = "SPECIALFEATURE";

    public static String DUTY_CYCLE_MONITOR = "DUTYCYCLEMONITOR";
    public static String ENGINE_PROTECTION = "ENGINEPROTECTION";
    public static String SAE_J1939_MULTIPLEXED_FAULT_DATA = "SAEJ1939MULTIPLEXEDFAULTDATA";

    public static String ENGINE_TORQUE_HISTORY = "ENGINE_TORQUE_HISTORY";
    public static String TRIP_INFO_FEATURE = "TRIP_INFO";
    /**
     * DUTY_CYCLE_FEATURE_NAME and TRIP_INFO_FEATURE_NAME are readable names that contain spaces,
     * unlike the upper-case feature keys above them.
     */
    public static String DUTY_CYCLE_FEATURE_NAME = "Duty Cycle Monitor";
    public static String TRIP_INFO_FEATURE_NAME = "Trip Information";

    public static String RESET_CONNECTION_MISMATCH = "ResetConnectionDataForMismatch";
}
