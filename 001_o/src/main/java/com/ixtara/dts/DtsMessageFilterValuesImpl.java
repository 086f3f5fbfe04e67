/*
 * Wraps a handle as a collection of filter values and forwards every operation to JNIDtsApi with
 * the stored handle and this wrapper. Each Dts and MCD pair (add, remove, getItemByIndex) calls
 * one shared function. For add and remove, the value goes both as its ObjMapper handle and as the
 * object itself. Count and object lookup use the generic DtsCollection functions, and finalization
 * hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsMessageFilterValuesImpl implements ObjMapped, DtsMessageFilterValues, DtsValues, DtsCollection, DtsObject {

    protected long DtsHandle;

    public void removeByIndex(long l) throws MCDException {
        JNIDtsApi.DtsMessageFilterValues_removeByIndex(DtsHandle, this, l);
    }

    public void removeAsDts(DtsValue dtsValue) throws MCDException {
        // Shares DtsMessageFilterValues_remove with remove(MCDValue); removeByIndex uses a
        // separate function keyed by position.
        JNIDtsApi.DtsMessageFilterValues_remove(DtsHandle, this, ObjMapper.getHandle(dtsValue), dtsValue);
    }

    public void removeAll() throws MCDException {
        JNIDtsApi.DtsMessageFilterValues_removeAll(DtsHandle, this);
    }

    public void remove(MCDValue mcdValue) throws MCDException {
        JNIDtsApi.DtsMessageFilterValues_remove(DtsHandle, this, ObjMapper.getHandle(mcdValue), mcdValue);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public DtsObject getObjectItemByIndex(long index) throws MCDException {
        // Goes through the generic DtsCollection lookup rather than DtsValues_getItemByIndex, so
        // the result is cast only to DtsObject.
        return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsValue getItemByIndexAsDts(long l) throws MCDException {
        return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsValues_getItemByIndex(DtsHandle, this, l));
    }

    public MCDValue getItemByIndex(long l) throws MCDException {
        return (MCDValue) ObjMapper.getObject(JNIDtsApi.DtsValues_getItemByIndex(DtsHandle, this, l));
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

    public void addAsDts(DtsValue dtsValue) throws MCDException {
        // Same function as add(MCDValue); only the declared parameter type differs.
        JNIDtsApi.DtsMessageFilterValues_add(DtsHandle, this, ObjMapper.getHandle(dtsValue), dtsValue);
    }

    public void add(MCDValue mcdValue) throws MCDException {
        JNIDtsApi.DtsMessageFilterValues_add(DtsHandle, this, ObjMapper.getHandle(mcdValue), mcdValue);
    }

    DtsMessageFilterValuesImpl(long handle) {
        DtsHandle = handle;
    }
}
