/*
 * Wraps one native vehicle information record by handle. Its name, description and identifier
 * getters return strings or numbers straight from JNIDtsApi. Its three child collections,
 * connectors, physical link-or-interfaces and logical links, each come through one native call.
 * That result passes through ObjMapper.getObject, and each collection has two getters that differ
 * only in whether the cast targets the Dts or the asam.d interface. When the wrapper is
 * garbage-collected, finalize asks ObjMapper to release the handle.
 */
package com.ixtara.dts;

public class DtsDbVehicleInformationImpl
implements ObjMapped,
DtsDbVehicleInformation,
DtsDbObject,
DtsNamedObject,
DtsObject
{
    /**
     * Native handle given to every JNIDtsApi call; nothing in this class changes it after
     * construction.
     */
    protected long DtsHandle;

    public java.lang.String getUniqueObjectIdentifier()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    public long getStringID()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public java.lang.String getShortName()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public int getObjectType()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public java.lang.String getLongNameID()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    public java.lang.String getLongName()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    public long getDtsHandle()
    {
    	return DtsHandle;
    }

    public java.lang.String getDescriptionID()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    public java.lang.String getDescription()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    /**
     * Both connector getters issue the same native request; the cast throws ClassCastException if
     * the mapped object does not implement the target interface.
     */
    public DtsDbVehicleConnectors getDbVehicleConnectorsAsDts()
    	throws asam.d.MCDException
    {
    	return (DtsDbVehicleConnectors)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleInformation_getDbVehicleConnectors(DtsHandle, this)
        );
    }

    public asam.d.MCDDbVehicleConnectors getDbVehicleConnectors()
    	throws asam.d.MCDException
    {
    	return (asam.d.MCDDbVehicleConnectors)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleInformation_getDbVehicleConnectors(DtsHandle, this)
        );
    }

    /**
     * The Dts and asam.d variants share one native call and differ only in the cast.
     */
    public DtsDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfacesAsDts()
    	throws asam.d.MCDException
    {
    	return (DtsDbPhysicalVehicleLinkOrInterfaces)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleInformation_getDbPhysicalVehicleLinkOrInterfaces(DtsHandle, this)
        );
    }

    public asam.d.MCDDbPhysicalVehicleLinkOrInterfaces getDbPhysicalVehicleLinkOrInterfaces()
    	throws asam.d.MCDException
    {
    	return (asam.d.MCDDbPhysicalVehicleLinkOrInterfaces)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleInformation_getDbPhysicalVehicleLinkOrInterfaces(DtsHandle, this)
        );
    }

    /**
     * Each call asks the native side again rather than caching the collection in this wrapper.
     */
    public DtsDbLogicalLinks getDbLogicalLinksAsDts()
    	throws asam.d.MCDException
    {
    	return (DtsDbLogicalLinks)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleInformation_getDbLogicalLinks(DtsHandle, this)
        );
    }

    public asam.d.MCDDbLogicalLinks getDbLogicalLinks()
    	throws asam.d.MCDException
    {
    	return (asam.d.MCDDbLogicalLinks)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleInformation_getDbLogicalLinks(DtsHandle, this)
        );
    }

    public java.lang.String getDatabaseFile()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

	/**
	 * Runs before the garbage collector reclaims the wrapper, telling ObjMapper to release what it
	 * keeps for this handle.
	 */
	protected void finalize()
		throws Throwable
    {
		ObjMapper.killByHandle(DtsHandle);
    }


    /**
     * Package-private, so only code in com.ixtara.dts can create instances.
     */
    DtsDbVehicleInformationImpl(long DtsHandle)
	{
		// No native call happens here; the handle is first used by whichever getter runs next.
		this.DtsHandle = DtsHandle;
	}
}
