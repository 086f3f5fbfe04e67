/*
 * Wraps one native protocol-parameter object behind the Java DTS and ASAM MCD interfaces, and
 * keeps nothing but a long handle to it. Every method forwards that handle and this wrapper to a
 * JNIDtsApi function. Object results come back as handles, and ObjMapper.getObject turns them into
 * Java wrappers. Value arguments go down twice, once as ObjMapper.getHandle(value) and once as the
 * object itself. Most accessors come in pairs, an AsDts form and an MCD form, that call the same
 * native function and differ only in the cast on the result. When the wrapper is collected,
 * finalize hands its handle to ObjMapper.
 */
package com.ixtara.dts;

import asam.d.MCDDbParameter;
import asam.d.MCDException;
import asam.d.MCDRequestParameter;
import asam.d.MCDRequestParameters;
import asam.d.MCDScaleConstraint;
import asam.d.MCDValue;

/**
 * The class serves both as a request parameter and as a plain parameter, so methods that look
 * alike reach different native families: DtsRequestParameter_* for the request view and
 * DtsParameter_* for the generic parameter view.
 */
public class DtsProtocolParameterImpl implements ObjMapped, DtsProtocolParameter, DtsRequestParameter, DtsParameter, DtsNamedObject, DtsObject
{
	/**
	 * Makes the same native call as setValueUnchecked below, and only the declared argument type
	 * differs, so a change to one must be mirrored in the other.
	 */
	public void setValueUncheckedAsDts(DtsValue value) throws MCDException
	{
		JNIDtsApi.DtsRequestParameter_setValueUnchecked(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	public void setValueUnchecked(MCDValue value) throws MCDException
	{
		JNIDtsApi.DtsRequestParameter_setValueUnchecked(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	/**
	 * Goes through the request-parameter native, like the unchecked setter, while setValue and
	 * setCodedValue go through the generic parameter native.
	 */
	public void setValuePDUConformAsDts(DtsValue value) throws MCDException
	{
		JNIDtsApi.DtsRequestParameter_setValuePDUConform(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	public void setValuePDUConform(MCDValue value) throws MCDException
	{
		JNIDtsApi.DtsRequestParameter_setValuePDUConform(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	public void setValueAsDts(DtsValue value) throws MCDException
	{
		JNIDtsApi.DtsParameter_setValue(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	public void setValue(MCDValue value) throws MCDException
	{
		JNIDtsApi.DtsParameter_setValue(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	/**
	 * Calls DtsParameter_setCodedValue, which is a different native from the one setValue uses;
	 * the two overloads again differ only in the argument's declared type.
	 */
	public void setCodedValueAsDts(DtsValue value) throws MCDException
	{
		JNIDtsApi.DtsParameter_setCodedValue(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	public void setCodedValue(MCDValue value) throws MCDException
	{
		JNIDtsApi.DtsParameter_setCodedValue(DtsHandle, this, ObjMapper.getHandle(value), value);
	}

	/**
	 * There are two variable-length queries: this one asks the request-parameter native, and
	 * isDtsVariableLength below asks the generic parameter native.
	 */
	public boolean isVariableLength() throws MCDException
	{
		return JNIDtsApi.DtsRequestParameter_isVariableLength(DtsHandle, this);
	}

	public boolean isDtsVariableLength() throws MCDException
	{
		return JNIDtsApi.DtsParameter_isDtsVariableLength(DtsHandle, this);
	}

	public boolean hasValue() throws MCDException
	{
		return JNIDtsApi.DtsParameter_hasValue(DtsHandle, this);
	}

	public String getValueTextID() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getValueTextID(DtsHandle, this);
	}

	public int getValueRangeInfo() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getValueRangeInfo(DtsHandle, this);
	}

	/**
	 * The native returns a handle, and ObjMapper.getObject resolves it to its Java wrapper; if
	 * that wrapper is not a DtsValue, the cast throws ClassCastException.
	 */
	public DtsValue getValueAsDts() throws MCDException
	{
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(DtsHandle, this));
	}

	public MCDValue getValue() throws MCDException
	{
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getValue(DtsHandle, this));
	}

	public String getUnitTextID() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getUnitTextID(DtsHandle, this);
	}

	public String getUnit() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getUnit(DtsHandle, this);
	}

	public int getType() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getType(DtsHandle, this);
	}

	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public String getSemantic() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getSemantic(DtsHandle, this);
	}

	public int getRadix() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getRadix(DtsHandle, this);
	}

	public DtsScaleConstraint getPhysicalScaleConstraintAsDts() throws MCDException
	{
		return (DtsScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(DtsHandle, this));
	}

	public MCDScaleConstraint getPhysicalScaleConstraint() throws MCDException
	{
		return (MCDScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getPhysicalScaleConstraint(DtsHandle, this));
	}

	/**
	 * getParameters and getDtsParameters come from different natives: this one returns the
	 * request-parameter collection, and the other, further down, returns a DtsNamedCollection from
	 * the parameter native.
	 */
	public DtsRequestParameters getParametersAsDts() throws MCDException
	{
		return (DtsRequestParameters)ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getParameters(DtsHandle, this));
	}

	public MCDRequestParameters getParameters() throws MCDException
	{
		return (MCDRequestParameters)ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getParameters(DtsHandle, this));
	}

	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public int getMCDParameterType() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getMCDParameterType(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * The length-key lookups split the same way: getLengthKey and getLengthKeyAsDts use the
	 * request-parameter native and return a request parameter, while getDtsLengthKey uses the
	 * parameter native and returns a DtsParameter.
	 */
	public DtsRequestParameter getLengthKeyAsDts() throws MCDException
	{
		return (DtsRequestParameter)ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getLengthKey(DtsHandle, this));
	}

	public MCDRequestParameter getLengthKey() throws MCDException
	{
		return (MCDRequestParameter)ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_getLengthKey(DtsHandle, this));
	}

	public DtsScaleConstraint getInternalScaleConstraintAsDts() throws MCDException
	{
		return (DtsScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(DtsHandle, this));
	}

	public MCDScaleConstraint getInternalScaleConstraint() throws MCDException
	{
		return (MCDScaleConstraint)ObjMapper.getObject(JNIDtsApi.DtsParameter_getInternalScaleConstraint(DtsHandle, this));
	}

	public DtsNamedCollection getDtsParameters() throws MCDException
	{
		return (DtsNamedCollection)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsParameters(DtsHandle, this));
	}

	public DtsParameter getDtsLengthKey() throws MCDException
	{
		return (DtsParameter)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDtsLengthKey(DtsHandle, this));
	}

	/**
	 * A plain field read with no native call and no MCDException; it returns the handle that every
	 * other method passes down.
	 */
	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	public int getDecimalPlaces() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getDecimalPlaces(DtsHandle, this);
	}

	public DtsDbParameter getDbObjectAsDts() throws MCDException
	{
		return (DtsDbParameter)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(DtsHandle, this));
	}

	public MCDDbParameter getDbObject() throws MCDException
	{
		return (MCDDbParameter)ObjMapper.getObject(JNIDtsApi.DtsParameter_getDbObject(DtsHandle, this));
	}

	public int getDataType() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getDataType(DtsHandle, this);
	}

	public DtsValue getCodedValueAsDts() throws MCDException
	{
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(DtsHandle, this));
	}

	public MCDValue getCodedValue() throws MCDException
	{
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_getCodedValue(DtsHandle, this));
	}

	public int getCodedType() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getCodedType(DtsHandle, this);
	}

	public long getBytePos() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getBytePos(DtsHandle, this);
	}

	public long getByteLength() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getByteLength(DtsHandle, this);
	}

	public short getBitPos() throws MCDException
	{
		return JNIDtsApi.DtsParameter_getBitPos(DtsHandle, this);
	}

	/**
	 * The garbage collector calls this, not user code; it passes DtsHandle to
	 * ObjMapper.killByHandle so the mapper can drop what it holds for that handle.
	 */
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * createValue and createValueAsDts ask the request-parameter native, while createDtsValue asks
	 * the parameter native; each one returns the wrapper that ObjMapper resolves from the returned
	 * handle.
	 */
	public DtsValue createValueAsDts() throws MCDException
	{
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_createValue(DtsHandle, this));
	}

	public MCDValue createValue() throws MCDException
	{
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsRequestParameter_createValue(DtsHandle, this));
	}

	public DtsValue createDtsValue() throws MCDException
	{
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsParameter_createDtsValue(DtsHandle, this));
	}

	/**
	 * The long argument goes to the native unchanged, with no ObjMapper lookup, unlike the value
	 * setters, which pass a handle obtained from an object.
	 */
	public void addParameters(long value) throws MCDException
	{
		JNIDtsApi.DtsRequestParameter_addParameters(DtsHandle, this, value);
	}

	public void addDtsParameters(long value) throws MCDException
	{
		JNIDtsApi.DtsParameter_addDtsParameters(DtsHandle, this, value);
	}

	/**
	 * Package-private, so wrappers are created only inside com.ixtara.dts, from a handle that
	 * already exists.
	 */
	DtsProtocolParameterImpl(long DtsHandle) {
		this.DtsHandle = DtsHandle;
	}

	/**
	 * Set once by the package-private constructor and read by every method; no method here
	 * reassigns it.
	 */
	protected long DtsHandle;
}
