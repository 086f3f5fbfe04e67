/*
 * Wraps one vehicle connector pin that lives in the native DTS layer and is known here only by a
 * long handle. Each getter forwards to a static JNIDtsApi function, passing the handle together
 * with this wrapper. Getters that return objects hand the native result to ObjMapper.getObject and
 * cast it to the requested interface. When the wrapper is garbage-collected, finalize tells
 * ObjMapper to drop the handle.
 */
package com.ixtara.dts;

public class DtsDbVehicleConnectorPinImpl
implements ObjMapped,
DtsDbVehicleConnectorPin,
DtsDbObject,
DtsNamedObject,
DtsObject
{
    /**
     * Set only by the constructor and passed to every native call below; getDtsHandle returns it
     * unchanged.
     */
    protected long DtsHandle;

    public String getUniqueObjectIdentifier()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    public long getStringID()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public String getShortName()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public int getPinNumber()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbVehicleConnectorPin_getPinNumber(DtsHandle, this);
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

    public String getLongNameID()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    public String getLongName()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    public long getDtsHandle()
    {
    	return DtsHandle;
    }

    public String getDescriptionID()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    public String getDescription()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    /**
     * Makes the same native call as getDbVehicleConnector and differs only in the cast; if
     * ObjMapper returns an object of another type, the cast throws ClassCastException.
     */
    public DtsDbVehicleConnector getDbVehicleConnectorAsDts()
    	throws asam.d.MCDException
    {
    	return (DtsDbVehicleConnector)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleConnectorPin_getDbVehicleConnector(DtsHandle, this)
        );
    }

    public asam.d.MCDDbVehicleConnector getDbVehicleConnector()
    	throws asam.d.MCDException
    {
    	return (asam.d.MCDDbVehicleConnector)
            ObjMapper.getObject(
            JNIDtsApi.DtsDbVehicleConnectorPin_getDbVehicleConnector(DtsHandle, this)
        );
    }

    public String getDatabaseFile()
    	throws asam.d.MCDException
    {
    	return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

	/**
	 * Called by the garbage collector before the wrapper is reclaimed, so ObjMapper releases
	 * whatever it keeps for this handle.
	 */
	protected void finalize()
		throws Throwable
    {
		ObjMapper.killByHandle(DtsHandle);
    }


    /**
     * Only records the handle; no native call happens until a getter runs.
     */
    DtsDbVehicleConnectorPinImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}
}
