package com.ixtara.dts;

import asam.d.MCDException;

/**
 * @see com.ixtara.dts.DtsInterfaceLinkConfigsImpl
 */
public interface DtsInterfaceLinkConfigs extends DtsCollection {
	
	/**
	 * Remove the given item/object from the collection.
	 * @param pInterfaceLinkConfig The item/object to be removed from the collection.
	 */
	public void remove(DtsInterfaceLinkConfig pInterfaceLinkConfig) throws MCDException;
	/**
	 * Create a new interface link configuration.
	 * @return The newly created interface link configuration.
	 */
	public DtsInterfaceLinkConfig createInterfaceLink() throws MCDException;
	/**
	 * Access the elements of the collection by position.
	 * @param pIndex The position within the collection.
	 * @return The value at the specified index.
	 */
	public DtsInterfaceLinkConfig getItemByIndex(long pIndex) throws MCDException;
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
