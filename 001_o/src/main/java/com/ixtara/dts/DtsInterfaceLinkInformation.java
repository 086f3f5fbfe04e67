package com.ixtara.dts;

import asam.d.MCDException;

/**
 * @see com.ixtara.dts.DtsInterfaceLinkInformationImpl
 */
public interface DtsInterfaceLinkInformation extends DtsObject {
	
	
	
	/**
	 * @return The connector pins defined for a vehicle.
	 */
	public DtsDbInterfaceConnectorPins getConnectorPins() throws MCDException;
	/**
	 * Get the ID of the associated object.
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException;
	/**
	 * @return The local index of the interface instance. 
	 */
	public long getLocalIndex() throws MCDException;
	/**
	 * @return The string representation of the interface link information.
	 */
	public String getString() throws MCDException;
	/**
	 * @return The type of the link according to the PDU API mappings.
	 */	
	public int getPduApiLinkType() throws MCDException;
	/**	
	 * @return The link type of the information's class.
	 */
	public int getLinkType() throws MCDException;
}
