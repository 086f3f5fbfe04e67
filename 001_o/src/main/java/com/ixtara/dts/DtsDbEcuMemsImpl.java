/*
 * Wraps a native collection handle behind DtsDbEcuMems. The count, names and item lookups each
 * forward the handle and this wrapper to JNIDtsApi, and ObjMapper.getObject converts item results
 * to Java objects before the cast. finalize releases the handle through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuMem;
import asam.d.MCDException;

public class DtsDbEcuMemsImpl
 implements ObjMapped, DtsDbEcuMems, DtsNamedCollection, DtsCollection, DtsObject
{

	protected long DtsHandle;
	
	public int getObjectType()
			throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}


	/**
	 * Uses the generic collection accessor rather than the memory-specific one, so the result is
	 * typed only as DtsObject.
	 */
	public DtsObject getObjectItemByIndex(long hItemIndex)
			throws MCDException
	{
		return (DtsObject)ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, hItemIndex) );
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


	public DtsDbEcuMem getItemByNameAsDts(String hItemName)
			throws MCDException
	{
		return (DtsDbEcuMem)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMems_getItemByName(DtsHandle, this, hItemName) );
	}


	public MCDDbEcuMem getItemByName(String hItemName)
			throws MCDException
	{
		return (MCDDbEcuMem)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMems_getItemByName(DtsHandle, this, hItemName) );
	}


	/**
	 * The index goes unchanged to native code, and this class does no range check of its own; the
	 * name lookups likewise pass their string straight through.
	 */
	public DtsDbEcuMem getItemByIndexAsDts(long hItemIndex)
			throws MCDException
	{
		return (DtsDbEcuMem)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMems_getItemByIndex(DtsHandle, this, hItemIndex) );
	}


	public MCDDbEcuMem getItemByIndex(long hItemIndex)
			throws MCDException
	{
		return (MCDDbEcuMem)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMems_getItemByIndex(DtsHandle, this, hItemIndex) );
	}


	public long getDtsHandle()
	{
		return DtsHandle;
	}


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


	DtsDbEcuMemsImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}
}
