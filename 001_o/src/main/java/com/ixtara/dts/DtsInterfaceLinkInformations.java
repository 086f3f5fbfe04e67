package com.ixtara.dts;

import asam.d.MCDException;

/**
 * @see com.ixtara.dts.DtsInterfaceLinkInformationsImpl
 */
public interface DtsInterfaceLinkInformations extends DtsCollection {
	
	/**
	 * Access the elements of the collection by position.
	 * @param pIndex The position within the collection.
	 * @return The value at the specified index.
	 */
	public DtsInterfaceLinkInformation getItemByIndex(long pIndex) throws MCDException;
	/**
	 * Get the ID of the associated object.
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException;
	/**
	 * @see com.ixtara.dts.DtsCollection#getObjectItemByIndex(long)
	 */
	public DtsObject getObjectItemByIndex(long pIndex) throws MCDException;
	
}
