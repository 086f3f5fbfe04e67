/*
 * Acts as the Java-side proxy for a native vehicle-connector database object. Each named-object
 * and db-object getter forwards the stored handle and this object to a JNIDtsApi static function.
 * The connector's pins come back through ObjMapper.getObject, cast either to
 * DtsDbVehicleConnectorPins or to MCDDbVehicleConnectorPins, with both forms using the same native
 * call. The package-private constructor stores the handle, and finalize passes it to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbVehicleConnectorPins;
import asam.d.MCDException;

public class DtsDbVehicleConnectorImpl implements ObjMapped, DtsDbVehicleConnector, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Handle of the native connector; every native call and finalize use it.
     */
    protected long DtsHandle;

    public String getUniqueObjectIdentifier()
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    public long getStringID()
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public String getShortName()
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public int getObjectType()
        throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID()
        throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String getLongNameID()
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    public String getLongName()
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    public long getDtsHandle()
    {
        // This is the only getter here that makes no native call.
        return DtsHandle;
    }

    public String getDescriptionID()
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    public String getDescription()
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    public DtsDbVehicleConnectorPins getDbVehicleConnectorPinsAsDts()
        throws MCDException
    {
        // The mapped object must be a DtsDbVehicleConnectorPins, or the cast throws
        // ClassCastException.
        return (DtsDbVehicleConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbVehicleConnector_getDbVehicleConnectorPins(DtsHandle, this));
    }

    public MCDDbVehicleConnectorPins getDbVehicleConnectorPins()
            throws MCDException
    {
        // Uses the same native call as getDbVehicleConnectorPinsAsDts; only the cast target
        // differs.
        return (MCDDbVehicleConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsDbVehicleConnector_getDbVehicleConnectorPins(DtsHandle, this));
    }

    public String getDatabaseFile()
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    protected void finalize()
        throws java.lang.Throwable
    {
        // Release happens only when the garbage collector finalizes this proxy.
        ObjMapper.killByHandle(DtsHandle);
    }

    DtsDbVehicleConnectorImpl(long nHandle)
    {
        // The constructor is package-private and only records the handle.
        DtsHandle = nHandle;
    }
}
