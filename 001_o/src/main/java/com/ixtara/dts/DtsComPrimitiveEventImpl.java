/*
 * Read-only view of one event object behind DtsHandle, as delivered for a DiagComPrimitive. Scalar
 * fields such as progress, event type, lock state and clamp state come straight back from
 * JNIDtsApi DtsEvent calls. Related objects such as the logical link, interface, error, result
 * state and DynID list come back as handles, and ObjMapper.getObject turns them into Java
 * wrappers. The handle is the only state kept, so every getter queries the event afresh.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsComPrimitiveEventImpl implements ObjMapped, DtsComPrimitiveEvent, DtsEvent, DtsObject
{
    DtsComPrimitiveEventImpl(long DtsHandle)
    {this.DtsHandle = DtsHandle;}

    /**
     * ObjMapper hands back a wrapper for the returned handle, and the cast to DtsResultState
     * throws ClassCastException if that wrapper is of another type.
     */
    public DtsResultState getResultState()
    throws MCDException
    {return (DtsResultState) ObjMapper.getObject(JNIDtsApi.DtsEvent_getResultState(DtsHandle, this));}

    public short getProgress()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getProgress(DtsHandle, this);}

    public int getObjectType()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);}

    public long getObjectID()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);}

    public DtsMonitoringLink getMonitoringLink()
    throws MCDException
    {return (DtsMonitoringLink) ObjMapper.getObject(JNIDtsApi.DtsEvent_getMonitoringLink(DtsHandle, this));}

    public int getLogicalLinkState()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getLogicalLinkState(DtsHandle, this);}

    public DtsLogicalLink getLogicalLink()
    throws MCDException
    {return (DtsLogicalLink) ObjMapper.getObject(JNIDtsApi.DtsEvent_getLogicalLink(DtsHandle, this));}

    public int getLockState()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getLockState(DtsHandle, this);}

    public String getJobInfo()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getJobInfo(DtsHandle, this);}

    public int getInterfaceStatus()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getInterfaceStatus(DtsHandle, this);}

    public DtsInterface getInterface()
    throws MCDException
    {return (DtsInterface) ObjMapper.getObject(JNIDtsApi.DtsEvent_getInterface(DtsHandle, this));}

    public int getEventType()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getEventType(DtsHandle, this);}

    public int getEventId()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getEventId(DtsHandle, this);}

    public DtsError getError()
    throws MCDException
    {return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsEvent_getError(DtsHandle, this));}

    public DtsValues getDynIdList()
    throws MCDException
    {return (DtsValues) ObjMapper.getObject(JNIDtsApi.DtsEvent_getDynIdList(DtsHandle, this));}

    public long getDtsHandle()
    {return DtsHandle;}

    public DtsDiagComPrimitive getDiagComPrimitive()
    throws MCDException
    {return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsEvent_getDiagComPrimitive(DtsHandle, this));}

    public DtsConfigurationRecord getConfigurationRecord()
    throws MCDException
    {return (DtsConfigurationRecord) ObjMapper.getObject(JNIDtsApi.DtsEvent_getConfigurationRecord(DtsHandle, this));}

    /**
     * Returns an int code: DtsClampState defines eCLAMP_ON as 24833 and eCLAMP_OFF as 24834.
     * getClamp gives the clamp name, such as "15".
     */
    public int getClampState()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getClampState(DtsHandle, this);}

    public String getClamp()
    throws MCDException
    {return JNIDtsApi.DtsEvent_getClamp(DtsHandle, this);}

    /**
     * Hands the handle to ObjMapper.killByHandle once the garbage collector finalizes this
     * wrapper.
     */
    protected void finalize()
    throws Throwable
    {ObjMapper.killByHandle(DtsHandle);}

    protected long DtsHandle;
}
