/*
 * Declares a name-addressable collection of filter configurations: items are created and looked up
 * by name, looked up by index, and removed by passing the item itself.
 */
package com.ixtara.dts;

public interface DtsLogicalLinkFilterConfigs extends
		DtsCollection {
	public void removeItem(
			DtsLogicalLinkFilterConfig item) throws asam.d.MCDException;

	public DtsLogicalLinkFilterConfig getItemByName(String name)
			throws asam.d.MCDException;

	public DtsLogicalLinkFilterConfig getItemByIndex(long index)
			throws asam.d.MCDException;

	public DtsLogicalLinkFilterConfig createItem(String name)
			throws asam.d.MCDException;

	public long getObjectID() throws asam.d.MCDException;

	public DtsObject getObjectItemByIndex(long index)
			throws asam.d.MCDException;

}
