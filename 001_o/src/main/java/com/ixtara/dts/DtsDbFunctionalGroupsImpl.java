/*
 * Wraps one native collection handle for functional groups and forwards each query, with that
 * handle and the wrapper, to a JNIDtsApi function. Counts, names and IDs come back directly.
 * Elements come back as native results that ObjMapper.getObject turns into Java objects, which are
 * then cast to the Dts or asam.d group type the caller asked for. The handle is fixed at
 * construction and released from ObjMapper on finalization.
 */
package com.ixtara.dts;

public class DtsDbFunctionalGroupsImpl implements ObjMapped,
		com.ixtara.dts.DtsDbFunctionalGroups,
		com.ixtara.dts.DtsNamedCollection, 
		com.ixtara.dts.DtsCollection, 
		com.ixtara.dts.DtsObject
{
	
	public int getObjectType() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsObject getObjectItemByIndex( long index ) throws asam.d.MCDException
	{
		// Uses the generic collection lookup, so the element is typed only as DtsObject rather
		// than as a functional group.
		return ((com.ixtara.dts.DtsObject) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index)));
	}
	
	
	public long getObjectID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	
	public java.lang.String[] getNames() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsDbFunctionalGroup getItemByNameAsDts( java.lang.String item ) throws asam.d.MCDException
	{
		// Same native call as getItemByName; only the cast differs, so the two agree on the result
		// for any name.
		return ((com.ixtara.dts.DtsDbFunctionalGroup) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalGroups_getItemByName(DtsHandle, this, item)));
	}
	
	public asam.d.MCDDbFunctionalGroup getItemByName( java.lang.String item ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbFunctionalGroup) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalGroups_getItemByName(DtsHandle, this, item)));
	}

	
	public com.ixtara.dts.DtsDbFunctionalGroup getItemByIndexAsDts( long index ) throws asam.d.MCDException
	{
		// Shares DtsDbFunctionalGroups_getItemByIndex with getItemByIndex, so both see the same
		// bounds for an index.
		return ((com.ixtara.dts.DtsDbFunctionalGroup) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalGroups_getItemByIndex(DtsHandle, this, index)));
	}
	
	public asam.d.MCDDbFunctionalGroup getItemByIndex( long index ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbFunctionalGroup) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalGroups_getItemByIndex(DtsHandle, this, index)));
	}

	
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	
	
	public long getCount() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
	
	
	/**
	 * Native handle for this collection; this class sets it only in the constructor.
	 */
	protected long DtsHandle;
	/**
	 * Wraps the given native handle.
	 */
	DtsDbFunctionalGroupsImpl( final long handle )
	{
		DtsHandle = handle;
	}
	
	/**
	 * Drops the native mapping for this handle.
	 */
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}


}
