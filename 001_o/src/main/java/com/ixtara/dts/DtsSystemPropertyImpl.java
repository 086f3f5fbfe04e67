/*
 * Handle-backed system property in which every setter and getter forwards its handle and this
 * wrapper to a JNIDtsApi function. finalize releases the handle through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsSystemPropertyImpl implements ObjMapped,
        DtsSystemProperty, DtsObject {

    protected long DtsHandle;

    /**
     * Passes both the handle that ObjMapper.getHandle finds for the value and the value object
     * itself, so the native function receives the argument in both forms.
     */
    public void setValue(DtsValue value) throws MCDException {
        JNIDtsApi.DtsSystemProperty_setValue(DtsHandle, this, ObjMapper
                .getHandle(value), value);
    }

    /**
     * The string form goes straight to native code, with no DtsValue wrapper and no handle lookup.
     */
    public void setStringValue(String value) throws MCDException {
        JNIDtsApi.DtsSystemProperty_setStringValue(DtsHandle, this, value);
    }

    public void setName(String name) throws MCDException {
        JNIDtsApi.DtsSystemProperty_setName(DtsHandle, this, name);
    }

    /**
     * The value comes back as a handle, which ObjMapper.getObject maps to a wrapper before the
     * cast to DtsValue.
     */
    public DtsValue getValue() throws MCDException {
        return (DtsValue) ObjMapper.getObject(JNIDtsApi
                .DtsSystemProperty_getValue(DtsHandle, this));
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String getName() throws MCDException {
        return JNIDtsApi.DtsSystemProperty_getName(DtsHandle, this);
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    DtsSystemPropertyImpl(long handle) {
        DtsHandle = handle;
    }

    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

}
