/*
 * Wraps a handle for a collection of sub-component parameter connectors. Count, names and item
 * lookups each go to JNIDtsApi with the stored handle. Item lookups return handles that
 * ObjMapper.getObject turns into Java objects. These are cast to the Dts or asam.d connector type,
 * or to DtsObject for the generic lookup. finalize passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbSubComponentParamConnector;
import asam.d.MCDException;

public class DtsDbSubComponentParamConnectorsImpl
	implements ObjMapped, DtsDbSubComponentParamConnectors, DtsNamedCollection, DtsCollection, DtsObject
{
	
	protected long DtsHandle;

	public int getObjectType()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Uses the generic DtsCollection function rather than the connector-specific one, so the
	 * result is cast only to DtsObject.
	 */
	public DtsObject getObjectItemByIndex(long index)
	throws MCDException
	{	
		return (DtsObject) ObjMapper.getObject(
			JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}

	public long getObjectID()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String[] getNames()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	 * The name goes to JNIDtsApi unchanged, and both name variants share that call.
	 */
	public DtsDbSubComponentParamConnector getItemByNameAsDts(String name)
	throws MCDException
	{	
		return (DtsDbSubComponentParamConnector) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnectors_getItemByName(DtsHandle, this, name));
	}

	public MCDDbSubComponentParamConnector getItemByName(String name)
	throws MCDException
	{	
		return (MCDDbSubComponentParamConnector) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnectors_getItemByName(DtsHandle, this, name));
	}

	/**
	 * The index is passed straight to JNIDtsApi; this class does no range check against getCount.
	 */
	public DtsDbSubComponentParamConnector getItemByIndexAsDts(long index)
	throws MCDException
	{	
		return (DtsDbSubComponentParamConnector) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnectors_getItemByIndex(DtsHandle, this, index));
	}

	public MCDDbSubComponentParamConnector getItemByIndex(long index)
	throws MCDException
	{	
		return (MCDDbSubComponentParamConnector) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnectors_getItemByIndex(DtsHandle, this, index));
	}

	public long getDtsHandle()
	{
		return DtsHandle;
	};

	/**
	 * Read from JNIDtsApi on each call, not cached in the wrapper.
	 */
	public long getCount()
	throws MCDException
	{	
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	protected void finalize()
	throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbSubComponentParamConnectorsImpl(long handle)
	{
		DtsHandle = handle;
	}

}
