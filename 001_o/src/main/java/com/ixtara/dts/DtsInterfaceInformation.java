/*
 * Declares only getters describing an interface: default cable, available cables, bus-system type,
 * PDU API version, vendor module names, links and IP-address support, plus the ID accessors.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsInterfaceInformation 
    extends DtsNamedObject {

    public String getDefaultCable() throws MCDException ;
    public DtsDbInterfaceCables  getDbInterfaceCables() throws MCDException ;
    public int getBusSystemInterfaceType() throws MCDException ;
    public String getPDUAPIVersion() throws MCDException ;
    public DtsDatatypeAsciiStrings getVendorModuleNames() throws MCDException ;
    public DtsInterfaceLinkInformations getInterfaceLinks() throws MCDException ;
    public boolean getSupportsIpAddress() throws MCDException ;
    public long getObjectID() throws MCDException ;
    public long    getStringID() throws MCDException ;

}
