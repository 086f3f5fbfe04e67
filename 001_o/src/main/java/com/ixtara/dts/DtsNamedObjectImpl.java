/*
 * Wraps a handle to a named object. Every method that throws MCDException passes the stored handle
 * and this instance to JNIDtsApi and returns its answer unchanged. Object type and ID use the
 * DtsObject_ calls, while names, string ID and description use the DtsNamedObject_ calls.
 */
package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Internal implementation of the DtsNamedObject interface.
 * 
 */
@SuppressWarnings("all")
public class DtsNamedObjectImpl implements ObjMapped, DtsNamedObject, DtsObject {
	/**
	 * Set only by the constructor. It is the key for every JNIDtsApi call here and for the
	 * ObjMapper cleanup in finalize.
	 */
	protected long DtsHandle;

	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// Runs on garbage collection and asks ObjMapper to drop what it holds under this handle.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private: only com.ixtara.dts creates these.
	 */
	DtsNamedObjectImpl(long DtsHandle) {
		super();
		this.DtsHandle = DtsHandle;
	}

}
