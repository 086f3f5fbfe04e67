/*
 * Declares the callbacks a handler receives for system, link, interface, primitive and monitoring
 * events, each of which may throw MCDException.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDEventHandler (outside API, served by no registry): the
// callbacks a caller's handler receives, as DtsEventHandlerWrapper dispatches them.
public interface MCDEventHandler {

    void onSystemLogicallyConnected() throws MCDException;
    void onSystemLogicallyDisconnected() throws MCDException;
    void onSystemProjectSelected() throws MCDException;
    void onSystemProjectDeselected() throws MCDException;
    void onSystemVehicleInfoSelected() throws MCDException;
    void onSystemVehicleInfoDeselected() throws MCDException;
    void onSystemConfigurationOpened() throws MCDException;
    void onSystemConfigurationClosed() throws MCDException;
    void onSystemClampStateChanged(String clamp, int clampState) throws MCDException;
    void onSystemError(MCDError error) throws MCDException;
    void onFirstEvent() throws MCDException;
    void onLastEvent() throws MCDException;
    void onSystemLocked() throws MCDException;
    void onSystemUnlocked() throws MCDException;
    void onLinkError(MCDLogicalLink link, MCDError error) throws MCDException;
    void onLinkActivityStateIdle(MCDLogicalLink link, int state) throws MCDException;
    void onLinkOneVariantIdentified(MCDLogicalLink link, int state) throws MCDException;
    void onLinkOneVariantSelected(MCDLogicalLink link, int state) throws MCDException;
    void onLinkQueueCleared(MCDLogicalLink link, int state) throws MCDException;
    void onLinkActivityStateRunning(MCDLogicalLink link, int state) throws MCDException;
    void onLinkActivityStateSuspended(MCDLogicalLink link, int state) throws MCDException;
    void onLinkVariantIdentified(MCDLogicalLink link, int state) throws MCDException;
    void onLinkVariantSelected(MCDLogicalLink link, int state) throws MCDException;
    void onLinkVariantSet(MCDLogicalLink link, int state) throws MCDException;
    void onLinkStateCommunication(MCDLogicalLink link) throws MCDException;
    void onLinkStateCreated(MCDLogicalLink link) throws MCDException;
    void onLinkStateOnline(MCDLogicalLink link) throws MCDException;
    void onLinkStateOffline(MCDLogicalLink link) throws MCDException;
    void onInterfacesModified() throws MCDException;
    void onInterfaceError(MCDInterface iface, MCDError error) throws MCDException;
    void onInterfaceStatusChanged(MCDInterface iface, int status) throws MCDException;
    void onPrimitiveBufferOverflow(MCDDiagComPrimitive primitive, MCDLogicalLink link) throws MCDException;
    void onPrimitiveCanceledDuringExecution(MCDDiagComPrimitive primitive, MCDLogicalLink link) throws MCDException;
    void onPrimitiveCanceledFromQueue(MCDDiagComPrimitive primitive, MCDLogicalLink link) throws MCDException;
    void onPrimitiveError(MCDDiagComPrimitive primitive, MCDLogicalLink link, MCDError error) throws MCDException;
    void onPrimitiveHasIntermediateResult(MCDDiagComPrimitive primitive, MCDLogicalLink link, MCDResultState resultState) throws MCDException;
    void onPrimitiveHasResult(MCDDiagComPrimitive primitive, MCDLogicalLink link, MCDResultState resultState) throws MCDException;
    void onPrimitiveJobInfo(MCDDiagComPrimitive primitive, MCDLogicalLink link, String info) throws MCDException;
    void onPrimitiveProgressInfo(MCDDiagComPrimitive primitive, MCDLogicalLink link, short progress) throws MCDException;
    void onPrimitiveRepetitionStopped(MCDDiagComPrimitive primitive, MCDLogicalLink link) throws MCDException;
    void onPrimitiveTerminated(MCDDiagComPrimitive primitive, MCDLogicalLink link, MCDResultState resultState) throws MCDException;
    void onMonitoringFramesReady(MCDMonitoringLink monitoringLink) throws MCDException;
}
