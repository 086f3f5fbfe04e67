/*
 * Wraps a long handle as a logical link monitor. Each method forwards to a matching JNIDtsApi
 * function, passing the stored handle and this wrapper, and returns the result unchanged or mapped
 * through ObjMapper. The handle is set once by the package-private constructor and read by every
 * call, so the wrapper keeps no other state on the Java side. The methods cover file and snapshot
 * tracing, ring buffer size, filters and which logical links are monitored. The order of these
 * calls is not enforced here. When the collector finalizes the wrapper, the handle goes to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLogicalLinkMonitorImpl implements ObjMapped, DtsLogicalLinkMonitor, DtsObject {

    /**
     * Handle of the underlying object, assigned in the constructor and passed as the first
     * argument to every JNIDtsApi call; subclasses can reach it because it is protected.
     */
    protected long DtsHandle;

    @Override
    public void takeSnapshotTrace() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_takeSnapshotTrace(DtsHandle, this);
    }

    @Override
    public void stopSnapshotModeTracing() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_stopSnapshotModeTracing(DtsHandle, this);
    }

    @Override
    public void stopFileTrace() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_stopFileTrace(DtsHandle, this);
    }

    @Override
    public void stop() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_stop(DtsHandle, this);
    }

    @Override
    public void startSnapshotModeTracing(long l) throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_startSnapshotModeTracing(DtsHandle, this, l);
    }

    @Override
    public void startFileTrace() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_startFileTrace(DtsHandle, this);
    }

    @Override
    public void start() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_start(DtsHandle, this);
    }

    @Override
    public void setRingBufferSize(long l) throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_setRingBufferSize(DtsHandle, this, l);
    }

    @Override
    public void setFilter(DtsLogicalLinkFilterConfig dtsLogicalLinkFilterConfig, boolean b, boolean b1) throws MCDException {
        // The filter config is passed twice, once as the handle ObjMapper.getHandle yields for it
        // and once as the object itself, and both flags are forwarded unchanged.
        JNIDtsApi.DtsLogicalLinkMonitor_setFilter(DtsHandle, this, ObjMapper.getHandle(dtsLogicalLinkFilterConfig), dtsLogicalLinkFilterConfig, b, b1);
    }

    @Override
    public void removeLogicalLinkFromMonitoring(String s) throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_removeLogicalLinkFromMonitoring(DtsHandle, this, s);
    }

    @Override
    public void removeAllLogicalLinkForMonitoring() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_removeAllLogicalLinkForMonitoring(DtsHandle, this);
    }

    @Override
    public void openFileTraceInFolder(String s, String s1) throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_openFileTraceInFolder(DtsHandle, this, s, s1);
    }

    @Override
    public void openFileTrace(String s, boolean b) throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_openFileTrace(DtsHandle, this, s, b);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    @Override
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    @Override
    public DtsCollection getLatestEvents(long l) throws MCDException {
        // The call returns a handle that ObjMapper.getObject turns into an object; the cast throws
        // ClassCastException if that object is not a DtsCollection, while a null result passes
        // through.
        return (DtsCollection) ObjMapper.getObject(JNIDtsApi.DtsLogicalLinkMonitor_getLatestEvents(DtsHandle, this, l));
    }

    @Override
    public long getDtsHandle() {
        return DtsHandle;
    }

    @Override
    public void generateSnapshotTrace(String s) throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_generateSnapshotTrace(DtsHandle, this, s);
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs only when the garbage collector finalizes this wrapper, at an unpredictable time,
        // so killByHandle is not tied to stop() or closeFileTrace().
        ObjMapper.killByHandle(DtsHandle);
    }

    @Override
    public void closeFileTrace() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_closeFileTrace(DtsHandle, this);
    }

    @Override
    public void addLogicalLinkForMonitoring(String s) throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_addLogicalLinkForMonitoring(DtsHandle, this, s);
    }

    @Override
    public void addAllLogicalLinkForMonitoring() throws MCDException {
        JNIDtsApi.DtsLogicalLinkMonitor_addAllLogicalLinkForMonitoring(DtsHandle, this);
    }

    /**
     * Package-private, so only code in com.ixtara.dts can wrap a handle.
     */
    DtsLogicalLinkMonitorImpl(long handle) {
        DtsHandle = handle;
    }

}
