/*
 * Handle-backed wrapper for the system-property collection. Each method forwards its handle and
 * this wrapper to JNIDtsApi, and ObjMapper.getObject maps any returned handle to a Java object
 * before the cast. finalize releases the handle through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsSystemPropertiesImpl implements ObjMapped,
        DtsSystemProperties, DtsCollection, DtsObject {

    protected long DtsHandle;

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public DtsObject getObjectItemByIndex(long index) throws MCDException {
        return (DtsObject) ObjMapper.getObject(JNIDtsApi
                .DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    /**
     * The typed getter uses the property-specific native function, while getObjectItemByIndex uses
     * the generic collection one.
     */
    public DtsSystemProperty getItemByIndex(long index) throws MCDException {
        return (DtsSystemProperty) ObjMapper.getObject(JNIDtsApi
                .DtsSystemProperties_getItemByIndex(DtsHandle, this, index));
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Asks the native side for a new property in this collection and returns its mapped wrapper.
     * getCount reads the count from native code on each call, so this class holds no cached value
     * to update.
     */
    public DtsSystemProperty createItem() throws MCDException {
        return (DtsSystemProperty) ObjMapper.getObject(JNIDtsApi
                .DtsSystemProperties_createItem(DtsHandle, this));
    }

    DtsSystemPropertiesImpl(long handle) {
        DtsHandle = handle;
    }
}
