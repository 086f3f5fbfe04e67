/*
 * Exposes a native collection of env-data descriptions, held by a long handle, as
 * MCDDbEnvDataDescs. Count, names and object type are read directly through JNIDtsApi. Name and
 * index lookups pass their native result through ObjMapper.getObject and cast it to the
 * description type, Dts or MCD, depending on the variant. When the wrapper is finalized, its
 * handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEnvDataDesc;
import asam.d.MCDException;

public class DtsDbEnvDataDescsImpl implements ObjMapped, DtsDbEnvDataDescs, DtsNamedCollection, DtsCollection, DtsObject
{
    protected long DtsHandle = 0;

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Goes through the collection-wide native lookup instead of the description-specific one, so
     * the result is typed only as DtsObject.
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

    /**
     * The short name reaches the native lookup exactly as given; this method does not check for
     * null. Both name variants share that native call.
     */
    public DtsDbEnvDataDesc getItemByNameAsDts(String ShortName) throws MCDException
    {
        return (DtsDbEnvDataDesc) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDescs_getItemByName(DtsHandle, this, ShortName));
    }

    public MCDDbEnvDataDesc getItemByName(String ShortName) throws MCDException
    {
        return (MCDDbEnvDataDesc) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDescs_getItemByName(DtsHandle, this, ShortName));
    }

    /**
     * The index is forwarded unchanged, with no range check in Java.
     */
    public DtsDbEnvDataDesc getItemByIndexAsDts(long IntIndex) throws MCDException
    {
        return (DtsDbEnvDataDesc) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDescs_getItemByIndex(DtsHandle, this, IntIndex));
    }

    public MCDDbEnvDataDesc getItemByIndex(long IntIndex) throws MCDException
    {
        return (MCDDbEnvDataDesc) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDescs_getItemByIndex(DtsHandle, this, IntIndex));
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
     * Package-private constructor that stores the handle. No other code in this class assigns it.
     */
    DtsDbEnvDataDescsImpl(long handle)
    {
        DtsHandle = handle;
    }
}
