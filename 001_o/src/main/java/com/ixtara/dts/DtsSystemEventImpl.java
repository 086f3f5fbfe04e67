/*
 * Implements DtsSystemEvent over a native event handle. Each getter calls a DtsEvent_ function in
 * JNIDtsApi with the handle and this wrapper. Numbers and strings are returned directly, while
 * returned handles become Java objects through ObjMapper.getObject plus a cast. getObjectType and
 * getObjectID use the DtsObject_ functions instead. Nothing is cached, so repeated calls query the
 * native side again, and the handle goes to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsSystemEventImpl implements ObjMapped, DtsSystemEvent,
        DtsEvent, DtsObject {
    protected long DtsHandle;

    public DtsResultState getResultState() throws MCDException {
        // The local changes nothing; it is the same handle-to-object mapping the other object
        // getters do inline, and a result that is not a DtsResultState makes the cast throw
        // ClassCastException.
        long handle = JNIDtsApi.DtsEvent_getResultState(DtsHandle, this);
        return (DtsResultState) ObjMapper.getObject(handle);
    }

    public short getProgress() throws MCDException {
        // The short comes straight from the native event with no range check, matching the type
        // declared in DtsSystemEvent.
        return JNIDtsApi.DtsEvent_getProgress(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsMonitoringLink getMonitoringLink() throws MCDException {
        return (DtsMonitoringLink) ObjMapper.getObject(JNIDtsApi
                .DtsEvent_getMonitoringLink(DtsHandle, this));
    }

    public int getLogicalLinkState() throws MCDException {
        return JNIDtsApi.DtsEvent_getLogicalLinkState(DtsHandle, this);
    }

    public DtsLogicalLink getLogicalLink() throws MCDException {
        return (DtsLogicalLink) ObjMapper.getObject(JNIDtsApi
                .DtsEvent_getLogicalLink(DtsHandle, this));
    }

    public int getLockState() throws MCDException {
        return JNIDtsApi.DtsEvent_getLockState(DtsHandle, this);
    }

    public String getJobInfo() throws MCDException {
        return JNIDtsApi.DtsEvent_getJobInfo(DtsHandle, this);
    }

    public int getInterfaceStatus() throws MCDException {
        return JNIDtsApi.DtsEvent_getInterfaceStatus(DtsHandle, this);
    }

    public DtsInterface getInterface() throws MCDException {
        return (DtsInterface) ObjMapper.getObject(JNIDtsApi
                .DtsEvent_getInterface(DtsHandle, this));
    }

    public int getEventType() throws MCDException {
        return JNIDtsApi.DtsEvent_getEventType(DtsHandle, this);
    }

    public int getEventId() throws MCDException {
        return JNIDtsApi.DtsEvent_getEventId(DtsHandle, this);
    }

    public DtsError getError() throws MCDException {
        return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsEvent_getError(
                DtsHandle, this));
    }

    public DtsValues getDynIdList() throws MCDException {
        return (DtsValues) ObjMapper.getObject(JNIDtsApi.DtsEvent_getDynIdList(
                DtsHandle, this));
    }

    /**
     * Reads the field without a native call, so it cannot throw MCDException.
     */
    public long getDtsHandle() {
        return DtsHandle;
    }

    public DtsDiagComPrimitive getDiagComPrimitive() throws MCDException {
        return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
                .DtsEvent_getDiagComPrimitive(DtsHandle, this));
    }

    public DtsConfigurationRecord getConfigurationRecord() throws MCDException {
        return (DtsConfigurationRecord) ObjMapper.getObject(JNIDtsApi
                .DtsEvent_getConfigurationRecord(DtsHandle, this));
    }

    public int getClampState() throws MCDException {
        return JNIDtsApi.DtsEvent_getClampState(DtsHandle, this);
    }

    public String getClamp() throws MCDException {
        return JNIDtsApi.DtsEvent_getClamp(DtsHandle, this);
    }

    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so only code in com.ixtara.dts can wrap a handle; the value is stored
     * unchecked.
     */
    DtsSystemEventImpl(long handle) {
        DtsHandle = handle;
    }
}
