/*
 * Holds integer error codes as public static final int constants, grouped by name prefix into
 * numeric blocks that are often declared out of numeric order. No two constants share a value,
 * none is negative, and the largest, 65520, still fits in 16 unsigned bits. The class has no
 * methods or state. The values are compile-time constants, so Java copies them into every class
 * that reads them, and changing one means recompiling those classes.
 */
package com.ixtara.dts;

/**
 * The class holds only constants, so nothing needs an instance of it, even though the implicit
 * public constructor allows one.
 */
public class DtsErrorCodes {
    /**
     * VECOM_ERROR stands alone at 59440. It sits numerically between the DCDI block (59392 to
     * 59397) and SYSTEM_COM_PROXY at 59801.
     */
    public static final int VECOM_ERROR = 59440;
    /**
     * The HAL_ERROR_ constants form one unbroken run from 61185 to 61203, declared in numeric
     * order. A range test over 61185 to 61203 therefore matches exactly these nineteen names and
     * no others.
     */
    public static final int HAL_ERROR_INVALID_NO_OF_VALUES = 61185;
    public static final int HAL_ERROR_USED_LOGICALLINK_CLOSED = 61186;
    public static final int HAL_ERROR_PROTOCOL_NOT_SUPPORTED = 61187;
    public static final int HAL_ERROR_INTERFACE_NOT_AVAILABLE = 61188;
    public static final int HAL_ERROR_INTERFACELINK_NOT_AVAILABLE = 61189;
    public static final int HAL_ERROR_FEATURE_NOT_SUPPORTED = 61190;
    public static final int HAL_ERROR_NO_INTERFACE_CONFIGURED = 61191;
    public static final int HAL_ERROR_INVALID_INTERFACE_CONFIGURATION = 61192;
    public static final int HAL_ERROR_NOT_SUPPORTED = 61193;
    public static final int HAL_ERROR_INVALID_LOGICALLINK_CONFIG = 61194;
    public static final int HAL_ERROR_VARIANT_CANNOT_BE_SELECTED = 61195;
    public static final int HAL_ERROR_WRONG_MONITORLINK_STATE = 61196;
    /**
     * This value is distinct from HAL_ERROR_WRONG_COMPRIMITIVE_STATE (61201), so the two names are
     * not interchangeable when matching a code.
     */
    public static final int HAL_ERROR_COMPRIMTIVE_STATE = 61197;
    public static final int HAL_ERROR_NO_ACCESS_TO_INTERFACE = 61198;
    public static final int HAL_ERROR_WRONG_LOGICALLINK_STATE = 61199;
    public static final int HAL_ERROR_WRONG_STATE = 61200;
    public static final int HAL_ERROR_WRONG_COMPRIMITIVE_STATE = 61201;
    public static final int HAL_ERROR_INVALID_VALUE = 61202;
    public static final int HAL_ERROR_TPLAYER_ERROR = 61203;
    /**
     * The eCOM_ block runs from 59920 to 59926 and resumes at 59930, 59931, 59937 and 59938. The
     * two eRT_ names at 59927 and 59928 sit inside it, so the eRT_ prefix alone does not place a
     * code in the 53264 to 53446 range that the other eRT_ constants use.
     */
    public static final int eCOM_NO_CONNECTION = 59920;
    public static final int eCOM_CONNECTION_INTERRUPTED = 59921;
    public static final int eCOM_CONNECTION_FAILED = 59922;
    public static final int eCOM_DISCONNECTION_FAILED = 59923;
    public static final int eCOM_BUS_ERROR = 59924;
    public static final int eCOM_LOST_COMM_TO_VCI = 59925;
    public static final int eCOM_VCI_HARDWARE_FAULT = 59926;
    public static final int eRT_NO_VARIANT_SELECTED = 59927;
    public static final int eRT_INVALID_LOCATION_TYPE = 59928;
    /**
     * No constant has 59929 or 59932 to 59936, so a code with one of those values matches no name
     * in this class.
     */
    public static final int eCOM_COMMUNICATION_SERVICE_REJECTED = 59930;
    public static final int eCOM_COMMUNICATION_UNEXPECTED_RESPONSE = 59931;
    public static final int eCOM_COMMUNICATION_NO_RESPONSE = 59937;
    public static final int eCOM_INVALID_PARAMETERS = 59938;
    /**
     * The eDB_ codes cover 57360 to 57368 and 57376 to 57378. Because 57369 to 57375 are
     * unassigned, eDB_MALFORMED_BINARY_DATA is eDB_END_OF_FLASH_FILE plus eight, not plus one.
     */
    public static final int eDB_MCD2_DATA_ACCESS_IMPOSSIBLE = 57360;
    public static final int eDB_PARSE_ERROR = 57361;
    public static final int eDB_ELEMENT_NOT_AVAILABLE = 57362;
    public static final int eDB_OBJECT_NOT_FOUND = 57363;
    public static final int eDB_NO_LENGTH_INFORMATION = 57364;
    public static final int eDB_NO_MIN_OR_MAX_VALUE = 57365;
    public static final int eDB_NO_DEFAULT_VALUE = 57366;
    public static final int eDB_INCONSISTENT_DATABASE = 57367;
    public static final int eDB_END_OF_FLASH_FILE = 57368;
    public static final int eDB_MALFORMED_BINARY_DATA = 57376;
    public static final int eDB_DATAFORMAT_INVALID = 57377;
    public static final int eDB_WRONG_DATATYPE = 57378;
    /**
     * DCDI_ERROR at 59392 opens a run that the five HALDC_SUP_ constants continue without gaps up
     * to 59397.
     */
    public static final int DCDI_ERROR = 59392;
    public static final int HALDC_SUP_INVALID_DATA_FROM_DCDI = 59393;
    public static final int HALDC_SUP_NOT_SUPPORTED_DATA_FROM_DCDI = 59394;
    public static final int HALDC_SUP_DCDI_FUNCTION_FAILED = 59395;
    public static final int HALDC_SUP_DCDI_UNHANDLED_EXCEPTION = 59396;
    public static final int HALDC_SUP_DCDI_ASSERTION_FAILED = 59397;
    public static final int SYSTEM_COM_PROXY = 59801;
    /**
     * eNO_ERROR is the only constant with value 0. DtsErrorImpl.getCode also returns 0 when its
     * native call throws MCDException, so a 0 from it can mean either case.
     */
    public static final int eNO_ERROR = 0;
    /**
     * From here the eRT_ constants run without gaps from 53282 to 53320, then scatter through the
     * rest of the class in no numeric order. Before adding one, check the whole class for a clash
     * rather than only the neighbouring lines.
     */
    public static final int eRT_INVALID_CONTEXT_FOR_API_CALL = 53282;
    public static final int eRT_COL_BUFFER_OVERFLOW = 53283;
    public static final int eRT_COL_CHECK_FAILED = 53284;
    public static final int eRT_COL_ACTIVATE_FAILED = 53285;
    public static final int eRT_COL_START_FAILED = 53286;
    public static final int eRT_COL_STOP_FAILED = 53287;
    public static final int eRT_COL_DEACTIVATE_FAILED = 53288;
    public static final int eRT_COL_CHANGE_FAILED = 53289;
    public static final int eRT_COL_DELETE_FAILED = 53290;
    public static final int eRT_COL_CHAR_NOT_SUPPORTED = 53291;
    public static final int eRT_COL_CURVE_MAP_NOT_SUPPORTED = 53292;
    public static final int eRT_OBJECT_IS_MEMBER = 53293;
    public static final int eRT_ONLY_ALLOWED_IN_COL_STATE_ACTIVATED = 53294;
    public static final int eRT_ONLY_ALLOWED_IN_COL_STATE_CONFIGURED = 53295;
    public static final int eRT_ONLY_ALLOWED_IN_COL_STATE_STARTED = 53296;
    public static final int eRT_NOT_ALLOWED_IN_COL_STATE_ACTIVATED = 53297;
    public static final int eRT_NOT_ALLOWED_IN_COL_STATE_CONFIGURED = 53298;
    public static final int eRT_NOT_ALLOWED_IN_COL_STATE_STARTED = 53299;
    public static final int eRT_CHAR_CREATION_FAILED = 53300;
    public static final int eRT_CHAR_NOT_SUPPORTED = 53301;
    public static final int eRT_CHAR_READ_FAILED = 53302;
    public static final int eRT_CHAR_WRITE_FAILED = 53303;
    public static final int eRT_SERVICE_SYNC_NOT_ALLOWED = 53304;
    public static final int eRT_SERVICE_ASYNC_NOT_ALLOWED = 53305;
    public static final int eRT_SERVICE_REPEATED_NOT_ALLOWED = 53306;
    public static final int eRT_SERVICE_REPEATED_NOT_STOPPED = 53307;
    public static final int eRT_SERVICE_NOT_CANCELED = 53308;
    public static final int eRT_NO_RESPONSE_PARAMETER_AVAILABLE = 53309;
    public static final int eRT_NO_REQUEST_PARAMETER_AVAILABLE = 53310;
    public static final int eRT_MODULE_IS_OFFLINE = 53311;
    public static final int eRT_INVALID_PARENT = 53312;
    public static final int eRT_NO_ACTIVE_OBJECT = 53313;
    public static final int eRT_OBJECT_DISCONNECTED = 53314;
    public static final int eRT_INTERNAL_ERROR = 53315;
    public static final int eRT_NO_DYNAMIC_MODE = 53316;
    public static final int eRT_NO_FILTER_MODE = 53317;
    public static final int eRT_NO_UNIQUE_SEMANTIC_ATTRIBUTE = 53318;
    public static final int eRT_NO_EXTERNAL_ACCESS_METHOD = 53319;
    public static final int eRT_NO_DATA_COM_PRIMITIVE = 53320;
    /**
     * The value 53321 is skipped, so eRT_NOT_ALLOWED_IN_ACTIVITY_STATE_IDLE is
     * eRT_NO_DATA_COM_PRIMITIVE plus two.
     */
    public static final int eRT_NOT_ALLOWED_IN_ACTIVITY_STATE_IDLE = 53322;
    public static final int eRT_NOT_ALLOWED_IN_ACTIVITY_STATE_RUNNING = 53323;
    public static final int eRT_NOT_ALLOWED_IN_ACTIVITY_STATE_SUSPENDED = 53324;
    public static final int eRT_INVALID_TRANSMISSION_MODE = 53325;
    public static final int eRT_INVALID_RUNTIME_MODE = 53326;
    public static final int eRT_SERVICE_EXECUTION_FAILED = 53327;
    public static final int eRT_RESULT_INCOMPLETE = 53328;
    /**
     * 53329 is unused and 53330 is declared further down, so eRT_SERVICE_RUNNING is
     * eRT_RESULT_INCOMPLETE plus three.
     */
    public static final int eRT_SERVICE_RUNNING = 53331;
    public static final int eRT_PROTOCOLPARAMETERSET_FAILED = 53332;
    public static final int eRT_WRONG_SEQUENCE = 53333;
    public static final int eRT_FLASHJOB_REPEATED_NOT_ALLOWED = 53334;
    public static final int eRT_VALUE_OUT_OF_RANGE = 53335;
    public static final int eRT_INVALID_RESPONSE = 53336;
    public static final int eRT_ELEMENT_NOT_AVAILABLE = 53337;
    public static final int eRT_INVALID_OPERATION = 53338;
    public static final int eRT_DYNID_ALREADY_USED = 53339;
    /**
     * At 53330 this value is lower than the 53339 on the line above, and it fills the slot between
     * eRT_RESULT_INCOMPLETE and eRT_SERVICE_RUNNING.
     */
    public static final int eRT_NO_UNIQUE_ELEMENT = 53330;
    public static final int eRT_PDU_NOT_AVAILABLE = 53341;
    /**
     * These two values are declared in reverse order, 53344 before 53343, and 53342 has no
     * constant.
     */
    public static final int eRT_NOT_ALLOWED_IN_STATE_UNINITIALIZED = 53344;
    public static final int eRT_FEATURE_NOT_AVAILABLE = 53343;
    public static final int eRT_METHOD_NOT_SUPPORTED_FOR_PARAMETER_TYPE = 53363;
    public static final int eRT_NO_LATE_BOUND_DATA_FILE = 53350;
    public static final int eRT_FILENAME_MISMATCH = 53351;
    /**
     * Every value from 53420 to 53432 except 53424 is used, but these lines declare them out of
     * order, with 53409 and 53411 mixed in.
     */
    public static final int eRT_NO_PDU_TIMESTAMP_AVAILABLE = 53421;
    public static final int eRT_CONFIGRECORD_INVALID = 53420;
    public static final int eRT_NO_TEXTTABLE = 53409;
    public static final int eRT_NO_PHYSICALVEHICLELINK = 53427;
    public static final int eRT_NO_VEHICLEINFORMATION_SELECTED = 53428;
    public static final int eRT_ONLY_ALLOWED_IN_STATE_READY = 53429;
    public static final int eRT_PROTOCOL_NOT_SUPPORTED = 53430;
    public static final int eRT_FILE_NOT_FOUND = 53431;
    public static final int eRT_SELECT_VEHICLE_INFORMATION_FAILED = 53432;
    public static final int eRT_VCI_ACCESS_LAYER_ALREADY_PREPARED = 53425;
    public static final int eRT_VCI_ACCESS_LAYER_NOT_PREPARED = 53426;
    public static final int eRT_PROHIBITED_BY_AUDIENCE_FILTER = 53411;
    public static final int eRT_PRJ_CREATION_FAILED = 53268;
    public static final int eRT_SERVICE_CYCLIC_NOT_ALLOWED = 53444;
    public static final int eRT_NOT_ALLOWED_IN_STATE_PROJECT_SELECTED = 53265;
    public static final int eRT_NOT_ALLOWED_IN_STATE_LOGICALLY_CONNECTED = 53266;
    public static final int eRT_NOT_ALLOWED_IN_STATE_DBPROJECT_CONFIGURATION = 53267;
    public static final int eRT_NOT_ALLOWED_IN_STATE_INTERFACE_PREPARED = 53446;
    /**
     * eRT_NOT_ALLOWED_IN_STATE_INITIALIZED holds 53264, the lowest eRT_ value, yet it is declared
     * after the 53265 to 53268 group. From it the run continues without gaps to 53275.
     */
    public static final int eRT_NOT_ALLOWED_IN_STATE_INITIALIZED = 53264;
    public static final int eRT_LL_CREATION_FAILED = 53269;
    public static final int eRT_LL_QUEUE_FULL = 53270;
    public static final int eRT_DELETION_NOT_POSSIBLE_SUBOBJECTS_IN_USE = 53271;
    public static final int eRT_NOT_ALLOWED_IN_LL_STATE_CREATED = 53272;
    public static final int eRT_NOT_ALLOWED_IN_LL_STATE_OFFLINE = 53273;
    public static final int eRT_NOT_ALLOWED_IN_LL_STATE_ONLINE = 53274;
    public static final int eRT_NOT_ALLOWED_IN_LL_STATE_COMMUNICATION = 53275;
    /**
     * 53276 is unused, so the service-state codes begin at
     * eRT_NOT_ALLOWED_IN_LL_STATE_COMMUNICATION plus two and run on to 53281.
     */
    public static final int eRT_NOT_ALLOWED_IN_SERVICE_STATE_IDLE = 53277;
    public static final int eRT_NOT_ALLOWED_IN_SERVICE_STATE_PENDING = 53278;
    public static final int eRT_NOT_ALLOWED_IN_SERVICE_STATE_NOT_REPEATING = 53279;
    public static final int eRT_NOT_ALLOWED_IN_SERVICE_STATE_REPEATING = 53280;
    public static final int eRT_NOT_ALLOWED_IN_THIS_OBJECT_STATE = 53281;
    public static final int eRT_CONFIGRECORD_INCOMPLETE = 53422;
    public static final int eRT_WRONG_SERVICE_EXECUTION_ORDER = 53423;
    public static final int eRT_COL_COLLECTED_OBJECT_CREATION_FAILED = 53442;
    /**
     * 53385, 53392, 53393 and 53395 are isolated values. 53394 has no constant, and 53393 is
     * declared before 53392.
     */
    public static final int eRT_INTERFACE_NOT_CONNECTED = 53385;
    public static final int eRT_PDU_API_NOT_SUPPORTED = 53393;
    public static final int eRT_PDU_API_CALL_FAILED = 53392;
    public static final int eRT_COL_CREATION_FAILED = 53441;
    public static final int eRT_VALUE_NOT_AVAILABLE = 53395;
    /**
     * The eSYSTEM_ block begins with 58641 declared before 58640. The values 58650, 58653 to 58660
     * and 58674 have no constant, and the block jumps from 58679 to 58744.
     */
    public static final int eSYSTEM_MONITORING_NOT_SUPPORTED = 58641;
    public static final int eSYSTEM_RESOURCE_OVERLOAD = 58640;
    public static final int eSYSTEM_INTERFACE_NOT_SUPPORTED = 58642;
    public static final int eSYSTEM_METHOD_NOT_SUPPORTED = 58643;
    public static final int eSYSTEM_TIMEOUT = 58644;
    public static final int eSYSTEM_VALUE_OUT_OF_RANGE = 58645;
    public static final int eSYSTEM_OVERFLOW = 58646;
    public static final int eSYSTEM_DIVISION_BY_ZERO = 58647;
    public static final int eSYSTEM_INTERNAL_VALUE_OUT_OF_RANGE = 58648;
    public static final int eSYSTEM_COMPU_METHOD_FAILED = 58649;
    public static final int eSYSTEM_SUBSYSTEM_FUNCTION_CALL_FAILED = 58651;
    public static final int eSYSTEM_NO_MULTI_CLIENT = 58652;
    public static final int eSYSTEM_TRACE_FILE_OPEN_FAILED = 58661;
    public static final int eSYSTEM_TRACE_FILE_START_FAILED = 58662;
    public static final int eSYSTEM_TRACE_FILE_STOP_FAILED = 58663;
    public static final int eSYSTEM_TRACE_FILE_CLOSE_FAILED = 58664;
    public static final int eSYSTEM_CONFIG_FILE_ACCESS_FAILED = 58665;
    public static final int eSYSTEM_FILE_ACCESS_FAILED = 58666;
    public static final int eSYSTEM_OS_ERROR_CODE = 58667;
    public static final int eSYSTEM_FLASH_CONTAINER_ACCESS_FAILED = 58668;
    public static final int eSYSTEM_NO_RUNTIME_LL_AVAILABLE = 58669;
    public static final int eSYSTEM_INVALID_SWITCH_TYPE = 58670;
    public static final int eSYSTEM_OBJECT_CREATE_FAILED = 58671;
    public static final int eSYSTEM_OBJECT_NOT_AVAILABLE = 58672;
    public static final int eSYSTEM_FEATURE_NOT_AVAILABLE = 58673;
    /**
     * 58676 is declared before 58675, and the eSYSTEM_JAVA_ pair at 58677 and 58678 comes after
     * eSYSTEM_LICENSE_ERROR at 58679.
     */
    public static final int eSYSTEM_INTERNAL_STATE_ERROR = 58676;
    public static final int eSYSTEM_QUEUE_ITEM_IN_WRONG_QUEUE = 58675;
    public static final int eSYSTEM_LICENSE_ERROR = 58679;
    public static final int eSYSTEM_JAVA_INTERNAL_ERROR = 58677;
    public static final int eSYSTEM_JAVA_HANDLE_ERROR = 58678;
    /**
     * This last eSYSTEM_ stretch uses every value from 58744 to 58758 exactly once, though
     * declaration starts at 58754 and wanders from there.
     */
    public static final int eSYSTEM_COINITIALIZE_NOT_CALLED = 58754;
    public static final int eSYSTEM_DOWNCAST_FAILED = 58744;
    public static final int eSYSTEM_HARDWARE_INTERFACE_ACCESS_FAILED = 58746;
    public static final int eSYSTEM_OBJECT_ALREADY_EXISTS = 58745;
    public static final int eSYSTEM_UNRELEASED_OBJECT = 58747;
    public static final int eSYSTEM_MONITOR_LINK_ALREADY_CREATED = 58748;
    public static final int eSYSTEM_INTERFACE_DISABLED = 58749;
    public static final int eSYSTEM_INTERFACELINK_NOT_FOUND = 58750;
    public static final int eSYSTEM_NO_ACTIVE_INTERFACE = 58751;
    public static final int eSYSTEM_TO_MANY_CLIENTS = 58752;
    public static final int eSYSTEM_PROJECT_WAS_DESELECTED = 58753;
    public static final int eSYSTEM_LOGICALLINK_QUEUE_NOT_EMPTY = 58758;
    public static final int eSYSTEM_VARIANT_ALREADY_SET = 58755;
    public static final int eSYSTEM_NO_VARIANT_AVAILABLE = 58756;
    public static final int eSYSTEM_VARIANT_HANDLING = 58757;
    /**
     * The ePAR_ constants take 49168 to 49193 without gaps, then 49200 to 49206. 49194 to 49199
     * are unused, and 49201 and 49200 are declared last.
     */
    public static final int ePAR_INVALID_TYPE = 49168;
    public static final int ePAR_INVALID_OBJECTTYPE = 49169;
    public static final int ePAR_INVALID_OBJECTTYPE_FOR_DIAGCOMPRIMITIVES = 49170;
    public static final int ePAR_INVALID_DB_OBJECT = 49171;
    public static final int ePAR_VALUE_OUT_OF_RANGE = 49172;
    public static final int ePAR_COL_WRONG_BUFFER_ID = 49173;
    public static final int ePAR_COL_WRONG_FORMAT_IDENTIFIER = 49174;
    public static final int ePAR_COL_WRONG_STORAGE_TYPE = 49175;
    public static final int ePAR_COL_WRONG_TIMER_RESOLUTION = 49176;
    public static final int ePAR_SHORTNAME_INVALID = 49177;
    public static final int ePAR_DIAGCOMPRIMITIVE_TYPE_INVALID = 49178;
    public static final int ePAR_WRONG_MEM_PAGE = 49179;
    public static final int ePAR_REP_TYPE_ECU_NOT_SUPPORTED = 49180;
    public static final int ePAR_CHAR_INDEX_OUT_OF_RANGE = 49181;
    public static final int ePAR_INCONSISTENT_VALUE_LIST = 49182;
    public static final int ePAR_INDEX_OUT_OF_RANGE = 49183;
    public static final int ePAR_ITEM_NOT_FOUND = 49184;
    public static final int ePAR_DB_INVALID_ACCESSKEY = 49185;
    public static final int ePAR_INVALID_PROTOCOL_IN_ACCESSKEY = 49186;
    public static final int ePAR_INVALID_FUNCTIONAL_GROUP_IN_ACCESSKEY = 49187;
    public static final int ePAR_INVALID_BASE_VARIANT_IN_ACCESSKEY = 49188;
    public static final int ePAR_INVALID_VARIANT_IN_ACCESSKEY = 49189;
    public static final int ePAR_INVALID_MULTIPLE_ECU_JOB_IN_ACCESSKEY = 49190;
    public static final int ePAR_INCONSISTENT_PARAMETERS = 49191;
    public static final int ePAR_INTERPRETATION_FAILED = 49192;
    public static final int ePAR_ACCESS_KEY_NOT_AVAILABLE = 49193;
    public static final int ePAR_INCOMPLETE_PARAMETERIZATION = 49202;
    public static final int ePAR_INVALID_VALUE = 49203;
    public static final int ePAR_INVALID_INPUT = 49204;
    public static final int ePAR_INVALID_BOUNDERIES = 49205;
    public static final int ePAR_LL_NOT_IN_VEHICLEINFORMATION = 49206;
    public static final int ePAR_STRING_CONVERSION_ERROR = 49201;
    public static final int ePAR_MCD_NO_DYNAMIC_FIELD = 49200;
    /**
     * Numerically the eSHARE_ codes fill 61456 to 61461. The three LL codes take 61457 to 61459,
     * between eSHARE_SYSTEM_LOCKED_BY_ANOTHER_OBJECT and the other two system codes, so the system
     * codes do not form one range.
     */
    public static final int eSHARE_SYSTEM_LOCKED_BY_ANOTHER_OBJECT = 61456;
    public static final int eSHARE_SYSTEM_LOCKED_BY_THIS_OBJECT = 61460;
    public static final int eSHARE_SYSTEM_UNLOCKED = 61461;
    public static final int eSHARE_LL_LOCKED_BY_THIS_OBJECT = 61458;
    public static final int eSHARE_LL_LOCKED_BY_ANOTHER_OBJECT = 61457;
    public static final int eSHARE_LL_UNLOCKED = 61459;
    /**
     * The two event-listener codes are 62469 and 62472, and 62470 and 62471 have no constant.
     */
    public static final int SYSTEM_EVENT_LISTENER = 62469;
    public static final int SYSTEM_NO_POLLING_WITH_EVENTLISTENER = 62472;
    /**
     * These two eRT_ codes complete the block from 53441 to 53446 whose other members are declared
     * earlier.
     */
    public static final int eRT_FLASHJOB_CYCLIC_NOT_ALLOWED = 53445;
    public static final int eRT_SELECT_PROJECT_FAILED = 53443;
    /**
     * The SIGNAL_ constants run from 61440 to 61446 in declaration order, just below the eSHARE_
     * block that starts at 61456.
     */
    public static final int SIGNAL_SIGABRT = 61440;
    public static final int SIGNAL_SIGFPE = 61441;
    public static final int SIGNAL_SIGILL = 61442;
    public static final int SIGNAL_SIGINT = 61443;
    public static final int SIGNAL_SIGSEGV = 61444;
    public static final int SIGNAL_SIGTERM = 61445;
    public static final int SIGNAL_UNKNOWN = 61446;
    /**
     * JOB_CREATED_ERROR at 65520 is the largest value in the class. MCD_API_GENERATOR (65281) and
     * JOB_WAS_CANCELED (65282) sit well below it.
     */
    public static final int JOB_CREATED_ERROR = 65520;
    public static final int JOB_WAS_CANCELED = 65282;
    public static final int MCD_API_GENERATOR = 65281;
    /**
     * This group and the DTS_ codes below use every value from 64769 to 64779 once. The names are
     * declared in alphabetical order, not numeric order.
     */
    public static final int CREATION_DB_FAILED = 64774;
    public static final int CREATION_LOGFILE_FAILED = 64776;
    public static final int NO_SOURCE_FILES = 64771;
    public static final int ODX_IMPORT_FAILD = 64773;
    public static final int PROJECT_NAME_EMPTY = 64769;
    public static final int SOURCE_PATH_EMPTY = 64770;
    public static final int WRONG_DIST_PATH_STRUCT = 64775;
    public static final int WRONG_SOURCE_PATH_STRUCT = 64772;
    /**
     * The DTS_ codes take the last three values of that run, 64777 to 64779, in numeric order.
     */
    public static final int DTS_INVALID_INPUT_VALUE = 64777;
    public static final int DTS_OPERATION_NOT_ALLOWED = 64778;
    public static final int DTS_VALUE_CANNOT_BE_DETERMINED = 64779;
}
