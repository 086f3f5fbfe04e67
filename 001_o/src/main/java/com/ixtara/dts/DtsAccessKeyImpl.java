/*
 * Wraps one native DTS access key handle. Every getter passes DtsHandle and this to a JNIDtsApi
 * function and returns its result unchanged, so any MCDException comes from the native call.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsAccessKeyImpl implements ObjMapped, DtsAccessKey, DtsObject {

	protected long DtsHandle;

	public String getString() throws MCDException {
		return JNIDtsApi.DtsAccessKey_getString(DtsHandle, this);
	}

	public String getProtocol() throws MCDException {
		return JNIDtsApi.DtsAccessKey_getProtocol(DtsHandle, this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getMultipleEcuJob() throws MCDException {
		return JNIDtsApi.DtsAccessKey_getMultipleEcuJob(DtsHandle, this);
	}

	public int getLocationType() throws MCDException {
		return JNIDtsApi.DtsAccessKey_getLocationType(DtsHandle, this);
	}

	public String getFunctionalGroup() throws MCDException {
		return JNIDtsApi.DtsAccessKey_getFunctionalGroup(DtsHandle, this);
	}

	public String getEcuVariant() throws MCDException {
		return JNIDtsApi.DtsAccessKey_getEcuVariant(DtsHandle, this);
	}

	public String getEcuBaseVariant() throws MCDException {
		return JNIDtsApi.DtsAccessKey_getEcuBaseVariant(DtsHandle, this);
	}

    public long getDtsHandle() { return DtsHandle; }

	/**
	 * When the wrapper is garbage collected, this removes the ObjMapper entry keyed by its handle.
	 */
	@Override
	protected void finalize() throws Throwable {
		/** Release instance within ObjMapper */
		ObjMapper.killByHandle(DtsHandle);

	}

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a handle. The handle is stored as
	 * given, with no check for zero.
	 */
	DtsAccessKeyImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
	}

}
