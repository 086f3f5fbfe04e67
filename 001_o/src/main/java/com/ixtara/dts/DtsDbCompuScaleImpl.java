/*
 * Wraps one native computation scale by handle and forwards every getter to a JNIDtsApi function,
 * passing the handle and this wrapper. Scalar results such as labels, counts and coefficients come
 * straight back from native code. Limits and values arrive as handles, which ObjMapper.getObject
 * turns into DtsDbLimit or DtsValue objects. Each optional part has its own isValid call, which
 * the getters do not consult.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbCompuScaleImpl implements ObjMapped, DtsDbCompuScale, DtsObject {
	/**
	 * Handle assigned by the constructor and passed to every native call below.
	 */
	protected long DtsHandle;
	
	public boolean isUpperLimitValid() throws MCDException {
		// Each isValid method is an independent native query and keeps no state on the Java side.
		return JNIDtsApi.DtsDbCompuScale_isUpperLimitValid(DtsHandle, this);
	}
	
	public boolean isShortLabelValid() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_isShortLabelValid(DtsHandle, this);
	}
	
	public boolean isLowerLimitValid() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_isLowerLimitValid(DtsHandle, this);
	}
	
	public boolean isDescriptionValid() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_isDescriptionValid(DtsHandle, this);
	}
	
	public boolean isCompuInverseValueValid() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_isCompuInverseValueValid(DtsHandle, this);
	}
	
	public boolean isCompuConstValueValid() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_isCompuConstValueValid(DtsHandle, this);
	}
	
	public DtsDbLimit getUpperLimit() throws MCDException {
		// Throws ClassCastException if the mapped object is not a DtsDbLimit.
		return (DtsDbLimit)ObjMapper.getObject(JNIDtsApi.DtsDbCompuScale_getUpperLimit(DtsHandle, this));
	}
	
	public java.lang.String getShortLabel() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_getShortLabel(DtsHandle, this);
	}
	
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	public DtsDbLimit getLowerLimit() throws MCDException {
		return (DtsDbLimit)ObjMapper.getObject(JNIDtsApi.DtsDbCompuScale_getLowerLimit(DtsHandle, this));
	}
	
	public long getDtsHandle() {
		return DtsHandle;
	}
	
	public java.lang.String getDescription() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_getDescription(DtsHandle, this);
	}
	
	public java.lang.String getCompuNumeratorsAsString() throws MCDException {
		// Returns all numerators as one string from native code, unlike getCompuNumeratorAt, which
		// reads a single coefficient.
		return JNIDtsApi.DtsDbCompuScale_getCompuNumeratorsAsString(DtsHandle, this);
	}
	
	public long getCompuNumeratorCount() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_getCompuNumeratorCount(DtsHandle, this);
	}
	
	public double getCompuNumeratorAt(long index) throws MCDException {
		// index is passed through with no Java-side bounds check; getCompuNumeratorCount gives the
		// number of entries.
		return JNIDtsApi.DtsDbCompuScale_getCompuNumeratorAt(DtsHandle, this, index);
	}
	
	public DtsValue getCompuInverseValue() throws MCDException {
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbCompuScale_getCompuInverseValue(DtsHandle, this));
	}
	
	public java.lang.String getCompuDenominatorsAsString() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_getCompuDenominatorsAsString(DtsHandle, this);
	}
	
	public long getCompuDenominatorCount() throws MCDException {
		return JNIDtsApi.DtsDbCompuScale_getCompuDenominatorCount(DtsHandle, this);
	}
	
	public double getCompuDenominatorAt(long index) throws MCDException {
		// Same pattern as getCompuNumeratorAt: bound the index with getCompuDenominatorCount.
		return JNIDtsApi.DtsDbCompuScale_getCompuDenominatorAt(DtsHandle, this, index);
	}
	
	public DtsValue getCompuConstValue() throws MCDException {
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbCompuScale_getCompuConstValue(DtsHandle, this));
	}
	
	protected void finalize() throws Throwable {
		// Releases the handle through ObjMapper.killByHandle when the wrapper is finalized.
		ObjMapper.killByHandle(DtsHandle);
	}
	
    DtsDbCompuScaleImpl(long dtsHandle) {
    	DtsHandle = dtsHandle;
    }
}
