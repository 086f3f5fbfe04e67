package com.ixtara.dts;

import asam.d.MCDException;

/**
 * The interface that is linked to the target ecu
 */
public interface DtsPhysicalInterfaceLink extends DtsObject {

	/**
	 * Returns the physical interface description, the link refers to.
	 */
	public DtsInterface getInterface() throws MCDException;

	/**
	 * The implementing class forwards this to DtsObject_getObjectID.
	 */
	long getObjectID() throws MCDException;
}
