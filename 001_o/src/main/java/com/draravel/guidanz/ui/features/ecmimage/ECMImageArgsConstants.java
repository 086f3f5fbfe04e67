/*
 * Holds the string constants the ECM image screens use with the PIC adapter: operation names
 * passed to InputBuilder, argument keys and their allowed values, sort-order codes, and two
 * external-storage folders for imported files. For example, D42ECMImageCreationPresenter sends
 * METHOD_CREATE_ECM_IMAGE with the KEY_ argument names, and ECMImageProgressPresenter monitors the
 * same operation name.
 */
package com.draravel.guidanz.ui.features.ecmimage;

import android.os.Environment;

/**
 * Constant class for ECM Image activity.
 */
@SuppressWarnings({"PMD.BeanMembersShouldSerialize"})
public class ECMImageArgsConstants {
	public static final String ECM_IMAGE = "ECM Image";
	public static final String ESN = "ESN";
	public static final String CAPTURED = "Captured";

	public static final String STATUS_MESSAGE = "STATUS_MESSAGE";
	// Not final, so any code can reassign it at runtime. Its value is computed once when the class
	// loads, from Environment.getExternalStorageDirectory(). The trailing slash lets a file name
	// be appended directly.
	public static String ECM_IMAGE_DIR_PATH = Environment.getExternalStorageDirectory() + "/Android/data/com.draravel.guidanz/ImportedImage/";
	public static final String ECM_IMAGE_TIMESTAMP = "ECMImageTimeStamp";
	// Built the same way as ECM_IMAGE_DIR_PATH, but names the folder for imported cal files. It is
	// also not final.
	public static String ECM_CAL_DIR_PATH = Environment.getExternalStorageDirectory() + "/Android/data/com.draravel.guidanz/ImportedCalFiles/";
	public static final String METHOD_GET_ECM_IMAGE_LIST = "GetECMImagesList";
	public static final String METHOD_CONNECT_ECM_IMAGE = "ConnectTOECMImage";
	public static final String ECM_IMAGE_ID = "ECMImageId";
	// Values sent under KEY_IMAGE_TYPE to tell the create request which kind of image to produce.
	public static final String ECM_IMAGE_TYPE_INITIAL_IMAGE = "INITIAL_IMAGE";
	public static final String ECM_IMAGE_TYPE_CALIBRATIONFAILURE_IMAGE = "CALIBRATIONFAILURE_IMAGE";
	public static final String ECM_IMAGE_TYPE_FINAL_IMAGE = "FINAL_IMAGE";
	public static final String ECM_IMAGE_TYPE_USER_IMAGE = "USER_IMAGE";
	public static final String SHARE_ECM_IMAGE_CSV = "ShareECMImageCSV";
	public static final String SHARE_ECM_IMAGE_EIF = "ShareECMImageEIF";
	public static final String METHOD_CREATE_ECM_IMAGE = "CreateECMImage";
	public static final String READ_IMAGE_PROPERTIES = "ReadImageProperties";

	// Sort codes are numeric strings. They have the same values as the template sort codes in
	// ECMTemplateArgsConstants, but code "1" means equipment ID here and template name there.
	public static final String SORT_ORDER_NEWEST_FIRST = "0";
	public static final String SORT_ORDER_EQUIPMENT_ID = "1";
	public static final String SORT_ORDER_OLDEST_FIRST = "2";
	public static final String METHOD_LOAD_ECM_IMAGE = "LoadECMImageData";
	public static final String DELETE_ECM_IMAGE_FILE = "DeleteECMImageFile";
	public static final String METHOD_READ_ECM_IMAGE_DETAILS = "ReadImageDetails";
	public static final String CUSTOMER_NAME = "Customer Name";
	public static final String SERVICE_MODEL = "Service Model";
	// Argument names for the CreateECMImage request, as startImageCreation builds it. Changing a
	// value changes the key that is sent.
	public static final String KEY_IMAGE_TYPE="image_type";
	public static final String KEY_IMAGE_NAME="image_name";
	public static final String KEY_ODOMETER_READING="odometer_reading";
	public static final String KEY_ODOMETER_UNIT="odometer_unit";
	public static final String KEY_TECHNICIAN_NOTES="technician_notes";
	public static final String KEY_SYSTEM_SELECTION="system_selection";
	public static final String KEY_MODULE_SELECTION="module_selection";
	public static final String METHOD_READ_UPDATE_IMAGE_PROPERTIES="UpdateImageProperties";
	public static final String KEY_IMAGE_CREATION_FROM_MAKEINFO_ERROR="create_image";
	// Values for the KEY_SYSTEM_SELECTION and KEY_MODULE_SELECTION arguments: either every system
	// or module, or only the selected one.
	public static final String SYSTEM_SELECTION_ALL_SYSTEMS="ALL_SYSTEMS";
	public static final String SYSTEM_SELECTION_SELECTED_SYSTEM="SELECTED_SYSTEM";
	public static final String MODULE_SELECTION_ALL_MODULES="ALL_MODULES";
	public static final String MODULE_SELECTION_SELECTED_MODULE="SELECTED_MODULE";
}
