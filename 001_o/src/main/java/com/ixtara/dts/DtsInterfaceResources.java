package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterfaceResources;

/**
 * @see com.ixtara.dts.DtsInterfaceResourcesImpl
 */
public interface DtsInterfaceResources extends MCDInterfaceResources {
	
	/**
	 * Access the elements of the collection by short names.
	 * @param pShortName The short name of a specific value within the collection.
	 * @return The value whose short name matches the argument.
	 */
	public DtsInterfaceResource getItemByNameAsDts(String pShortName) throws MCDException;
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
	public DtsInterfaceResource getItemByIndexAsDts(long pIndex) throws MCDException;
	
}
