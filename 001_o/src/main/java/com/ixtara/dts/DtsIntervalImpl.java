package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * Implementation of {@link DtsInterval}.
 */
public class DtsIntervalImpl implements ObjMapped, DtsInterval, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
	/**
	 * @see com.ixtara.dts.DtsInterval#getUpperLimitIntervalType()
	 */
	public int getUpperLimitIntervalType() throws MCDException {
		// The upper limit's interval type is its own native int, read separately from the limit
		// value.
		return JNIDtsApi.DtsInterval_getUpperLimitIntervalType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterval#getUpperLimit()
	 */
	public DtsValue getUpperLimitAsDts() throws MCDException {
		// The limit value comes back as a handle mapped by ObjMapper; getUpperLimit uses the same
		// call with an MCDValue cast.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsInterval_getUpperLimit(DtsHandle, this));
	}
	/**
	 * @see com.ixtara.dts.DtsInterval#getUpperLimit()
	 */
	public MCDValue getUpperLimit() throws MCDException {
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsInterval_getUpperLimit(DtsHandle, this));
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectType()
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterval#getLowerLimitIntervalType()
	 */
	public int getLowerLimitIntervalType() throws MCDException {
		// The lower limit's interval type is read separately from the limit value, like the upper
		// one.
		return JNIDtsApi.DtsInterval_getLowerLimitIntervalType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterval#getLowerLimit()
	 */
	public DtsValue getLowerLimitAsDts() throws MCDException {
		// The DTS-typed variant of getLowerLimit, backed by the same native call.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsInterval_getLowerLimit(DtsHandle, this));
	}
	/**
	 * @see com.ixtara.dts.DtsInterval#getLowerLimit()
	 */
	public MCDValue getLowerLimit() throws MCDException {
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsInterval_getLowerLimit(DtsHandle, this));
	}
	/* [internal only] */
	/**
	 * Get the handle for the associated C++ object.
	 * @see com.ixtara.dts.DtsObject#getDtsHandle()
	 */
	public long getDtsHandle(){
		return DtsHandle;
	}
	
	/* [internal only] */
	/**
	 * Calls {@link ObjMapper#killByHandle(long)} for internal object management.
	 */
	@SuppressWarnings("unused")
	protected void finalize() throws Throwable{
		// Runs on garbage collection and releases the ObjMapper entry for this handle.
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/* [internal only] */
	/**
	 * [internal constructor]
	 * <p>
	 * Construct an implementation of {@link DtsInterval}.
	 */
	DtsIntervalImpl(long pDtsHandle) {
		// Package-private; the handle is stored unchecked.
		DtsHandle = pDtsHandle;
	}
}
