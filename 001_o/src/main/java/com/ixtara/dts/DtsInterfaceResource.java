package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterfaceResource;

/**
 * @see com.ixtara.dts.DtsInterfaceResourceImpl
 */
public interface DtsInterfaceResource extends MCDInterfaceResource {
	
	
	/**
	 * The string ID for the object's {@link DtsNamedObject#getShortName()}/
	 * {@link DtsNamedObject#getLongName()}
	 */
	public long getStringID() throws MCDException;
	/**
	 * @return The physical interface link associated with this resource.
	 */
	public DtsDbPhysicalVehicleLinkOrInterface getDbPhysicalInterfaceLinkAsDts() throws MCDException;
	/**
	 * Get the ID of the associated object.
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException;
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#getInterface()
	 */
	public DtsInterface getInterfaceAsDts() throws MCDException;
	
}
