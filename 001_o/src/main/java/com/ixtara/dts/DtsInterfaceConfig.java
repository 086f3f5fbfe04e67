/*
 * Configuration record for an interface module. It extends DtsNamedObjectConfig with paired
 * getters and setters for IP address, enablement, serial number, cable, short and long names,
 * description, module type, vendor module name, bus system interface type, licensing use and PDU
 * API version. Some members have no setter: the object ID, the link configuration and link
 * information collections, the detected serial number, the connected status and the interface
 * information.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsInterfaceConfig
  extends DtsNamedObjectConfig
{
  public abstract String getIpAddress()
    throws MCDException;
  
  public abstract void setIpAddress(String ipAddress)
    throws MCDException;
  
  public abstract boolean getEnabled()
    throws MCDException;
  
  public abstract void setEnabled(boolean enabled)
    throws MCDException;
  
  public abstract String getSerialNumber()
    throws MCDException;
  
  public abstract void setSerialNumber(String serialNumber)
    throws MCDException;
  
  public abstract String getCable()
    throws MCDException;
  
  public abstract void setCable(String cable)
    throws MCDException;
  
  public abstract String getShortName()
    throws MCDException;
  
  public abstract void setShortName(String shortName)
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
  
  public abstract DtsInterfaceLinkConfigs getInterfaceLinkConfigs()
    throws MCDException;
  
  public abstract String getLongName()
    throws MCDException;
  
  public abstract void setLongName(String longName)
    throws MCDException;
  
  public abstract String getDescription()
    throws MCDException;
  
  public abstract void setDescription(String description)
    throws MCDException;
  
  public abstract String getModuleType()
    throws MCDException;
  
  public abstract void setModuleType(String moduleType)
    throws MCDException;
  
  public abstract String getVendorModuleName()
    throws MCDException;
  
  public abstract void setVendorModuleName(String vendorModuleName)
    throws MCDException;
  
  public abstract DtsInterfaceLinkInformations getInterfaceLinkInformations()
    throws MCDException;
  
  public abstract int getBusSystemInterfaceType()
    throws MCDException;
  
  public abstract void setBusSystemInterfaceType(int busSystemInterfaceType)
    throws MCDException;
  
  /**
   * Kept separate from the getSerialNumber and setSerialNumber pair, and read-only.
   */
  public abstract String getDetectedSerialNumber()
    throws MCDException;
  
  public abstract boolean getUseForLicensing()
    throws MCDException;
  
  public abstract void setUseForLicensing(boolean useForLicensing)
    throws MCDException;
  
  /**
   * The refresh flag is its only argument; every other getter here takes none.
   */
  public abstract boolean getConnectedStatus(boolean refresh)
    throws MCDException;
  
  public abstract String getPDUAPIVersion()
    throws MCDException;
  
  public abstract void setPDUAPIVersion(String pduApiVersion)
    throws MCDException;
  
  public abstract DtsInterfaceInformation getInterfaceInformation()
    throws MCDException;
}
