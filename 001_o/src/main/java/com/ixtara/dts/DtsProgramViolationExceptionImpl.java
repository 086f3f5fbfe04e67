package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

/**
 * An object of this class is raised if the calling program tries to do
 * something that is not allowed with the described object.
 * @see DtsParameterizationExceptionImpl
 */
public class DtsProgramViolationExceptionImpl extends DtsProgramViolationException
   implements ObjMapped
{

	/**
	 * Native handle, set only by the constructors in this class.
	 */
	protected long DtsHandle;

	/**
	 * Gets the source line, if available
	 */
	public long getSourceLine() throws MCDException {
		return JNIDtsApi.DtsException_getSourceLine(DtsHandle, this);
	}

	/**
	 * Gets the source file name, if available
	 */
	public String getSourceFile() throws MCDException {
		return JNIDtsApi.DtsException_getSourceFile(DtsHandle, this);
	}

	/**
	 * get the type of the described object
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * get the Object-ID for this object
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
	DtsProgramViolationExceptionImpl (String aId) {
		// If the parse below throws, the handle stays 0, and finalize may still pass that 0 to
		// killByHandle.
		DtsHandle = 0;
		// aId is read as hex: "ff" gives 255. Null or malformed text, or a value above
		// Long.MAX_VALUE, throws NumberFormatException.
		DtsHandle = Long.parseLong(aId, 16);
	}

	DtsProgramViolationExceptionImpl (long aId) {
		DtsHandle = aId;
	}
}
