/*
 * Wraps a native computation method by handle and answers each call through JNIDtsApi. The two
 * conversion getters map the returned handle to a DtsDbComputation through ObjMapper.getObject.
 * The validity checks are separate native calls, and no getter consults its check, so callers must
 * query validity themselves.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbCompuMethodImpl implements ObjMapped, DtsDbCompuMethod, DtsObject {
	/**
	 * Handle passed in by the constructor and read by every native call.
	 */
	protected long DtsHandle;
	
	public boolean isCompuPhysToInternalValid() throws MCDException {
		return JNIDtsApi.DtsDbCompuMethod_isCompuPhysToInternalValid(DtsHandle, this);
	}
	
	public boolean isCompuInternalToPhysValid() throws MCDException {
		return JNIDtsApi.DtsDbCompuMethod_isCompuInternalToPhysValid(DtsHandle, this);
	}
	
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	public long getDtsHandle() {
		return DtsHandle;
	}
	
	public DtsDbComputation getCompuPhysToInternal() throws MCDException {
		return (DtsDbComputation)ObjMapper.getObject(JNIDtsApi.DtsDbCompuMethod_getCompuPhysToInternal(DtsHandle, this));
	}
	
	public DtsDbComputation getCompuInternalToPhys() throws MCDException {
		return (DtsDbComputation)ObjMapper.getObject(JNIDtsApi.DtsDbCompuMethod_getCompuInternalToPhys(DtsHandle, this));
	}
	
	public java.lang.String getCategoryName() throws MCDException {
		return JNIDtsApi.DtsDbCompuMethod_getCategoryName(DtsHandle, this);
	}
	
	protected void finalize() throws Throwable {
		// Finalization hands the handle to ObjMapper.killByHandle.
		ObjMapper.killByHandle(DtsHandle);
	}
	
    DtsDbCompuMethodImpl(long dtsHandle) {
    	DtsHandle = dtsHandle;
    }
}
