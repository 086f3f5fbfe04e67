/*
 * Wraps a native collection of vehicle connector pins by handle and answers count, name and item
 * queries through JNIDtsApi. Each item lookup passes the native result through ObjMapper.getObject
 * and then casts it. The AsDts and plain variants make the same native call and differ only in the
 * target interface of that cast. When the wrapper is garbage-collected, finalize asks ObjMapper to
 * release the handle.
 */
package com.ixtara.dts;

public class DtsDbVehicleConnectorPinsImpl
implements ObjMapped,
DtsDbVehicleConnectorPins,
DtsNamedCollection,
DtsCollection,
DtsObject {
    public int getObjectType()
        throws asam.d.MCDException
        {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Uses the generic collection call instead of the pin-specific one, so the result is cast only
     * to DtsObject.
     */
    public DtsObject getObjectItemByIndex(long index)
        throws asam.d.MCDException
        {
        return (DtsObject)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index)
    			);
    }

    public long getObjectID()
        throws asam.d.MCDException
        {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public java.lang.String[] getNames()
        throws asam.d.MCDException
        {
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
    }

    /**
     * The name goes to the native side as given; Java does no check for null or empty names.
     */
    public DtsDbVehicleConnectorPin getItemByNameAsDts(java.lang.String name)
        throws asam.d.MCDException
        {
        return (DtsDbVehicleConnectorPin)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectorPins_getItemByName(DtsHandle, this, name)
    			);
    }

    public asam.d.MCDDbVehicleConnectorPin getItemByName(java.lang.String name)
        throws asam.d.MCDException
        {
        return (asam.d.MCDDbVehicleConnectorPin)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectorPins_getItemByName(DtsHandle, this, name)
    			);
    }

    public DtsDbVehicleConnectorPin getItemByIndexAsDts(long index)
        throws asam.d.MCDException
        {
        return (DtsDbVehicleConnectorPin)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectorPins_getItemByIndex(DtsHandle, this, index)
    			);
    }

    public asam.d.MCDDbVehicleConnectorPin getItemByIndex(long index)
        throws asam.d.MCDException
        {
        return (asam.d.MCDDbVehicleConnectorPin)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectorPins_getItemByIndex(DtsHandle, this, index)
    			);
    }

    public long getDtsHandle()
	{
		return DtsHandle;
	}

    public long getCount()
        throws asam.d.MCDException
        {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    protected void finalize()
		throws Throwable
    {
		ObjMapper.killByHandle(DtsHandle);
    }


    DtsDbVehicleConnectorPinsImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}

    /**
     * Declared after the methods but set only by the constructor; it is the wrapper's only state.
     */
    protected long DtsHandle;

}
