/*
 * Implements the interface-configuration collection as a thin wrapper over a native handle.
 * Creation, removal, indexed lookup and count are each forwarded to JNIDtsApi together with the
 * stored handle and this object. Object results come back through ObjMapper.getObject and are
 * cast, and finalize hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsInterfaceConfigsImpl
            implements ObjMapped,
                       DtsInterfaceConfigs,
                       DtsCollection,
                       DtsObject {

    public DtsInterfaceConfig createInterface() throws MCDException {
        return (DtsInterfaceConfig)ObjMapper.getObject(JNIDtsApi.DtsInterfaceConfigs_createInterface(DtsHandle,this));
    }
    public void remove(DtsInterfaceConfig Interface) throws MCDException {
        // Sends the entry in two forms: the handle that ObjMapper.getHandle finds for it, and the
        // Java object itself.
        JNIDtsApi.DtsInterfaceConfigs_remove(DtsHandle,this,ObjMapper.getHandle(Interface),Interface);
    }
    public int    getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType                 (DtsHandle,this);
    }
    /**
     * Does the same index lookup as getItemByIndex, but through the generic DtsCollection
     * function, and casts the result only to DtsObject.
     */
    public DtsObject getObjectItemByIndex(long Index) throws MCDException {
        return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex         (DtsHandle,this,Index));
    }
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
    }
    public DtsInterfaceConfig getItemByIndex(long Index) throws MCDException {
        return (DtsInterfaceConfig)ObjMapper.getObject(JNIDtsApi.DtsInterfaceConfigs_getItemByIndex(DtsHandle,this,Index));
    }
    public long getDtsHandle() { return DtsHandle; }
    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle,this);
    }
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * The constructor is package-private and stores the handle without any check.
     */
    DtsInterfaceConfigsImpl(long HANDLE) {
        super();
        DtsHandle = HANDLE;
    }
    protected long DtsHandle;
}
