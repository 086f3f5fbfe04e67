/*
 * Wraps a native collection of component connectors by handle. getCount and the index getters
 * forward to JNIDtsApi and map each returned handle to a Java object through ObjMapper.getObject.
 * getObjectItemByIndex uses the generic DtsCollection call, while the two getItemByIndex variants
 * share the collection-specific call and differ only in their cast.
 */
package com.ixtara.dts;

import asam.d.MCDDbComponentConnector;
import asam.d.MCDException;

public class DtsDbComponentConnectorsImpl implements ObjMapped, DtsDbComponentConnectors, DtsCollection, DtsObject {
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
	
	public DtsDbComponentConnector getItemByIndexAsDts(long itemIndex) throws MCDException {
		// itemIndex goes to native code unchecked.
		return (DtsDbComponentConnector)(ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnectors_getItemByIndex(DtsHandle, this, itemIndex)));
	}
	
	public MCDDbComponentConnector getItemByIndex(long itemIndex) throws MCDException {
		return (MCDDbComponentConnector)(ObjMapper.getObject(JNIDtsApi.DtsDbComponentConnectors_getItemByIndex(DtsHandle, this, itemIndex)));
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
	 
	DtsDbComponentConnectorsImpl(long dtsHandle) {
		DtsHandle = dtsHandle;
	}
}
