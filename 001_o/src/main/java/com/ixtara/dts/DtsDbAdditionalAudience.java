package com.ixtara.dts;

import asam.d.MCDDbAdditionalAudience;
import asam.d.MCDException;

/**
 * Extends the MCD additional audience with the database file and the string and object
 * identifiers.
 */
public interface DtsDbAdditionalAudience extends MCDDbAdditionalAudience{
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the full qualified path and filename of the diagnostic database where the item is defined.
	 * <br><br>
	 */
	public String getDatabaseFile() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the string identifier of the item.
	 * <br><br>
	 */
	public long getStringID() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the identifier of the item.
	 * <br><br>
	 */
	public long getObjectID() throws MCDException;
}
