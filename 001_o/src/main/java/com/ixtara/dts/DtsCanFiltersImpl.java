/*
 * Wraps one handle-identified collection of CAN filter objects. Each method passes DtsHandle and
 * this wrapper to a JNIDtsApi call. Where a filter or object comes back as a handle,
 * ObjMapper.getObject turns it into a Java object. Filters are looked up by name or index, and
 * createItem and removeItem change the contents that getCount and getNames report.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsCanFiltersImpl implements ObjMapped, DtsCanFilters, DtsNamedCollection, DtsCollection, DtsObject
{
    DtsCanFiltersImpl(long DtsHandle)
    {this.DtsHandle = DtsHandle;}

    /**
     * The filter is passed twice: once as its own handle from ObjMapper.getHandle and once as the
     * Java object itself.
     */
    public void removeItem(DtsCanFilter item)
    throws MCDException
    {JNIDtsApi.DtsCanFilters_removeItem(DtsHandle, this, ObjMapper.getHandle(item), item);}

    public int getObjectType()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);}

    public DtsObject getObjectItemByIndex(long index)
    throws MCDException
    {return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));}

    public long getObjectID()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);}

    public String[] getNames()
    throws MCDException
    {return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);}

    public DtsCanFilter getItemByName(String name)
    throws MCDException
    {return (DtsCanFilter) ObjMapper.getObject(JNIDtsApi.DtsCanFilters_getItemByName(DtsHandle, this, name));}

    public DtsCanFilter getItemByIndex(long index)
    throws MCDException
    {return (DtsCanFilter) ObjMapper.getObject(JNIDtsApi.DtsCanFilters_getItemByIndex(DtsHandle, this, index));}

    public long getDtsHandle()
    {return DtsHandle;}

    public long getCount()
    throws MCDException
    {return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);}

    /**
     * Runs when the garbage collector reclaims this wrapper and hands the handle to
     * ObjMapper.killByHandle.
     */
    protected void finalize()
    throws Throwable
    {ObjMapper.killByHandle(DtsHandle);}

    public DtsCanFilter createItem(String name)
    throws MCDException
    {return (DtsCanFilter) ObjMapper.getObject(JNIDtsApi.DtsCanFilters_createItem(DtsHandle, this, name));}

    protected long DtsHandle;
}
