/*
 * Wraps a native computation by handle. The scales list and the default value come back as handles
 * that ObjMapper.getObject maps to Java objects, and the validity of the default is a separate
 * native query.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbComputationImpl implements ObjMapped, DtsDbComputation, DtsObject {
	protected long DtsHandle;
	
	public boolean isCompuDefaultValueValid() throws MCDException {
		return JNIDtsApi.DtsDbComputation_isCompuDefaultValueValid(DtsHandle, this);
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
	
	public DtsDbCompuScales getDbCompuScales() throws MCDException {
		// The cast requires the mapped object to implement DtsDbCompuScales.
		return (DtsDbCompuScales)ObjMapper.getObject(JNIDtsApi.DtsDbComputation_getDbCompuScales(DtsHandle, this));
	}
	
	public DtsValue getCompuDefaultValue() throws MCDException {
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbComputation_getCompuDefaultValue(DtsHandle, this));
	}
	
	protected void finalize() throws Throwable {
		// The handle is released through ObjMapper.killByHandle on finalization.
		ObjMapper.killByHandle(DtsHandle);
	}
	
    DtsDbComputationImpl(long dtsHandle) {
    	DtsHandle = dtsHandle;
    }
}
