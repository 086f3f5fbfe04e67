/*
 * Contract for a DTS CAN filter: short name, description and type; its file, with save and reload;
 * and its entries for a given filter mode.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsCanFilter extends DtsObject {

	public String getDescription() throws MCDException;

	public long getObjectID() throws MCDException;

	public String getShortName() throws MCDException;

	public int getType() throws MCDException;

	public boolean isChanged() throws MCDException;

	public void save() throws MCDException;

	public String getFile() throws MCDException;

	/**
	 * eFilterMode is a long, and DtsCanFilterImpl hands it straight to the native call.
	 */
	public DtsCanFilterEntries getFilterEntries(long eFilterMode) throws MCDException;

	public void reloadFromFile() throws MCDException;

	public void setShortName(String arg0) throws MCDException;

	public void setDescription(String arg0) throws MCDException;

}
