/*
 * Wraps a native collection of vehicle information entries and sends every query through JNIDtsApi
 * with the stored handle. Item lookups by index or by name pass the native result to
 * ObjMapper.getObject. The result is then cast either to DtsDbVehicleInformation or to its asam.d
 * counterpart. When the wrapper is garbage-collected, finalize asks ObjMapper to release the
 * handle.
 */
package com.ixtara.dts;

public class DtsDbVehicleInformationsImpl
implements ObjMapped,
DtsDbVehicleInformations,
DtsNamedCollection,
DtsCollection,
DtsObject {
    public int getObjectType()
        throws asam.d.MCDException
        {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Returns the generic DtsObject form from the collection-level native call instead of a
     * vehicle-information cast.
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
     * The name is forwarded unchanged, so any validation happens on the native side.
     */
    public DtsDbVehicleInformation getItemByNameAsDts(java.lang.String name)
        throws asam.d.MCDException
        {
        return (DtsDbVehicleInformation)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleInformations_getItemByName(DtsHandle, this, name)
    			);
    }

    public asam.d.MCDDbVehicleInformation getItemByName(java.lang.String name)
        throws asam.d.MCDException
        {
        return (asam.d.MCDDbVehicleInformation)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleInformations_getItemByName(DtsHandle, this, name)
    			);
    }

    public DtsDbVehicleInformation getItemByIndexAsDts(long index)
        throws asam.d.MCDException
        {
        return (DtsDbVehicleInformation)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleInformations_getItemByIndex(DtsHandle, this, index)
    			);
    }

    public asam.d.MCDDbVehicleInformation getItemByIndex(long index)
        throws asam.d.MCDException
        {
        return (asam.d.MCDDbVehicleInformation)
    		ObjMapper.getObject(
    		JNIDtsApi.DtsDbVehicleInformations_getItemByIndex(DtsHandle, this, index)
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


    DtsDbVehicleInformationsImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}

    /**
     * Assigned once in the constructor and read by every method above.
     */
    protected long DtsHandle;

}
