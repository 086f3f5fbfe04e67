/*
 * Declares a named filter configuration for logical links: a filtering flag and a set of access
 * keys, edited one at a time through addAccessKey and removeAccessKey and read as
 * DtsDatatypeAsciiStrings. It also carries the inherited short name, long name and description.
 */
package com.ixtara.dts;

public interface DtsLogicalLinkFilterConfig extends
		DtsNamedObjectConfig {
	public void setFilteringFlag(boolean filteringFlag)
			throws asam.d.MCDException;

	public boolean getFilteringFlag() throws asam.d.MCDException;

	public void removeAccessKey(String accesskey)
			throws asam.d.MCDException;

	public void addAccessKey(String accesskey)
			throws asam.d.MCDException;

	public DtsDatatypeAsciiStrings getAccessKeys()
			throws asam.d.MCDException;

	public long getObjectID() throws asam.d.MCDException;

	public String getDescription() throws asam.d.MCDException;

	public void setDescription(String description)
			throws asam.d.MCDException;

	public String getLongName() throws asam.d.MCDException;

	public void setLongName(String longName)
			throws asam.d.MCDException;

	public String getShortName() throws asam.d.MCDException;

	public void setShortName(String shortName)
			throws asam.d.MCDException;

}
