package com.draravel.guidanz.ui.features.ecmimage;

/**
 * Constants related to ECM template screens.
 */
@SuppressWarnings({"PMD.BeanMembersShouldSerialize", "PMD.ConstantsInInterface", "PMD.CommentDefaultAccessModifier"})
public class ECMTemplateArgsConstants {
	/**
	 * ECM Template constants.
	 */
	public static final String ECM_TEMPLATE = "ECM Template";
	/**
	 * Sort order.
	 */
	public static String SORT_ORDER = "SortOrder";
	/**
	 * Sort order newest first.
	 */
	public static final String SORT_ORDER_NEWEST_FIRST = "0";
	/**
	 * Sort order template name.
	 */
	public static final String SORT_ORDER_TEMPLATE_NAME = "1";
	/**
	 * Sort order oldest first.
	 */
	public static final String SORT_ORDER_OLDEST_FIRST = "2";
	/**
	 * ECM Template Id.
	 */
	public static final String STR_ECM_TEMPLATE_ID = "ECMTemplateId";
	/**
	 * ECM Template name.
	 */
	public static final String STR_ECM_TEMPLATE_NAME = "ECMTemplateName";
	/**
	 * ESN.
	 */
	public static final String STR_ESN = "ESN";
	/**
	 * Customer name.
	 */
	public static final String STR_CUSTOMER_NAME = "CustomerName";
	/**
	 * ECM Template notes.
	 */
	public static final String STR_ECM_TEMPLATE_NOTES = "ECMTemplateNotes";
	/**
	 * Method name for load template.
	 */
	public static final String METHOD_NAME_LOAD_TEMPLATE = "GetECMTemplateProperties";
	/**
	 * Method name for update template properties.
	 */
	public static final String METHOD_NAME_UPDATE_TEMPLATE_PROPERTIES = "UpdateECMTemplateProperties";
	/**
	 * Method name for get ECM template list.
	 */
	public static final String METHOD_NAME_GET_ECM_TEMPLATE_LIST = "GetECMTemplateList";
	/**
	 * Method name for delete ECM template.
	 */
	public static final String METHOD_NAME_DELETE_ECM_TEMPLATE = "DeleteECMTemplateFile";
	/**
	 * Method name for create ECM template.
	 */
	public static final String METHOD_NAME_CONVERT_TO_TEMPLATE = "CreateECMTemplate";
	/**
	 * Method name for read template properties.
	 */
	public static final String METHOD_NAME_READ_TEMPLATE_PROPERTIES = "ReadTemplateProperties";
	/**
	 * Method name to write template to ECM.
	 */
	public static final String METHOD_NAME_WRITE_TEMPLATE_TO_ECM = "WriteTemplateToECM";
	/**
	 * Method name to check if WriteTemplateToECM fails.
	 */
	public static final String METHOD_NAME_IS_WRITE_TEMPLATE_TO_ECM_FAILED = "IsWriteTemplateToECMFailed";
	/**
	 * Share ECM template CSV.
	 */
	public static final String SHARE_ECM_TEMPLATE_CSV = "ShareECMTemplateCSV";
	/**
	 * Share ECM template ETF.
	 */
	public static final String SHARE_ECM_TEMPLATE_ETF = "ShareECMTemplateETF";
	/**
     * Created By.
     */
    public static final String CREATED_BY = "CreatedBy";
}
