package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDObject;

/**
 * Implementation internal interface giving access to the object ID
 * 
 */
@SuppressWarnings("all")
public interface DtsObject extends MCDObject {
	/**
	 * Adds the object ID accessor to what MCDObject already declares.
	 */
	public long getObjectID() throws MCDException;
}
