/*
 * Handle-backed collection of system items that forwards every call to JNIDtsApi with its handle
 * and this wrapper. Lookups by name or index go to native functions that return a handle, and
 * ObjMapper.getObject maps that handle to a Java object before the cast. For each lookup, the
 * AsDts and MCD variants call the same native function and differ only in return type. The count
 * and the names are read from native code on each call. finalize hands the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDSystemItem;

public class DtsSystemItemsImpl implements ObjMapped, DtsSystemItems,
        DtsNamedCollection, DtsCollection, DtsObject {

    protected long DtsHandle;

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
    /**
     * Generic index access goes through the collection-level native call, not the system-item one,
     * so the element is typed only as DtsObject.
     */
    public DtsObject getObjectItemByIndex(long index) throws MCDException {
        return (DtsObject) ObjMapper.getObject(JNIDtsApi
                .DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String[] getNames() throws MCDException {
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
    }

    /**
     * The name is passed through unchanged, and the native side resolves it.
     */
    public DtsSystemItem getItemByNameAsDts(String name) throws MCDException {
        return (DtsSystemItem) ObjMapper.getObject(JNIDtsApi
                .DtsSystemItems_getItemByName(DtsHandle, this, name));
    }

    public MCDSystemItem getItemByName(String name) throws MCDException {
        return (MCDSystemItem) ObjMapper.getObject(JNIDtsApi
                .DtsSystemItems_getItemByName(DtsHandle, this, name));
    }

    public DtsSystemItem getItemByIndexAsDts(long index) throws MCDException {
        return (DtsSystemItem) ObjMapper.getObject(JNIDtsApi
                .DtsSystemItems_getItemByIndex(DtsHandle, this, index));
    }

    public MCDSystemItem getItemByIndex(long index) throws MCDException {
        return (MCDSystemItem) ObjMapper.getObject(JNIDtsApi
                .DtsSystemItems_getItemByIndex(DtsHandle, this, index));
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    DtsSystemItemsImpl(long handle) {
        DtsHandle = handle;
    }

    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

}
