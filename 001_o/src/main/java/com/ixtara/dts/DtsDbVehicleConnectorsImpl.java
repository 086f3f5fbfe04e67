/*
 * Holds a handle to a native vehicle connector collection and delegates every query to JNIDtsApi.
 * Item getters convert the returned native value through ObjMapper.getObject, then cast it to
 * DtsDbVehicleConnector or to the asam.d connector interface. The pair of getters for index and
 * the pair for name each share one native call. When the wrapper is garbage-collected, ObjMapper
 * is told to release the handle.
 */
package com.ixtara.dts;

public class DtsDbVehicleConnectorsImpl
implements ObjMapped,
DtsDbVehicleConnectors,
DtsNamedCollection,
DtsCollection,
DtsObject {
    public int getObjectType()
        throws asam.d.MCDException
        {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Goes through the generic DtsCollection entry point, so callers get a DtsObject and must cast
     * further themselves.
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

    public DtsDbVehicleConnector getItemByNameAsDts(java.lang.String name)
        throws asam.d.MCDException
        {
        return (DtsDbVehicleConnector)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectors_getItemByName(DtsHandle, this, name)
    			);
    }

    public asam.d.MCDDbVehicleConnector getItemByName(java.lang.String name)
        throws asam.d.MCDException
        {
        return (asam.d.MCDDbVehicleConnector)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectors_getItemByName(DtsHandle, this, name)
    			);
    }

    /**
     * If ObjMapper returns an object of another type, the cast throws ClassCastException.
     */
    public DtsDbVehicleConnector getItemByIndexAsDts(long index)
        throws asam.d.MCDException
        {
        return (DtsDbVehicleConnector)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectors_getItemByIndex(DtsHandle, this, index)
    			);
    }

    public asam.d.MCDDbVehicleConnector getItemByIndex(long index)
        throws asam.d.MCDException
        {
        return (asam.d.MCDDbVehicleConnector)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleConnectors_getItemByIndex(DtsHandle, this, index)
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


    DtsDbVehicleConnectorsImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}

    /**
     * Only the package-private constructor assigns this value.
     */
    protected long DtsHandle;

}
