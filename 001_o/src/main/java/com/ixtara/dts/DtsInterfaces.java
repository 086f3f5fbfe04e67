package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterfaces;

/**
 * The collection of interfaces.
 * @see com.ixtara.dts.DtsInterfacesImpl
 */
public interface DtsInterfaces extends MCDInterfaces {
	
	
	/**
	 * Access the elements of the collection by short names.
	 * @param pShortName The short name of a specific value within the collection.
	 * @return The value whose short name matches the argument.
	 */
	public DtsInterface getItemByNameAsDts(String pShortName) throws MCDException;
	/**
	 * Get the ID of the associated object.
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException;
	/**
	 * @see com.ixtara.dts.DtsCollection#getObjectItemByIndex(long)
	 */
	public DtsObject getObjectItemByIndex(long pIndex) throws MCDException;
	/**
	 * Access the elements of the collection by position.
	 * @param pIndex The position within the collection.
	 * @return The value at the specified index.
	 */
	public DtsInterface getItemByIndexAsDts(long pIndex) throws MCDException;
	
}
