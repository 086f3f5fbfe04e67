/*
 * Wraps a native handle to a collection of physical vehicle links or interfaces, and each method
 * forwards to a JNIDtsApi function with the handle and this wrapper. Lookups by name or index map
 * the native result through ObjMapper.getObject and cast it to the Dts or MCD element type. Count
 * and names are read from native code on every call. The handle is released through
 * ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalVehicleLinkOrInterface;
import asam.d.MCDException;

public	class	DtsDbPhysicalVehicleLinkOrInterfacesImpl
	implements	ObjMapped, DtsDbPhysicalVehicleLinkOrInterfaces, DtsNamedCollection,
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
		// Uses the generic collection entry point, so the result is typed only as DtsObject.
		return(DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public	String[]	getNames() throws MCDException
	{
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this ) ;
	}

	public	DtsDbPhysicalVehicleLinkOrInterface	getItemByNameAsDts( String i_Name ) throws MCDException
	{
		// Same native lookup as getItemByName; the casts differ, and a mapped object of the wrong
		// type raises ClassCastException.
		return(DtsDbPhysicalVehicleLinkOrInterface)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterfaces_getItemByName( DtsHandle, this, i_Name )) ;
	}

	public	MCDDbPhysicalVehicleLinkOrInterface	getItemByName( String i_Name ) throws MCDException
	{
		return(MCDDbPhysicalVehicleLinkOrInterface)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterfaces_getItemByName( DtsHandle, this, i_Name )) ;
	}

	public	DtsDbPhysicalVehicleLinkOrInterface	getItemByIndexAsDts( long i_nIndex ) throws MCDException
	{
		return(DtsDbPhysicalVehicleLinkOrInterface)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterfaces_getItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public	MCDDbPhysicalVehicleLinkOrInterface	getItemByIndex( long i_nIndex ) throws MCDException
	{
		return(MCDDbPhysicalVehicleLinkOrInterface)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterfaces_getItemByIndex( DtsHandle, this, i_nIndex )) ;
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public	long getCount() throws MCDException
	{
	// Not cached, so the count reflects the native collection at the moment of each call.
	return JNIDtsApi.DtsCollection_getCount( DtsHandle, this ) ;
	}

	protected void finalize() throws Throwable {
		// The JVM calls this at most once per wrapper, at a time the collector chooses.
		ObjMapper.killByHandle( DtsHandle ) ;
	}

	DtsDbPhysicalVehicleLinkOrInterfacesImpl(long i_DtsHandle)
	{
		DtsHandle = i_DtsHandle;
	}
}
