/*
 * Holds string constants for ECM template work: operation names, a display label, property keys
 * and the flag strings "0", "1" and "2". The class has only static fields and no behaviour.
 */
package o;

public class EcmTemplateConstants {
    /**
     * TemplateConstants
     */
    public  static final String CREATE_ECM_TEMPLATE = "CreateECMTemplate";
    public  static final String DELETE_ECM_TEMPLATE_FILE = "DeleteECMTemplateFile";
    public  static final String GET_ECM_TEMPLATE_PROPERTIES = "GetECMTemplateProperties";
    public static final String READ_TEMPLATE_PROPERTIES = "ReadTemplateProperties";
    public static final String UPDATE_ECM_TEMPLATE_PROPERTIES = "UpdateECMTemplateProperties";
    public static final String GET_ECM_TEMPLATE_LIST = "GetECMTemplateList";
    public static final String IS_WRITE_TEMPLATE_TO_ECM_FAILED = "IsWriteTemplateToECMFailed";
    public static final String SHARE_ECM_TEMPLATE_CSV = "ShareECMTemplateCSV";
    public static final String WRITE_TEMPLATE_TO_ECM = "WriteTemplateToECM";
    public static final String SHARE_ECM_TEMPLATE_ETF = "ShareECMTemplateETF";
    public static final String ECM_TEMPLATE_LABEL = "ECM Template";
    /**
     * The flags are strings, not ints, so compare them with equals rather than ==.
     */
    public static final String ONE = "1";
    public static final String TWO = "2";
    public static final String ZERO = "0";

    public static final String ECM_TEMPLATE_ID = "ECMTemplateId";
    /**
     * Unlike its neighbours, SORT_ORDER is not final, so any code can reassign it at runtime and
     * every reader sees the change.
     */
    public static String SORT_ORDER = "SortOrder";
    public static final String CUSTOMER_NAME = "CustomerName";
    public static final String ECM_TEMPLATE_NAME = "ECMTemplateName";
    public static final String ENGINE_TYPE = "EngineType";
    public static final String CREATED_BY = "CreatedBy";
    public static final String ESN = "ESN";
    public static final String ECM_TEMPLATE_NOTES = "ECMTemplateNotes";
}
