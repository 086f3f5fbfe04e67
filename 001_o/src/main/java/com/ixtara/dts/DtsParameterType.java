package com.ixtara.dts;

/**
 * Integer codes for parameter kinds, compared with ==. The run skips from 28681 (eTABLE_KEY) to
 * 28688 (eTABLE_STRUCT), so the codes are not dense and code minus 28673 is not an array index.
 */
public class DtsParameterType {

	/**
	 * Value Type Parameter
	 */
	public static final int eVALUE = 28673;

	/**
	 * Reserved Parameter
	 */
	public static final int eRESERVED = 28674;

	/**
	 * Coded Constant
	 */
	public static final int eCODED_CONST = 28675;

	/**
	 * Physical Constant
	 */
	public static final int ePHYS_CONST = 28676;

	/**
	 * Length key parameter
	 */
	public static final int eLENGTH_KEY = 28677;

	/**
	 * Matching request parameter
	 */
	public static final int eMATCHING_REQUEST_PARAM = 28678;

	/**
	 * System Parameter
	 */
	public static final int eSYSTEM = 28679;

	/**
	 * Dynamic Parameter
	 */
	public static final int eDYNAMIC = 28680;

	/**
	 * Table Key Parameter
	 */
	public static final int eTABLE_KEY = 28681;

	/**
	 * Table Structure Parameter
	 */
	public static final int eTABLE_STRUCT = 28688;

	/**
	 * Table Entry Parameter
	 */
	public static final int eTABLE_ENTRY = 28689;

	/**
	 * Generated Parameter
	 */
	public static final int eGENERATED = 28690;

	/**
	 * NRC Const
	 */
	public static final int eNRC_CONST = 28691;
}
