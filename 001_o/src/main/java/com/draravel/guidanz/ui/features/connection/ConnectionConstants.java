/*
 * Shared string keys and values for the adapter connection feature: argument names for adapter
 * commands, substrings that identify adapter models, simulator names and prefixes, keys for
 * app-path values, and an enum of connection progress steps. Almost every field is a compile-time
 * constant.
 */
package com.draravel.guidanz.ui.features.connection;

public class ConnectionConstants {
    /**
     * ADAPTER, CHANNEL_ID, SERIAL_NUMBER, MAC_ADDR and ADAPTER_NAME are the argument keys of the
     * ConnectAdapter command built in reconnectAdapter.
     */
    public static final String ADAPTER = "Adapter";
    public static final String CHANNEL_ID = "ChannelId";
    public static final String SERIAL_NUMBER = "AdapterSerialNumber";
    public static final String MAC_ADDR = "MacAddr";
    public static final String CHECK_ADAPTER = "CheckAdapter";
    public static final String CIL = "CIL";
    /**
     * getAdapterType matches CIL7, NBL2 and the CUL3 constant by contains(), so order matters;
     * note that "CIL" is also a substring of "CIL7" and of both CILMini names.
     */
    public static final String CIL7 = "CIL7";
    public static final String NBL2 = "BL2";
    public static final String MMSIMULATOR_FILE_NAME = "Guidanz_MultiModule_Simulator.xim";
    public static final String MMSIMULATOR_PREFIX = "SFTN_MMSIM";
    public static final String CILM16 = "CILMini_16";
    public static final String CILM16_NEW = "CILM16";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String TITLE = "TITLE";
    public static final String XIM_NAME = "XIMName";
    public static final String CIL7_DLA_TYPE = "cil7r32";
    public static final String NBL2_DLA_TYPE = "nbl2r32";
    public static final String CULN3_DLA_TYPE = "culn3r32";
    public static final String CILMini_DLA_TYPE = "cimr32";
    public static final String CILMini16_DLA_TYPE = "cim16r32";
    public static final String CUMMINS_CULN3 = "CUL3";

    public static final String SIMULATOR_ADAPTER = "CIL_SIM";
    public static final String SIMULATOR_PREFIX = "SFTN_SIM";
    public static final String SIMULATOR_FILE_NAME = "Guidanz_Simulator.xim";
    public static final String SIMULATOR_MACADDRESS = "GU:ID:AN:Z_:SI:M_";
    /**
     * Not final, like DEVICE_NAME_DELAY_INDICATOR, so any code can reassign it at runtime and
     * every reader sees the new value.
     */
    public static String MAC_ADDRESS = "";
    public static final String FAULTS_AUTOREFRESH_STATE = "FaultsAutoRefreshState";
    public static final String CHECK_ADAPTER_CONNECTION_STATUS = "CheckAdapterConnectionStatus";
    public static final String CONNECT_ADAPTER = "ConnectAdapter";
    public static final String DEVICE_DISCONNECTED = "DeviceConnected";
    public static final String CILMINI = "CILMini";
    public static final String INLINE_MINI = "INLINE mini";
    public static String DEVICE_NAME_DELAY_INDICATOR = "DEVICENAMEDELAYINDICATOR";

    public static final String DEVICE_NAME = "DeviceName";
    public static final String ADAPTER_NAME = "AdapterName";

    public static final String STR_APP_PATH = "AppPath";

    public static final String STR_APP_PATH_NEW_ASSESSMENT = "NewAssessment";
    public static final String STR_APP_PATH_NEW_HISTORY_TEMPLATES = "HistoryTemplates";
    public static final String STR_APP_PATH_APPOINTMENTS = "Appointments";
    public static final String STR_APP_PATH_RESUME_EVENT_FOLDER = "ResumeEventFolder";

    public static final String STR_APP_PATH_ANALYZE_EQUIPMENT = "AnalyzeEquipment";
    public static final String STR_APP_PATH_SCAN_FAULTS = "ScanFaults";
    public static final String STR_APP_PATH_CHECK_CAMPAIGN = "CheckCampaign";
    public static final String STR_APP_PATH_CHECK_CAMPAIGN_UPDATE = "CheckCalUpdate";


    /**
     * Steps in declaration order, ordinals 0 to 4, ending in success or failure.
     */
    public enum AdapterConnectionStatus {
        Detect_Devices("Detect_Devices"),
        Preparing_Connection("Preparing_Connection"),
        Reading_Equipment_Dataplate("Reading_Equipment_Dataplate"),
        Connection_Success("Connection_Success"),
        Connection_Failed("Connection_Failed");

        private final String value;

        AdapterConnectionStatus(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
