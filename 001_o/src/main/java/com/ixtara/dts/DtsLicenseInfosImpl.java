/*
 * Wraps a native collection of license records by handle. getCount and both index getters forward
 * to JNIDtsApi, and any returned handle becomes a Java object through ObjMapper.getObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLicenseInfosImpl implements ObjMapped, DtsLicenseInfos, DtsCollection, DtsObject
{
	public int getObjectType() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	public DtsObject getObjectItemByIndex(long index) throws MCDException 
	{
		// Same index as getItemByIndex, but it goes through the generic collection call and is
		// typed only as DtsObject.
		return (DtsObject)ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index) );
	}
	public long getObjectID() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	public DtsLicenseInfo getItemByIndex(long index) throws MCDException 
	{
		return (DtsLicenseInfo)ObjMapper.getObject( JNIDtsApi.DtsLicenseInfos_getItemByIndex(DtsHandle, this, index) );
	}
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	public long getCount() throws MCDException 
	{
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
	protected void finalize()
		throws Throwable
	{
		// Passes the handle to ObjMapper when the wrapper is collected.
		ObjMapper.killByHandle(DtsHandle);
	}
	DtsLicenseInfosImpl(long handle)
	{
		DtsHandle = handle;
	}
	protected long DtsHandle;
}
