/*
 * Presents a native collection of fault memories, held by a long handle, as MCDDbFaultMemories.
 * Count, names and object type come directly from JNIDtsApi. Lookups by name or by index pass the
 * native result to ObjMapper.getObject and cast it to DtsDbFaultMemory or MCDDbFaultMemory.
 * Finalization hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFaultMemory;
import asam.d.MCDException;

public class DtsDbFaultMemoriesImpl implements ObjMapped, DtsDbFaultMemories, DtsNamedCollection, DtsCollection, DtsObject
{
    protected long DtsHandle = 0;

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Calls the generic DtsCollection lookup, not the fault-memory one, so the element comes back
     * only as a DtsObject.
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
     * The name is forwarded as given and is not checked for null. The Dts and MCD variants share
     * one native call and differ only in the cast.
     */
    public DtsDbFaultMemory getItemByNameAsDts(String ShortName) throws MCDException
    {
        return (DtsDbFaultMemory) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemories_getItemByName(DtsHandle, this, ShortName));
    }

    public MCDDbFaultMemory getItemByName(String ShortName) throws MCDException
    {
        return (MCDDbFaultMemory) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemories_getItemByName(DtsHandle, this, ShortName));
    }

    /**
     * No range check is made in Java; the index goes to the native lookup unchanged.
     */
    public DtsDbFaultMemory getItemByIndexAsDts(long IntIndex) throws MCDException
    {
        return (DtsDbFaultMemory) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemories_getItemByIndex(DtsHandle, this, IntIndex));
    }

    public MCDDbFaultMemory getItemByIndex(long IntIndex) throws MCDException
    {
        return (MCDDbFaultMemory) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemories_getItemByIndex(DtsHandle, this, IntIndex));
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
     * Package-private constructor, so these wrappers are created only inside com.ixtara.dts. The
     * handle is stored here and never reassigned.
     */
    DtsDbFaultMemoriesImpl(long handle)
    {
        DtsHandle = handle;
    }
}
