package com.ixtara.dts;

import asam.d.MCDDbCodeInformations;
import asam.d.MCDException;

/**
 * Collection of code informations. It adds the object identifier, an untyped item getter, and
 * Dts-typed getters by name and by index.
 */
public interface DtsDbCodeInformations extends MCDDbCodeInformations{
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the identifier of the item.
	 * <br><br>
	 */
	public long getObjectID() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the object item from the collection addressed by its index.
	 * <br><br>
	 */
	public DtsObject getObjectItemByIndex(long p0) throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the code information object with the given name.
	 * <br><br>
	 * @see MCDDbCodeInformation
	 */
	public DtsDbCodeInformation getItemByNameAsDts(String p0) throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the item specified by the index.
	 * <br><br>
	 * @see MCDDbCodeInformation
	 */
	public DtsDbCodeInformation getItemByIndexAsDts(long p0) throws MCDException;
}
