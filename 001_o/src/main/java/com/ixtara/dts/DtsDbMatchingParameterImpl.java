package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDException;
import asam.d.MCDValue;

/* ********************************************************
   Class:   DtsDbMatchingParameterImpl
 * ********************************************************/

public class DtsDbMatchingParameterImpl implements ObjMapped,
		DtsDbMatchingParameter, DtsObject {
	/**
	 * Native handle of the matching parameter. Each getter forwards it with this wrapper to
	 * JNIDtsApi and caches nothing.
	 */
	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * indicates the expected value
	 * 
	 * @return Returns the reference (ElementID) to the expected value
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingParameter
	 */
	public DtsValue getExpectedValueAsDts() throws MCDException {
		// Uses the same native call as getExpectedValue. Only the cast differs, and it throws
		// ClassCastException if the mapped object is not a DtsValue.
		return (DtsValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbMatchingParameter_getExpectedValue(DtsHandle, this));
	}

	/**
	 * indicates the expected value
	 * 
	 * @return Returns the reference (ElementID) to the expected value
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingParameter
	 */
	public MCDValue getExpectedValue() throws MCDException {
		// The MCD-typed twin of getExpectedValueAsDts, built on the same native result.
		return (MCDValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbMatchingParameter_getExpectedValue(DtsHandle, this));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * indicates the response parameter
	 * 
	 * @return Returns the reference (ElementID) to the response parameter
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingParameter
	 */
	public DtsDbResponseParameter getDbResponseParameterAsDts()
			throws MCDException {
		// Shares DtsDbMatchingParameter_getDbResponseParameter with getDbResponseParameter. Only
		// the declared return type differs.
		return (DtsDbResponseParameter) ObjMapper.getObject(JNIDtsApi
				.DtsDbMatchingParameter_getDbResponseParameter(DtsHandle, this));
	}

	/**
	 * indicates the response parameter
	 * 
	 * @return Returns the reference (ElementID) to the response parameter
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingParameter
	 */
	public MCDDbResponseParameter getDbResponseParameter()
			throws MCDException {
		// The MCD-typed twin of getDbResponseParameterAsDts, built on the same native result.
		return (MCDDbResponseParameter) ObjMapper.getObject(JNIDtsApi
				.DtsDbMatchingParameter_getDbResponseParameter(DtsHandle, this));
	}

	/**
	 * indicates the diag comm primitive
	 * 
	 * @return Returns the reference (ElementID) to the diag comm primitive
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingParameter
	 */
	public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts()
			throws MCDException {
		// Uses the same native call as getDbDiagComPrimitive. This variant only narrows the cast
		// to the Dts type.
		return (DtsDbDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
				.DtsDbMatchingParameter_getDbDiagComPrimitive(DtsHandle, this));
	}

	/**
	 * indicates the diag comm primitive
	 * 
	 * @return Returns the reference (ElementID) to the diag comm primitive
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingParameter
	 */
	public MCDDbDiagComPrimitive getDbDiagComPrimitive()
			throws MCDException {
		// The MCD-typed twin of getDbDiagComPrimitiveAsDts, built on the same native result.
		return (MCDDbDiagComPrimitive) ObjMapper
				.getObject(JNIDtsApi
						.DtsDbMatchingParameter_getDbDiagComPrimitive(
								DtsHandle, this));
	}

	/**
	 * Hands the handle to ObjMapper.killByHandle when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * The constructor is package-private, so only this package creates these wrappers. The handle
	 * is stored as given.
	 */
	DtsDbMatchingParameterImpl(long h) {
		DtsHandle = h;
	}
}
