/*
 * Wraps a native parameter collection behind a long handle. Count, names and lookups are forwarded
 * to static JNIDtsApi methods together with the handle and this wrapper. Item lookups pass the
 * JNIDtsApi result to ObjMapper.getObject and cast it, so getItemByName and getItemByNameAsDts
 * share one native call and differ only in the returned type. The index pair works the same way.
 */
package com.ixtara.dts;

import asam.d.MCDDbParameter;
import asam.d.MCDException;

public class DtsDbParametersImpl implements ObjMapped, DtsDbParameters, DtsNamedCollection, DtsCollection, DtsObject 
{
	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	/**
	 * Indexes through the generic DtsCollection_ entry and casts only to DtsObject. Callers
	 * needing a parameter should use getItemByIndexAsDts.
	 */
	public DtsObject getObjectItemByIndex(long in_index) throws MCDException {
		return (DtsObject) ObjMapper.getObject(
			JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, in_index));
	}
	
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	public String[] getNames() throws MCDException
    {    
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
    }
	
	public MCDDbParameter getItemByName(String parameterName) throws MCDException
	{
		return (MCDDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameters_getItemByName(DtsHandle, this, parameterName));
	}
	
	public DtsDbParameter getItemByNameAsDts(String parameterName) throws MCDException
	{
		return (DtsDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameters_getItemByName(DtsHandle, this, parameterName));
	}
	
	public MCDDbParameter getItemByIndex(long parameterIndex) throws MCDException
	{
		return (MCDDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameters_getItemByIndex(DtsHandle, this, parameterIndex));
	}
	
	public DtsDbParameter getItemByIndexAsDts(long parameterIndex) throws MCDException
	{
		return (DtsDbParameter) ObjMapper.getObject(
			JNIDtsApi.DtsDbParameters_getItemByIndex(DtsHandle, this, parameterIndex));
	}
	
	public long getCount() throws MCDException
	{
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
	
	/**
	 * Finalization passes the handle to ObjMapper.killByHandle. It runs at most once, at a time
	 * the collector chooses.
	 */
	@SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle); 
    }
	
	// constructor
	DtsDbParametersImpl(long DtsHandle) 
	{
		this.DtsHandle = DtsHandle;
	}
	
	public long getDtsHandle() 
	{
		return DtsHandle;
	}

}
