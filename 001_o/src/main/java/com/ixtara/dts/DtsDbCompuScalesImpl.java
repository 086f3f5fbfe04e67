/*
 * Wraps a native list of computation scales by handle, with getCount and the two index getters
 * forwarding to JNIDtsApi. getItemByIndex uses the scales-specific native call and casts the
 * result to DtsDbCompuScale, while getObjectItemByIndex uses the generic collection call.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbCompuScalesImpl implements ObjMapped, DtsDbCompuScales, DtsCollection, DtsObject {
	protected long DtsHandle;
	
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	public DtsObject getObjectItemByIndex(long fcnIndex) throws MCDException
	{
		return (DtsObject)(ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, fcnIndex)));
	}
	
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	public DtsDbCompuScale getItemByIndex(long index) throws MCDException {
		// The index is not checked here; compare it against getCount before calling.
		return (DtsDbCompuScale)(ObjMapper.getObject(JNIDtsApi.DtsDbCompuScales_getItemByIndex(DtsHandle, this, index)));
	}
	
	public long getDtsHandle() {
		return DtsHandle;
	}
    
    public long getCount() throws MCDException
    {
    	return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }
    
	protected void finalize() throws Throwable {
		// Finalization passes the handle to ObjMapper.killByHandle.
		ObjMapper.killByHandle(DtsHandle);
	}
	 
	DtsDbCompuScalesImpl(long dtsHandle) {
		DtsHandle = dtsHandle;
	}
}
