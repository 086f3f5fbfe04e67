/*
 * Wraps a native handle to a collection of physical memories and answers each query by passing
 * that handle, together with this wrapper, to a static JNIDtsApi function. Lookups by name or
 * index go through ObjMapper.getObject on the native result and are then cast to the requested
 * type. The handle is set once by the constructor and handed to ObjMapper.killByHandle when the
 * wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalMemory;
import asam.d.MCDException;

public	class	DtsDbPhysicalMemoriesImpl
	implements	ObjMapped, DtsDbPhysicalMemories, DtsNamedCollection,
			DtsCollection, DtsObject
{
	/**
	 * Native handle assigned only in the constructor; every JNIDtsApi call in this class passes it
	 * as its first argument.
	 */
	protected long DtsHandle;

	public	int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this ) ;
	}

	public	DtsObject	getObjectItemByIndex( long i_nIndex ) throws MCDException
	{
		// Goes through the generic collection entry point rather than the memory-specific one, so
		// it yields the item only as a DtsObject.
		return(DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public	long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this ) ;
	}

	public	String[]	getNames() throws MCDException
	{
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this ) ;
	}

	public	DtsDbPhysicalMemory	getItemByNameAsDts( String i_Name ) throws MCDException
	{
		// Uses the same native lookup as getItemByName, and only the cast differs; a
		// ClassCastException follows if the mapped object does not implement DtsDbPhysicalMemory.
		return(DtsDbPhysicalMemory)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalMemories_getItemByName( DtsHandle, this, i_Name )) ;
	}

	public	MCDDbPhysicalMemory	getItemByName( String i_Name ) throws MCDException
	{
		return(MCDDbPhysicalMemory)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalMemories_getItemByName( DtsHandle, this, i_Name )) ;
	}

	public	DtsDbPhysicalMemory	getItemByIndexAsDts( long i_nIndex ) throws MCDException
	{
		return(DtsDbPhysicalMemory)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalMemories_getItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public	MCDDbPhysicalMemory	getItemByIndex( long i_nIndex ) throws MCDException
	{
		return(MCDDbPhysicalMemory)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalMemories_getItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public	long getCount() throws MCDException
	{
	// Read fresh from native code on every call; the wrapper keeps no cached size.
	return JNIDtsApi.DtsCollection_getCount( DtsHandle, this ) ;
	}

	protected void finalize() throws Throwable {
		// The JVM calls finalize at most once, at a time the garbage collector chooses, so the
		// handle is released on that schedule rather than after any particular call.
		ObjMapper.killByHandle( DtsHandle ) ;
	}

	/**
	 * Package-private, so only com.ixtara.dts code can wrap a handle.
	 */
	DtsDbPhysicalMemoriesImpl(long i_DtsHandle)
	{
		DtsHandle = i_DtsHandle;
	}
}
