/*
 * Exposes one physical vehicle link or interface behind a native handle. Each getter forwards to a
 * JNIDtsApi function with the handle and this wrapper. Plain values such as type, link key, link
 * ID and PIL type come straight from native code. Vehicle pins, interface pins and communication
 * parameters are passed through ObjMapper.getObject and cast. Both pin kinds have a Dts-typed and
 * an MCD-typed accessor, and each pair shares one native call. The handle goes to
 * ObjMapper.killByHandle during finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceConnectorPins;
import asam.d.MCDDbVehicleConnectorPins;
import asam.d.MCDException;

public	class	DtsDbPhysicalVehicleLinkOrInterfaceImpl
	implements	ObjMapped, DtsDbPhysicalVehicleLinkOrInterface, DtsDbObject,
			DtsNamedObject, DtsObject
{
	/**
	 * Set only by the constructor and passed first to every JNIDtsApi call below.
	 */
	protected long DtsHandle;

	public	String getUniqueObjectIdentifier() throws MCDException
	{
	return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this ) ;
	}

	public	String getType() throws MCDException
	{
	// Calls the link-or-interface native function, not the one used by the vehicle-link wrapper.
	return JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getType( DtsHandle, this ) ;
	}

	public	long getStringID() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this ) ;
	}

	public	String getShortName() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this ) ;
	}

	public	String getPhysicalLinkKey() throws MCDException
	{
	// The link key, link ID and PIL type each come from a separate native call, and none is cached
	// here.
	return JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getPhysicalLinkKey( DtsHandle, this ) ;
	}

	public	long getPhysicalLinkId() throws MCDException
	{
	return JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getPhysicalLinkId( DtsHandle, this ) ;
	}

	public	int getPILType() throws MCDException
	{
	return JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getPILType( DtsHandle, this ) ;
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
		// Shares its native call with getDbVehicleConnectorPins; only the cast differs.
		return(DtsDbVehicleConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getDbVehicleConnectorPins( DtsHandle, this )) ;
	}

	public	MCDDbVehicleConnectorPins	getDbVehicleConnectorPins() throws MCDException
	{
		return(MCDDbVehicleConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getDbVehicleConnectorPins( DtsHandle, this )) ;
	}

	public	DtsDbInterfaceConnectorPins	getDbInterfaceConnectorPinsAsDts() throws MCDException
	{
		// Interface pins use a separate native function from vehicle pins, and the Dts and MCD
		// variants share it.
		return(DtsDbInterfaceConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getDbInterfaceConnectorPins( DtsHandle, this )) ;
	}

	public	MCDDbInterfaceConnectorPins	getDbInterfaceConnectorPins() throws MCDException
	{
		return(MCDDbInterfaceConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getDbInterfaceConnectorPins( DtsHandle, this )) ;
	}

	public	String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this ) ;
	}

	public	DtsDbRequestParameters	getCommunicationParameters() throws MCDException
	{
		// Has no MCD-typed twin in this class, and the mapped object must implement
		// DtsDbRequestParameters or the cast throws.
		return(DtsDbRequestParameters)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalVehicleLinkOrInterface_getCommunicationParameters( DtsHandle, this )) ;
	}

	protected void finalize() throws Throwable {
		// Runs at most once, on the collector's schedule, so the handle release cannot be ordered
		// against other calls.
		ObjMapper.killByHandle( DtsHandle ) ;
	}

	DtsDbPhysicalVehicleLinkOrInterfaceImpl(long i_DtsHandle)
	{
		DtsHandle = i_DtsHandle;
	}
}
