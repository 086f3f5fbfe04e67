/*
 * Wraps a native handle to a collection of physical segments, and each method forwards to a
 * JNIDtsApi function with the handle and this wrapper. Item lookups by name or index pass the
 * native result through ObjMapper.getObject and cast it to either the Dts or the MCD segment type.
 * Count and names are fetched from native code on each call.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalSegment;
import asam.d.MCDException;

public	class	DtsDbPhysicalSegmentsImpl
	implements	ObjMapped, DtsDbPhysicalSegments, DtsNamedCollection,
			DtsCollection, DtsObject
{
	protected long DtsHandle;

	public	int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this ) ;
	}

	public	long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this ) ;
	}

	public	DtsObject	getObjectItemByIndex( long i_nIndex ) throws MCDException
	{
		// Uses the generic collection call, so the item is typed only as DtsObject.
		return(DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public	String[]	getNames() throws MCDException
	{
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this ) ;
	}

	public	DtsDbPhysicalSegment	getItemByNameAsDts( String i_Name ) throws MCDException
	{
		// Same native lookup as getItemByName; the two differ only in the cast, which throws
		// ClassCastException if the mapped object lacks that type.
		return(DtsDbPhysicalSegment)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalSegments_getItemByName( DtsHandle, this, i_Name )) ;
	}

	public	MCDDbPhysicalSegment	getItemByName( String i_Name ) throws MCDException
	{
		return(MCDDbPhysicalSegment)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalSegments_getItemByName( DtsHandle, this, i_Name )) ;
	}

	public	DtsDbPhysicalSegment	getItemByIndexAsDts( long i_nIndex ) throws MCDException
	{
		return(DtsDbPhysicalSegment)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalSegments_getItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public	MCDDbPhysicalSegment	getItemByIndex( long i_nIndex ) throws MCDException
	{
		return(MCDDbPhysicalSegment)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalSegments_getItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public	long getCount() throws MCDException
	{
	return JNIDtsApi.DtsCollection_getCount( DtsHandle, this ) ;
	}

	protected void finalize() throws Throwable {
		// Hands the handle to ObjMapper.killByHandle when the collector finalizes this wrapper, at
		// most once.
		ObjMapper.killByHandle( DtsHandle ) ;
	}

	DtsDbPhysicalSegmentsImpl(long i_DtsHandle)
	{
		DtsHandle = i_DtsHandle;
	}
}
