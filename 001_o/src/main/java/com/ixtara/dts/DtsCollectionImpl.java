/*
 * Generic collection wrapper over a handle. Count and index lookup go through JNIDtsApi, and
 * ObjMapper.getObject maps items to DtsObject wrappers.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsCollectionImpl implements ObjMapped, DtsCollection, DtsObject
{
    DtsCollectionImpl(long DtsHandle)
    {this.DtsHandle = DtsHandle;}

    public int getObjectType()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);}

    public DtsObject getObjectItemByIndex(long iIndex)
    throws MCDException
    {return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, iIndex));}

    public long getObjectID()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);}

    public long getDtsHandle()
    {return DtsHandle;}

    public long getCount()
    throws MCDException
    {return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);}

    /**
     * Releases the handle through ObjMapper.killByHandle when the garbage collector finalizes this
     * wrapper.
     */
    protected void finalize()
    throws Throwable
    {ObjMapper.killByHandle(DtsHandle);}

    protected long DtsHandle;
}
