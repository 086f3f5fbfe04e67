/*
 * Wraps a handle as a collection of message filters and forwards each call to JNIDtsApi with the
 * stored handle and this wrapper. New filters are created through addByFilterType, which returns a
 * handle that ObjMapper.getObject maps to a filter object. Removal passes a filter both as its
 * ObjMapper handle and as the object. Each Dts and MCD method pair calls one function and differs
 * only in the cast or parameter type.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDMessageFilter;

public class DtsMessageFiltersImpl implements ObjMapped, DtsMessageFilters, DtsCollection, DtsObject {

    protected long DtsHandle;

    public void removeByIndex(long l) throws MCDException {
        JNIDtsApi.DtsMessageFilters_removeByIndex(DtsHandle, this, l);
    }

    public void removeAsDts(DtsMessageFilter dtsMessageFilter) throws MCDException {
        // Shares DtsMessageFilters_remove with remove(MCDMessageFilter).
        JNIDtsApi.DtsMessageFilters_remove(DtsHandle, this, ObjMapper.getHandle(dtsMessageFilter), dtsMessageFilter);
    }

    public void removeAll() throws MCDException {
        JNIDtsApi.DtsMessageFilters_removeAll(DtsHandle, this);
    }

    public void remove(MCDMessageFilter mcdMessageFilter) throws MCDException {
        JNIDtsApi.DtsMessageFilters_remove(DtsHandle, this, ObjMapper.getHandle(mcdMessageFilter), mcdMessageFilter);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public DtsObject getObjectItemByIndex(long l) throws MCDException {
        // Uses the generic collection lookup, so the item is typed only as DtsObject rather than
        // DtsMessageFilter.
        return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, l));
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsMessageFilter getItemByIndexAsDts(long l) throws MCDException {
        return (DtsMessageFilter) ObjMapper.getObject(JNIDtsApi.DtsMessageFilters_getItemByIndex(DtsHandle, this, l));
    }

    public MCDMessageFilter getItemByIndex(long l) throws MCDException {
        return (MCDMessageFilter) ObjMapper.getObject(JNIDtsApi.DtsMessageFilters_getItemByIndex(DtsHandle, this, l));
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    @Override
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    public DtsMessageFilter addByFilterTypeAsDts(int i) throws MCDException {
        // The int is passed on unchanged; the new filter comes back as a handle, and the cast
        // throws ClassCastException if the mapped object is not a DtsMessageFilter.
        return (DtsMessageFilter) ObjMapper.getObject(JNIDtsApi.DtsMessageFilters_addByFilterType(DtsHandle, this, i));
    }

    public MCDMessageFilter addByFilterType(int i) throws MCDException {
        return (MCDMessageFilter) ObjMapper.getObject(JNIDtsApi.DtsMessageFilters_addByFilterType(DtsHandle, this, i));
    }

    DtsMessageFiltersImpl(long handle) {
        DtsHandle = handle;
    }

}
