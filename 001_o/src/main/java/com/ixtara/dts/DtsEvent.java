/*
 * Read-only view of one event raised by the diagnostic runtime, and every getter may throw
 * MCDException. DtsEventHandlerWrapper reads only the getters that fit each event id, such as
 * getClamp and getClampState for a clamp change.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsEvent
extends DtsObject {
  /**
   * Clamp name and clamp state are read together as a pair for a clamp-state change.
   */
  public String getClamp() throws MCDException;
  public int getClampState() throws MCDException;
  public DtsConfigurationRecord getConfigurationRecord() throws MCDException;
  public DtsDiagComPrimitive getDiagComPrimitive() throws MCDException;
  public DtsValues getDynIdList() throws MCDException;
  public DtsError getError() throws MCDException;
  public int getEventId() throws MCDException;
  public int getEventType() throws MCDException;
  public DtsInterface getInterface() throws MCDException;
  public int getInterfaceStatus() throws MCDException;
  public String getJobInfo() throws MCDException;
  public int getLockState() throws MCDException;
  public DtsLogicalLink getLogicalLink() throws MCDException;
  public int getLogicalLinkState() throws MCDException;
  public DtsMonitoringLink getMonitoringLink() throws MCDException;
  public long getObjectID() throws MCDException;
  public short getProgress() throws MCDException;
  public DtsResultState getResultState() throws MCDException;
}
