package com.ixtara.dts;

import asam.d.MCDException;

/**
 * @see com.ixtara.dts.DtsInterfaceLinkConfigImpl
 */
public interface DtsInterfaceLinkConfig extends DtsObject {

	
	
	/**
	 * Assign the state of a specific object to this object.
	 * @param pIfLinkInf The object's state to be assigned to this instance.
	 */
	public void assign(DtsInterfaceLinkInformation pIfLinkInf) throws MCDException;
	/**
	 * Set the type of the link according to the PDU API mappings.
	 * @param pPduApiLinkType The new link type to be set.
	 */
	public void setPduApiLinkType(int pPduApiLinkType) throws MCDException;
	/**
	 * The local index of the link specific to the interface container.
	 * @param pLocalIndex The new local index to be set.
	 */
	public void setLocalIndex(int pLocalIndex) throws MCDException;
	/**
	 * Changes the interface's link type that has a specific meaning for the interface.
	 * @param pLinkType The new link type to be set.
	 */
	public void setLinkType(int pLinkType) throws MCDException;
	/**
	 * Set the global index of the link.
	 * @param pGlobalIndex The new global index to be set.
	 */
	public void setGlobalIndex(int pGlobalIndex) throws MCDException;
	/**
	 * Get the pin number from the vehicle that is connected to a pin of the interface connector
	 * at the given pin number. 
	 * @param pPin The pin number of the interface connector.
	 * @return The pin number of the attached pin at the vehicle.
	 */
	public long getVehiclePin(long pPin) throws MCDException;
	/**
	 * @return The string representation of the interface link configuration.
	 */
	
	public String getString() throws MCDException;
	
	/**
	 * Get the pin type for a given pin number of the interface connector.
	 * @param pPin The pin number at the interface (container) connector.
	 * @return The corresponding pin type.
	 */
	public int getPinType(long pPin) throws MCDException;
	
	/**
	 * Get the number of pins that the interface has.
	 * @return The number of pins associated with this interface.
	 */
	public long getPinCount() throws MCDException;
	
	/**
	 * @return The type of the link according to the PDU API mappings.
	 */	
	public int getPduApiLinkType() throws MCDException;
	/**
	 * Get the ID of the associated object.
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException;
	/**
	 * Access the setting of the local index specific to the interface container.
	 * @return The local index of the interface instance.
	 */
	public int getLocalIndex() throws MCDException;
	/**
	 * @return The link type of the interface link.
	 */
	
	public int getLinkType() throws MCDException;
	/**
	 * @return The global index of the link.
	 */
	public int getGlobalIndex() throws MCDException;
}
