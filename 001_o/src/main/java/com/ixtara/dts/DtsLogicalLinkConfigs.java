/*
 * Read-only collection of logical link configurations, fetched by index either typed or as a plain
 * DtsObject.
 */
package com.ixtara.dts;

public interface DtsLogicalLinkConfigs extends
		DtsCollection {
	public DtsLogicalLinkConfig getItemByIndex(long index)
			throws asam.d.MCDException;

	public long getObjectID() throws asam.d.MCDException;

	public DtsObject getObjectItemByIndex(long index)
			throws asam.d.MCDException;

}
