/*
 * Presents a native collection of env-data connectors, held by one long handle, as
 * MCDDbEnvDataConnectors. Count, names and object type come straight from JNIDtsApi calls. Item
 * lookups by name or by index go to a native function whose result ObjMapper.getObject turns into
 * the element wrapper before the cast. Finalization passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEnvDataConnector;
import asam.d.MCDException;

public class DtsDbEnvDataConnectorsImpl implements ObjMapped, DtsDbEnvDataConnectors, DtsNamedCollection, DtsCollection, DtsObject
{
    protected long DtsHandle = 0;

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Uses the generic DtsCollection lookup rather than the connector-specific one, so the item is
     * cast only to DtsObject.
     */
    public DtsObject getObjectItemByIndex(long IntIndex) throws MCDException
    {
        return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, IntIndex));
    }

    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String[] getNames() throws MCDException
    {
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
    }

    public DtsDbEnvDataConnector getItemByNameAsDts(String ShortName) throws MCDException
    {
        return (DtsDbEnvDataConnector) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnectors_getItemByName(DtsHandle, this, ShortName));
    }

    public MCDDbEnvDataConnector getItemByName(String ShortName) throws MCDException
    {
        return (MCDDbEnvDataConnector) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnectors_getItemByName(DtsHandle, this, ShortName));
    }

    /**
     * No range check happens here. The index reaches the native lookup unchanged, and both index
     * getters share that lookup, differing only in the cast.
     */
    public DtsDbEnvDataConnector getItemByIndexAsDts(long IntIndex) throws MCDException
    {
        return (DtsDbEnvDataConnector) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnectors_getItemByIndex(DtsHandle, this, IntIndex));
    }

    public MCDDbEnvDataConnector getItemByIndex(long IntIndex) throws MCDException
    {
        return (MCDDbEnvDataConnector) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnectors_getItemByIndex(DtsHandle, this, IntIndex));
    }

    public long getDtsHandle()
    {
        return DtsHandle;
    }

    public long getCount() throws MCDException
    {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private constructor, so only com.ixtara.dts creates these wrappers. The handle is
     * assigned once, here.
     */
    DtsDbEnvDataConnectorsImpl(long handle)
    {
        DtsHandle = handle;
    }
}
