/*
 * Wraps a handle as a message filter and forwards each getter and setter to a JNIDtsApi function
 * with the stored handle and this wrapper. Patterns and masks come back as handles that ObjMapper
 * maps to objects. Each of them has a Dts and an MCD variant that call the same function and
 * differ only in the cast. Finalization hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDMessageFilterValues;

public class DtsMessageFilterImpl implements ObjMapped, DtsMessageFilter, DtsObject {

    /**
     * Set once by the constructor and read by every method below.
     */
    protected long DtsHandle;

    public void setFilterType(int i) throws MCDException {
        JNIDtsApi.DtsMessageFilter_setFilterType(DtsHandle, this, i);
    }

    public void setFilterCompareSize(long l) throws MCDException {
        JNIDtsApi.DtsMessageFilter_setFilterCompareSize(DtsHandle, this, l);
    }

    public boolean isMessageFilterEnabled() throws MCDException {
        return JNIDtsApi.DtsMessageFilter_isMessageFilterEnabled(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public int getFilterType() throws MCDException {
        return JNIDtsApi.DtsMessageFilter_getFilterType(DtsHandle, this);
    }

    public DtsMessageFilterValues getFilterPatternsAsDts() throws MCDException {
        // Same JNIDtsApi call as getFilterPatterns; the cast to DtsMessageFilterValues throws
        // ClassCastException if the mapped object does not implement that interface.
        return (DtsMessageFilterValues) ObjMapper.getObject(JNIDtsApi.DtsMessageFilter_getFilterPatterns(DtsHandle, this));
    }

    public MCDMessageFilterValues getFilterPatterns() throws MCDException {
        return (MCDMessageFilterValues) ObjMapper.getObject(JNIDtsApi.DtsMessageFilter_getFilterPatterns(DtsHandle, this));
    }

    public DtsMessageFilterValues getFilterMasksAsDts() throws MCDException {
        // Masks follow the pattern getters: one call with two casts, where the Dts one is the
        // narrower type because DtsMessageFilterValues extends MCDMessageFilterValues.
        return (DtsMessageFilterValues) ObjMapper.getObject(JNIDtsApi.DtsMessageFilter_getFilterMasks(DtsHandle, this));
    }

    public MCDMessageFilterValues getFilterMasks() throws MCDException {
        return (MCDMessageFilterValues) ObjMapper.getObject(JNIDtsApi.DtsMessageFilter_getFilterMasks(DtsHandle, this));
    }

    public long getFilterId() throws MCDException {
        return JNIDtsApi.DtsMessageFilter_getFilterId(DtsHandle, this);
    }

    public long getFilterCompareSize() throws MCDException {
        return JNIDtsApi.DtsMessageFilter_getFilterCompareSize(DtsHandle, this);
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    @Override
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    public void enableMessageFilter(boolean b) throws MCDException {
        JNIDtsApi.DtsMessageFilter_enableMessageFilter(DtsHandle, this, b);
    }

    /**
     * Only classes in this package can construct the wrapper, and the handle is stored as given
     * with no check.
     */
    DtsMessageFilterImpl(long handle) {
        DtsHandle = handle;
    }

}
