/*
 * Collection interface for link mappings that adds creating a new item and removing a given one to
 * access by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsLinkMappings
extends DtsCollection
{
	public DtsLinkMapping createItem() throws MCDException;
	public DtsLinkMapping getItemByIndex(long index) throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
	public void removeItem(DtsLinkMapping linkMapping) throws MCDException;
}
