package com.ixtara.dts;

import asam.d.MCDDbCodeInformation;
import asam.d.MCDException;

/**
 * Adds the native object identifier to the MCD code information.
 */
public interface DtsDbCodeInformation extends MCDDbCodeInformation{

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the identifier of the item.
	 * <br><br>
	 */
	public long getObjectID() throws MCDException;
}
