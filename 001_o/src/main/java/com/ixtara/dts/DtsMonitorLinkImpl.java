/*
 * Implements DtsMonitorLink by forwarding each call to a matching JNIDtsApi function with the
 * stored handle and this wrapper, returning primitive results unchanged. The only Java-side state
 * is the handle, so flag and limit getters read back whatever the underlying object reports rather
 * than a cached value. Opening, starting, stopping and closing the trace file are separate
 * methods, and their order is not enforced here. Finalization hands the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsMonitorLinkImpl implements ObjMapped, DtsMonitorLink, DtsObject {

    /**
     * Assigned only by the constructor in this class and passed first to every JNIDtsApi call.
     */
    protected long DtsHandle;

    @Override
    public void stopTraceFile() throws MCDException {
        JNIDtsApi.DtsMonitorLink_stopTraceFile(DtsHandle, this);
    }

    @Override
    public void startTraceFile() throws MCDException {
        JNIDtsApi.DtsMonitorLink_startTraceFile(DtsHandle, this);
    }

    @Override
    public void setTraceFileLimit(long l) throws MCDException {
        JNIDtsApi.DtsMonitorLink_setTraceFileLimit(DtsHandle, this, l);
    }

    @Override
    public void setFilterForDisplayFlag(boolean b) throws MCDException {
        JNIDtsApi.DtsMonitorLink_setFilterForDisplayFlag(DtsHandle, this, b);
    }

    @Override
    public void setFilterForDisplayAndFileFlag(boolean b) throws MCDException {
        JNIDtsApi.DtsMonitorLink_setFilterForDisplayAndFileFlag(DtsHandle, this, b);
    }

    @Override
    public void setCanFilter(String s) throws MCDException {
        JNIDtsApi.DtsMonitorLink_setCanFilter(DtsHandle, this, s);
    }

    @Override
    public void setBusloadFlag(boolean b) throws MCDException {
        JNIDtsApi.DtsMonitorLink_setBusloadFlag(DtsHandle, this, b);
    }

    @Override
    public void openTraceFile(String s, boolean b) throws MCDException {
        // The path and overwrite flag are forwarded as given, with no null or path check on the
        // Java side.
        JNIDtsApi.DtsMonitorLink_openTraceFile(DtsHandle, this, s, b);
    }

    @Override
    public void open() throws MCDException {
        JNIDtsApi.DtsMonitorLink_open(DtsHandle, this);
    }

    @Override
    public long getTraceFileLimit() throws MCDException {
        return JNIDtsApi.DtsMonitorLink_getTraceFileLimit(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    @Override
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    @Override
    public boolean getFilterForDisplayFlag() throws MCDException {
        return JNIDtsApi.DtsMonitorLink_getFilterForDisplayFlag(DtsHandle, this);
    }

    @Override
    public boolean getFilterForDisplayAndFileFlag() throws MCDException {
        return JNIDtsApi.DtsMonitorLink_getFilterForDisplayAndFileFlag(DtsHandle, this);
    }

    @Override
    public long getDtsHandle() {
        return DtsHandle;
    }

    @Override
    public double getCurrentBusLoad() throws MCDException {
        // Returns the double reported by the JNIDtsApi call; this code sets no range for it.
        return JNIDtsApi.DtsMonitorLink_getCurrentBusLoad(DtsHandle, this);
    }

    @Override
    public boolean getBusloadFlag() throws MCDException {
        return JNIDtsApi.DtsMonitorLink_getBusloadFlag(DtsHandle, this);
    }

    @Override
    protected void finalize() throws Throwable {
        // Called by the garbage collector at no fixed time, so releasing the handle is not tied to
        // close().
        ObjMapper.killByHandle(DtsHandle);
    }

    @Override
    public void closeTraceFile() throws MCDException {
        JNIDtsApi.DtsMonitorLink_closeTraceFile(DtsHandle, this);
    }

    @Override
    public void close() throws MCDException {
        JNIDtsApi.DtsMonitorLink_close(DtsHandle, this);
    }

    /**
     * Package-private, so only code in com.ixtara.dts can build a wrapper around a handle.
     */
    DtsMonitorLinkImpl(long handle) {
        DtsHandle = handle;
    }

}
