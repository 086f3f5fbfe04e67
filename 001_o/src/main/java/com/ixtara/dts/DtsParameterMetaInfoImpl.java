package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Java view of one native parameter meta-info object. Every getter sends DtsHandle and this to
 * JNIDtsApi and may throw MCDException. Nothing is cached here, so each call goes back to the
 * native side.
 */
public class DtsParameterMetaInfoImpl implements ObjMapped, DtsParameterMetaInfo, DtsNamedObject, DtsObject {

	/**
	 * Native handle. It is set by the package-private constructor and never changed in this class.
	 */
	protected long DtsHandle;

	/**
	 * Access to the unit
	 */
	public String getUnit() throws MCDException {
		return JNIDtsApi.DtsParameterMetaInfo_getUnit(DtsHandle, this);
	}

	/**
	 * Get all TextTable elements
	 */
	public DtsTextTableElements getTextTableElements() throws MCDException {
		// The cast throws ClassCastException if the mapped object is of another type, and a null
		// result passes through. The same rule holds for getMinValue, getMaxValue and
		// getDefaultValue with DtsValue.
		return (DtsTextTableElements) ObjMapper.getObject(JNIDtsApi.DtsParameterMetaInfo_getTextTableElements(DtsHandle, this));
	}

	/**
	 * Access to the String-ID
	 */
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	 * Access to the short name
	 *
	 * Short names must be unique within the specified context.
	 */
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * get parameter radix
	 */
	public int getRadix() throws MCDException {
		return JNIDtsApi.DtsParameterMetaInfo_getRadix(DtsHandle, this);
	}

	/**
	 * Get a parameter meta information's type
	 */
	public int getParameterType() throws MCDException {
		return JNIDtsApi.DtsParameterMetaInfo_getParameterType(DtsHandle, this);
	}

	/**
	 * Get the type of the described object
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Access to the Object-ID
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Get the min value
	 */
	public DtsValue getMinValue() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsParameterMetaInfo_getMinValue(DtsHandle, this));
	}

	/**
	 * get parameter min length
	 */
	public int getMinLength() throws MCDException {
		return JNIDtsApi.DtsParameterMetaInfo_getMinLength(DtsHandle, this);
	}

	/**
	 * Get the max value
	 */
	public DtsValue getMaxValue() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsParameterMetaInfo_getMaxValue(DtsHandle, this));
	}

	/**
	 * get parameter max length
	 */
	public int getMaxLength() throws MCDException {
		return JNIDtsApi.DtsParameterMetaInfo_getMaxLength(DtsHandle, this);
	}

	/**
	 * Access to the long name
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Access to the description
	 */
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * get parameter default value
	 */
	public DtsValue getDefaultValue() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsParameterMetaInfo_getDefaultValue(DtsHandle, this));
	}

	/**
	 * get decimal places of parameter
	 */
	public int getDecimalPlaces() throws MCDException {
		return JNIDtsApi.DtsParameterMetaInfo_getDecimalPlaces(DtsHandle, this);
	}

	/**
	 * Runs at most once, when the garbage collector finds this wrapper unreachable. The timing is
	 * unpredictable, so the handle may reach killByHandle late, or never if no collection happens.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * aId is stored as the handle without any check, including for 0.
	 */
	DtsParameterMetaInfoImpl (long aId) {
		DtsHandle = aId;
	}
}
