/*
 * Declares the configuration of a logical link: its physical vehicle link name, a manual flag, a
 * gateway flag with a gateway name and a read-only access key. It also carries the short name,
 * long name and description inherited from DtsNamedObjectConfig.
 */
package com.ixtara.dts;

public interface DtsLogicalLinkConfig extends
		DtsNamedObjectConfig {
	public void setPhysicalVehicleLink(String PhysicalVehicleLink)
			throws asam.d.MCDException;

	public String getPhysicalVehicleLink()
			throws asam.d.MCDException;

	public void setManual(boolean Manual) throws asam.d.MCDException;

	public boolean getManual() throws asam.d.MCDException;

	/**
	 * The boolean setIsGateway and the String setGateway are separate properties, each with its
	 * own getter.
	 */
	public void setIsGateway(boolean Gateway)
			throws asam.d.MCDException;

	public boolean getIsGateway() throws asam.d.MCDException;

	public void setGateway(String Gateway)
			throws asam.d.MCDException;

	public String getGateway() throws asam.d.MCDException;

	public String getAccessKey() throws asam.d.MCDException;

	public long getObjectID() throws asam.d.MCDException;

	public String getDescription() throws asam.d.MCDException;

	public void setDescription(String description)
			throws asam.d.MCDException;

	public String getLongName() throws asam.d.MCDException;

	public void setLongName(String longName)
			throws asam.d.MCDException;

	public String getShortName() throws asam.d.MCDException;

	public void setShortName(String shortName)
			throws asam.d.MCDException;

}
