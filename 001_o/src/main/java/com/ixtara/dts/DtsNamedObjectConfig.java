/*
 * Declares a Dts object whose short name, long name and description can each be read and written,
 * along with a getter for its object id.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsNamedObjectConfig extends DtsObject
{  
	public abstract String getDescription()
		throws MCDException;

	public abstract String getLongName()
			throws MCDException;

	public abstract long getObjectID()
		throws MCDException;

	public abstract String getShortName()
		throws MCDException;

	public abstract void setDescription(String description)
		throws MCDException;

	public abstract void setLongName(String longName)
		throws MCDException;

	public abstract void setShortName(String shortName)
		throws MCDException;
}
