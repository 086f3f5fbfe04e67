/*
 * Wraps a native collection of code-information entries behind a long handle, forwarding each
 * query to a static JNIDtsApi function along with that handle and the wrapper itself. Item lookups
 * by name or index get back a handle, which ObjMapper.getObject turns into a Java object that is
 * then cast to either the Dts or the MCD interface type. When the wrapper is finalized, its handle
 * is passed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbCodeInformation;
import asam.d.MCDException;

public class DtsDbCodeInformationsImpl implements ObjMapped, DtsDbCodeInformations, DtsCollection, DtsObject {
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
	
	public DtsDbCodeInformation getItemByNameAsDts(java.lang.String name) throws MCDException
	{
		return (DtsDbCodeInformation)(ObjMapper.getObject(JNIDtsApi.DtsDbCodeInformations_getItemByName(DtsHandle, this, name)));
	}
	
	public MCDDbCodeInformation getItemByName(java.lang.String name) throws MCDException
	{
		// Makes the same native call as getItemByNameAsDts, so the two differ only in the cast and
		// the declared return type.
		return (MCDDbCodeInformation)(ObjMapper.getObject(JNIDtsApi.DtsDbCodeInformations_getItemByName(DtsHandle, this, name)));
	}
	
	public DtsDbCodeInformation getItemByIndexAsDts(long fcnIndex) throws MCDException
	{
		return (DtsDbCodeInformation)(ObjMapper.getObject(JNIDtsApi.DtsDbCodeInformations_getItemByIndex(DtsHandle, this, fcnIndex)));
	}
	
	public MCDDbCodeInformation getItemByIndex(long fcnIndex) throws MCDException
	{
		// fcnIndex is passed to native code with no bounds check on the Java side; getCount
		// reports how many entries there are.
		return (MCDDbCodeInformation)(ObjMapper.getObject(JNIDtsApi.DtsDbCodeInformations_getItemByIndex(DtsHandle, this, fcnIndex)));
	}
	
	public long getDtsHandle() {
		return DtsHandle;
	}
    
    public long getCount() throws MCDException
    {
    	return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }
    
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}
	 
	DtsDbCodeInformationsImpl(long dtsHandle) {
		DtsHandle = dtsHandle;
	}
}
