package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Event delivered for a DiagComPrimitive. Several getters return int codes instead of objects.
 * getLogicalLinkState uses DtsLogicalLinkState, getLockState uses DtsLockState, getInterfaceStatus
 * uses DtsInterfaceState and getEventType uses DtsEventTypeValues. getClampState uses
 * DtsClampState, where eCLAMP_ON is 24833 and eCLAMP_OFF is 24834. getClamp returns the clamp name
 * as text, for example "15", while getProgress returns a short. getDynIdList packs the
 * DynamicIdentifierTypes entries involved in a DTS_DYN_COMP_EVENT into DtsValues. The remaining
 * getters return object references: result state, DiagComPrimitive, logical and monitoring link,
 * interface, configuration record and error.
 */
public interface DtsComPrimitiveEvent
    extends DtsEvent
{
    /**
     * This method is used to get the result state of the DiagComPrimitive
     * within the event.
     *
     * @return Requested result state value
     * @throws MCDException If a system error occurs.
     */
    public DtsResultState getResultState() throws MCDException;


    /**
     * This method is used to get the progress of the DiagComPrimitive
     * within the event.
     *
     * @return Requested progress value
     * @throws MCDException If a system error occurs.
     */
    public short getProgress() throws MCDException;


    /**
     * With this method you get the id of the current object.
     *
     * @return Id of the current object.
     */
    public long getObjectID() throws MCDException;


    /**
     * With this method you get the MonitoringLink of the current event.
     *
     * @return Reference to the MonitoringLink.
     */
    public DtsMonitoringLink getMonitoringLink()
                              throws MCDException;


    /**
     * With this method you get the LogicalLinkState of the current event.
     *
     * @return LogicalLinkState, &lt;DtsLogicalLinkState&gt;.
     */
    public int getLogicalLinkState() throws MCDException;


    /**
     * With this method you get the LogicalLink of the current event.
     *
     * @return reference to the LogicalLink.
     */
    public DtsLogicalLink getLogicalLink() throws MCDException;


    /**
     * With this method you get the LockState of the current event.
     *
     * @return LockState, &lt;DtsLockState&gt;.
     */
    public int getLockState() throws MCDException;


    /**
     * With this method you get the jobinfo of the current event.
     *
     * @return jobinfo&apos;s content.
     */
    public String getJobInfo() throws MCDException;


    /**
     * With this method you get the interface state of the current event.
     *
     * @return interface state value, &lt;DtsInterfaceState&gt;.
     */
    public int getInterfaceStatus() throws MCDException;


    /**
     * With this method you get the interface of the current event.
     *
     * @return Reference to the interface.
     */
    public DtsInterface getInterface() throws MCDException;


    /**
     * With this method you get the EventType of the current event.
     *
     * @return EventType, &lt;DtsEventTypeValues&gt;.
     */
    public int getEventType() throws MCDException;


    /**
     * With this method you get the event id of the current object.
     *
     * @return Id of the current object.
     */
    public int getEventId() throws MCDException;


    /**
     * With this method you get the Error of the current event.
     *
     * @return MCDError data structure.
     */
    public DtsError getError() throws MCDException;


    /**
     *
     * This method is used to get the DynID list which contains
     * the objects that are involved in an DTS_DYN_COMP_EVENT
     * corresponding to the DiagComPrimitive object.
     * The object is of type DynamicIdentifierTypes. The list
     * is provided in DtsValues. The DynamicIdentifierTypes is an enum
     * and corresponds with DynamicIdentifier but only contains three
     * elements.
     *
     * @return Requested DynId list.
     * @throws MCDException If a system error occurs.
     */
    public DtsValues getDynIdList() throws MCDException;


    /**
     * With this method you get the DtsDiagComPrimitive of the current event.
     *
     * @return Reference to the DiagComPrimitive.
     */
    public DtsDiagComPrimitive getDiagComPrimitive()
                                     throws MCDException;


    /**
     * With this method you get the DtsConfigurationRecord of the current event.
     *
     * @return Reference to the ConfigurationRecord.
     */
    public DtsConfigurationRecord getConfigurationRecord()
                                    throws MCDException;


    /**
     * With this method you get the Clampstate of the current event.
     *
     * @return Clampstate, off, on.,&lt;DtsClampState&gt;.
     */
    public int getClampState() throws MCDException;


    /**
     * With this method you get the Clamp string of the current event.
     *
     * @return Clamp content, e.g. &quot;15&quot;.
     */
    public String getClamp() throws MCDException;

}
