/*
 * Collection of CAN filter entries that can be read by index, grown with createItem and shrunk
 * with removeItem.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsCanFilterEntries extends DtsCollection {

	public DtsObject getObjectItemByIndex(long index) throws MCDException;

	public long getObjectID() throws MCDException;

	public void removeItem(DtsCanFilterEntry item) throws MCDException;

	public DtsCanFilterEntry getItemByIndex(long index) throws MCDException;

	public DtsCanFilterEntry createItem() throws MCDException;

}
