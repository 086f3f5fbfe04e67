/*
 * Exposes one physical vehicle link behind a native handle, and each getter forwards to a
 * JNIDtsApi function with the handle and this wrapper. Text and identifier getters return native
 * values directly. The connector-pin accessors pass the native result through ObjMapper.getObject
 * and cast it, and they differ only in the Dts or MCD return type. Finalization hands the handle
 * to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbVehicleConnectorPins;
import asam.d.MCDException;

public	class	DtsDbPhysicalVehicleLinkImpl
	implements	ObjMapped, DtsDbPhysicalVehicleLink, DtsDbObject,
			DtsNamedObject, DtsObject
{
	/**
	 * Assigned only in the constructor; every native call here receives it first.
	 */
	protected long DtsHandle;

	public	String getUniqueObjectIdentifier() throws MCDException
	{
	return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this ) ;
	}

	public	String getType() throws MCDException
	{
	// Uses the vehicle-link specific native function and returns its string unchanged.
	return JNIDtsApi.DtsDbPhysicalVehicleLink_getType( DtsHandle, this ) ;
	}

	public	long getStringID() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this ) ;
	}

	public	String getShortName() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this ) ;
	}

	public	int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this ) ;
	}

	public	long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this ) ;
	}

	public	String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this ) ;
	}

	public	String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this ) ;
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public	String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this ) ;
	}

	public	String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this ) ;
	}

	public	DtsDbVehicleConnectorPins	getDbVehicleConnectorPinsAsDts() throws MCDException
	{
		// Same native call as getDbVehicleConnectorPins; only the cast target differs, and a
		// mismatch fails with ClassCastException.
		return(DtsDbVehicleConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLink_getDbVehicleConnectorPins( DtsHandle, this )) ;
	}

	public	MCDDbVehicleConnectorPins	getDbVehicleConnectorPins() throws MCDException
	{
		return(MCDDbVehicleConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLink_getDbVehicleConnectorPins( DtsHandle, this )) ;
	}

	public	String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this ) ;
	}

	protected void finalize() throws Throwable {
		// Called at most once by the JVM, when the collector decides, so release timing is not
		// tied to program order.
		ObjMapper.killByHandle( DtsHandle ) ;
	}

	/**
	 * Package-private, so wrappers are created only inside com.ixtara.dts.
	 */
	DtsDbPhysicalVehicleLinkImpl(long i_DtsHandle)
	{
		DtsHandle = i_DtsHandle;
	}
}
