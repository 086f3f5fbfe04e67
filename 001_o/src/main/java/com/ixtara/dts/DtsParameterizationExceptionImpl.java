package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

/**
 * An object of this class is raised if a parameterization action of any kind
 * fails for a specific reason.
 */
public class DtsParameterizationExceptionImpl extends DtsParameterizationException
   implements ObjMapped
{
	/**
	 * Native handle, set only by the constructors in this class.
	 */
	protected long DtsHandle;

	/**
	 * Returns the source line, if available
	 */
	public long getSourceLine() throws MCDException {
		return JNIDtsApi.DtsException_getSourceLine(DtsHandle, this);
	}

	/**
	 * Returns the source file name, if available
	 */
	public String getSourceFile() throws MCDException {
		return JNIDtsApi.DtsException_getSourceFile(DtsHandle, this);
	}

	/**
	 * Returns the type of the described object
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * returns the object ID
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Returns all detailed information about an existing error.
	 */
	public DtsError getErrorAsDts() {
		// Any MCDException from the native call is dropped and null is returned, so callers must
		// check for null. A ClassCastException from the cast is not caught.
		try {
			return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
		} catch(MCDException e) {
		}
		return null;
	}

	/**
	 * see #getErrorAsDts()
	 */
	public MCDError getError() {
		// Same native call as getErrorAsDts, cast to MCDError instead, with the same null rule.
		try {
			return (MCDError) ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
		} catch(MCDException e) {
		}
		return null;
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * constructor
	 */
	DtsParameterizationExceptionImpl (String aId) {
		// If the parse below throws, the handle stays 0, and finalize may still pass that 0 to
		// killByHandle.
		DtsHandle = 0;
		// aId is read as hex: "1f" gives 31. Null or malformed text, or a value above
		// Long.MAX_VALUE such as "8000000000000000", throws NumberFormatException.
		DtsHandle = Long.parseLong(aId, 16);
	}

	DtsParameterizationExceptionImpl (long aId) {
		DtsHandle = aId;
	}
}
