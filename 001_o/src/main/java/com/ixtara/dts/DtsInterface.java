/*
 * Extends the standard MCDInterface with getters that return this library's types (the AsDts
 * methods). It adds Ethernet activation and per-pin state, named IO controls, broadcast execution,
 * cable and clamp-state queries, WLAN signal data and version reporting. Every method can throw
 * MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterface;

public abstract interface DtsInterface
  extends MCDInterface
{
  public abstract long getObjectID()
    throws MCDException;
  
  public abstract long getStringID()
    throws MCDException;
  
  /**
   * Pin state is written as a boolean but read back by getEthernetPinState as a long.
   */
  public abstract void setEthernetPinState(boolean pinState, long pinNumber)
    throws MCDException;
  
  public abstract long getEthernetPinState(long pinNumber)
    throws MCDException;
  
  public abstract void setEthernetActivation(boolean activation)
    throws MCDException;
  
  public abstract boolean getEthernetActivation()
    throws MCDException;
  
  public abstract DtsInterfaceResources getInterfaceResourcesAsDts()
    throws MCDException;
  
  public abstract DtsDatatypeAsciiStrings getIOControlNamesAsDts()
    throws MCDException;
  
  /**
   * Takes the IO control name, an input value with its item type and an expected output size, and
   * returns values. getIOControlNamesAsDts lists the control names.
   */
  public abstract DtsValues execIOCtrlAsDts(String ioControlName, DtsValue inputValue, long inputItemType, long outputSize)
    throws MCDException;
  
  public abstract DtsVersion getPDUApiSoftwareVersionAsDts()
    throws MCDException;
  
  public abstract DtsVersion getHardwareVersionAsDts()
    throws MCDException;
  
  public abstract DtsVersion getFirmwareVersionAsDts()
    throws MCDException;
  
  public abstract String getVendorModuleName()
    throws MCDException;
  
  public abstract DtsVersion getMVCIVersionPart1StandardVersionAsDts()
    throws MCDException;
  
  public abstract DtsVersion getMVCIVersionPart2StandardVersionAsDts()
    throws MCDException;
  
  public abstract boolean executeBroadcast()
    throws MCDException;
  
  public abstract DtsDbInterfaceCables getDbInterfaceCablesAsDts()
    throws MCDException;
  
  public abstract DtsDbInterfaceCable getCurrentDbInterfaceCableAsDts()
    throws MCDException;
  
  public abstract DtsWLanSignalData getWLanSignalData()
    throws MCDException;
  
  public abstract DtsValue getClampStateAsDts(long number, String name)
    throws MCDException;
  
  public abstract boolean setPhysicalLinkId(String linkName, long linkId)
    throws MCDException;
  
  public abstract String getPduApiLibraryVersion()
    throws MCDException;
}
