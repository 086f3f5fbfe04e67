/*
 * Handle-backed text-table element whose getters forward the handle and this wrapper to JNIDtsApi.
 * Strings come back directly, while the interval comes back as a handle that is mapped through
 * ObjMapper.getObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterval;

public class DtsTextTableElementImpl implements ObjMapped,
        DtsTextTableElement, DtsObject {

    protected long DtsHandle;

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    /**
     * The long-name ID is returned as a String, not as a numeric ID.
     */
    public String getLongNameID() throws MCDException {
        return JNIDtsApi.DtsTextTableElement_getLongNameID(DtsHandle, this);
    }

    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsTextTableElement_getLongName(DtsHandle, this);
    }

    /**
     * getIntervalAsDts and getInterval call the same native function and differ only in the cast
     * to DtsInterval or MCDInterval.
     */
    public DtsInterval getIntervalAsDts() throws MCDException {
        return (DtsInterval) ObjMapper.getObject(JNIDtsApi
                .DtsTextTableElement_getInterval(DtsHandle, this));
    }

    public MCDInterval getInterval() throws MCDException {
        return (MCDInterval) ObjMapper.getObject(JNIDtsApi
                .DtsTextTableElement_getInterval(DtsHandle, this));
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsTextTableElement_getDescription(DtsHandle, this);
    }

    DtsTextTableElementImpl(long handle) {
        DtsHandle = handle;
    }

    /**
     * Releases this element's handle through ObjMapper.killByHandle when the wrapper is collected.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }
}
