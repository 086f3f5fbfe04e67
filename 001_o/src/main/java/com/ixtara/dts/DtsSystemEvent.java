/*
 * Declares the read side of a system event: its type and id, the objects it refers to (interface,
 * links, primitive, configuration record, error, result state) and status values such as clamp,
 * lock and link states and progress.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsSystemEvent extends DtsEvent {
	public abstract int getEventType() throws MCDException;

	public abstract DtsValues getDynIdList() throws MCDException;

	public abstract String getJobInfo() throws MCDException;
	
	public abstract String getClamp() throws MCDException;
	
	/**
	 * getClampState lacks the abstract keyword, but interface methods are implicitly abstract, so
	 * it behaves like the others.
	 */
	public int getClampState() throws MCDException;
	
	public abstract DtsInterface getInterface() throws MCDException;
	
	public abstract int getInterfaceStatus() throws MCDException;
	
	public abstract DtsMonitoringLink getMonitoringLink() throws MCDException;
	
	public abstract DtsLogicalLink getLogicalLink() throws MCDException;
	
	public abstract int getLogicalLinkState() throws MCDException;
	
	public abstract DtsResultState getResultState() throws MCDException;
	
	public abstract long getObjectID() throws MCDException;

	public abstract int getEventId() throws MCDException;

	public abstract DtsError getError() throws MCDException;

	public abstract short getProgress() throws MCDException;

	public abstract int getLockState() throws MCDException;

	public abstract DtsDiagComPrimitive getDiagComPrimitive() throws MCDException;

	public abstract DtsConfigurationRecord getConfigurationRecord() throws MCDException;

}
