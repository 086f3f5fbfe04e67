package com.ixtara.dts;

import asam.d.MCDException;

/**
 * One PDU-API entry. getEnabled and setEnabled form a boolean pair, and getLibraryFile names the
 * library file.
 */
public interface DtsPduApiInformation
   extends DtsNamedObject
{

	/**
	 * Determines whether this PDUAPIInfo-Object is valid and available.
	 */
	void setEnabled(boolean value) throws MCDException;

	/**
	 * get the String-ID for this object
	 */
	long getStringID() throws MCDException;

	/**
	 * Returns the version of the PDU-API supported
	 */
	String getPDUAPIVersion() throws MCDException;

	long getObjectID() throws MCDException;

	/**
	 * returns the name of a dynamic library fulfilling the PDU-API interface
	 */
	String getLibraryFile() throws MCDException;

	/**
	 * Counterpart of setEnabled.
	 */
	boolean getEnabled() throws MCDException;
}
