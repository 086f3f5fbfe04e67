package com.ixtara.dts;

import asam.d.MCDDbAccessLevel;
import asam.d.MCDException;

/**
 * Extends the MCD access level with the database file, the string and object identifiers, and a
 * getter that returns the access primitive as its Dts type.
 */
public interface DtsDbAccessLevel extends MCDDbAccessLevel{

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

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Optional (used only for external access methods).<br>
	 * <br>
	 * Returns the diagnostic com primitive that should be executed to reach the diagnostic communication primitive.
	 * <br><br>
	 * @see MCDDbDiagComPrimitive
	 */
	public DtsDbDiagComPrimitive getAccessDiagComPrimitiveAsDts() throws MCDException;
}
