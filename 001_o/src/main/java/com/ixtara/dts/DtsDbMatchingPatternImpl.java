package com.ixtara.dts;

import asam.d.MCDDbMatchingParameters;
import asam.d.MCDException;

/* ********************************************************
   Class:   DtsDbMatchingPatternImpl
 * ********************************************************/

public class DtsDbMatchingPatternImpl implements ObjMapped,
		DtsDbMatchingPattern, DtsObject {
	/**
	 * Native handle of the matching pattern. Both getters below pass it to the same native
	 * function.
	 */
	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * indicates the matching parameters
	 * 
	 * @return Returns the reference (ElementID) to the parameter
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingPattern
	 */
	public DtsDbMatchingParameters getDbMatchingParametersAsDts()
			throws MCDException {
		// Shares DtsDbMatchingPattern_getDbMatchingParameters with getDbMatchingParameters. The
		// cast throws ClassCastException if the mapped object is of the wrong type.
		return (DtsDbMatchingParameters) ObjMapper
				.getObject(JNIDtsApi
						.DtsDbMatchingPattern_getDbMatchingParameters(
								DtsHandle, this));
	}

	/**
	 * indicates the matching parameters
	 * 
	 * @return Returns the reference (ElementID) to the parameter
	 * @throws MCDException
	 *             if server does not provide the object dictionary or an
	 *             unspecified error occurs
	 * @category DbMatchingPattern
	 */
	public MCDDbMatchingParameters getDbMatchingParameters()
			throws MCDException {
		return (MCDDbMatchingParameters) ObjMapper
				.getObject(JNIDtsApi
						.DtsDbMatchingPattern_getDbMatchingParameters(
								DtsHandle, this));
	}

	/**
	 * Hands the handle to ObjMapper.killByHandle when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbMatchingPatternImpl(long h) {
		DtsHandle = h;
	}
}
