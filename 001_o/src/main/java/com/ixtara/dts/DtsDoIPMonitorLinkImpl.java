/*
 * Java side of a native DoIP monitoring link, named by a long handle. Each interface method
 * forwards to a matching JNIDtsApi function, passing the handle and this. Methods that return
 * objects map the native handle through ObjMapper.getObject, and AsDts and MCD variants share one
 * native call but cast differently. The class holds no event listeners, so finalize only drops the
 * handle's mapping.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDException;
import asam.d.MCDInterfaceResource;
import asam.d.MCDMessageFilters;

public class DtsDoIPMonitorLinkImpl implements ObjMapped, DtsDoIPMonitorLink, DtsMonitoringLink, DtsNamedObject, DtsObject
{
    /**
     * Set only by the constructor; every native call and killByHandle in finalize depend on it.
     */
    protected long DtsHandle;
    
    public void stopFileTrace() throws MCDException
    {
        JNIDtsApi.DtsMonitoringLink_stopFileTrace(DtsHandle, this);
    }

    /**
     * Stopping monitoring is separate from stopFileTrace: each forwards to its own native function
     * and neither calls the other.
     */
    public void stop()  throws MCDException
    {
        JNIDtsApi.DtsMonitoringLink_stop(DtsHandle, this);
    }

    public void startFileTrace() throws MCDException
    {
        JNIDtsApi.DtsMonitoringLink_startFileTrace(DtsHandle, this);
    }

    public void start()  throws MCDException
    {
        JNIDtsApi.DtsMonitoringLink_start(DtsHandle, this); }

    /**
     * Both fire-event settings go to the native link unchanged, with no check on zero or negative
     * values here.
     */
    public void setTimeToFireEvent(int timetofireevent) throws MCDException {
        JNIDtsApi.DtsMonitoringLink_setTimeToFireEvent(DtsHandle, this, timetofireevent);
    }

    public void setNoOfSampleToFireEvent(int nofsampletofireevent)  throws MCDException
    {
        JNIDtsApi.DtsMonitoringLink_setNoOfSampleToFireEvent(DtsHandle, this, nofsampletofireevent);
    }

    public void openFileTrace(String tracefilename)  throws MCDException
    {
        JNIDtsApi.DtsMonitoringLink_openFileTrace(DtsHandle, this, tracefilename);
    }

    public long getStringID()  throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public String getShortName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID()  throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public DtsMessageFilters getMessageFiltersAsDts()  throws MCDException
    {
        return (DtsMessageFilters)ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getMessageFilters(DtsHandle, this)); }

    /**
     * Same native call as getMessageFiltersAsDts, with the mapped object cast to the MCD filter
     * type.
     */
    public MCDMessageFilters getMessageFilters()  throws MCDException
    {
        return (MCDMessageFilters)ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getMessageFilters(DtsHandle, this));
    }

    public String getLongName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    public DtsInterfaceResource getInterfaceResourceAsDts() throws MCDException
    {
        return (DtsInterfaceResource)ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getInterfaceResource(DtsHandle, this)); }

    public MCDInterfaceResource getInterfaceResource() throws MCDException
    {
        return (MCDInterfaceResource)ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getInterfaceResource(DtsHandle, this));
    }

    public long getDtsHandle()
    {
        return DtsHandle;
    }

    public String getDescription() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    /**
     * Unlike the diagnostic service wrapper, there are no listeners to destroy, so finalize only
     * removes the handle's mapping.
     */
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    public DtsDatatypeAsciiStrings fetchMonitoringFramesAsDts(long nofframes) throws MCDException
    {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_fetchMonitoringFrames(DtsHandle, this, nofframes)); }

    /**
     * Returns the mapped string collection; use fetchDtsMonitorFrames to get the same frames as
     * raw bytes without going through ObjMapper.
     */
    public MCDDatatypeAsciiStrings fetchMonitoringFrames(long nofframes) throws MCDException
    {
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_fetchMonitoringFrames(DtsHandle, this, nofframes));
    }

    /**
     * Returns the native byte array directly, with no ObjMapper lookup.
     */
    public byte[] fetchDtsMonitorFrames(long nofframes) throws MCDException
    {
        return JNIDtsApi.DtsMonitoringLink_fetchDtsMonitorFrames(DtsHandle, this, nofframes);
    }

    public void closeFileTrace()  throws MCDException
    {
        JNIDtsApi.DtsMonitoringLink_closeFileTrace(DtsHandle, this);
    }

    /**
     * Package-private, so links are created only inside com.ixtara.dts from an existing native
     * handle.
     */
    DtsDoIPMonitorLinkImpl(long nHandle)
    {
        DtsHandle = nHandle;
    }
}
