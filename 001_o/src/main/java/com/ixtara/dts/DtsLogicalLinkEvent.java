/*
 * Declares what an event on a logical link can report: clamp name and state, and the configuration
 * record, primitive, interface, logical link or monitoring link involved. It also reports the
 * dynamic ID list, the error, result state and progress, plus int codes for event ID, event type,
 * interface status, lock state and link state.
 */
package com.ixtara.dts;

public interface DtsLogicalLinkEvent extends DtsEvent {

	public String getClamp() throws asam.d.MCDException;

	public int getClampState() throws asam.d.MCDException;

	public DtsConfigurationRecord getConfigurationRecord()
			throws asam.d.MCDException;

	public DtsDiagComPrimitive getDiagComPrimitive()
			throws asam.d.MCDException;

	public DtsValues getDynIdList() throws asam.d.MCDException;

	public DtsError getError() throws asam.d.MCDException;

	public int getEventId() throws asam.d.MCDException;

	public int getEventType() throws asam.d.MCDException;

	public DtsInterface getInterface() throws asam.d.MCDException;

	public int getInterfaceStatus() throws asam.d.MCDException;

	public String getJobInfo() throws asam.d.MCDException;

	public int getLockState() throws asam.d.MCDException;

	public int getLogicalLinkState() throws asam.d.MCDException;

	public DtsLogicalLink getLogicalLink() throws asam.d.MCDException;

	public DtsMonitoringLink getMonitoringLink() throws asam.d.MCDException;

	public long getObjectID() throws asam.d.MCDException;

	public short getProgress() throws asam.d.MCDException;

	public DtsResultState getResultState() throws asam.d.MCDException;

}
