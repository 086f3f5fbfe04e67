/*
 * Named collection of CAN filters that supports lookup by name or by index, creating a filter
 * under a given name, and removing one.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsCanFilters extends DtsNamedCollection {

	public DtsCanFilter getItemByName(String filterName) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsCanFilter createItem(String filterName) throws MCDException;

	public DtsObject getObjectItemByIndex(long arg0) throws MCDException;

	public void removeItem(DtsCanFilter item) throws MCDException;

	public DtsCanFilter getItemByIndex(long arg0) throws MCDException;

}
