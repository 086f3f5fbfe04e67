/*
 * Extends the MCD physical-segment type with a database file and two numeric identifiers.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalSegment;
import asam.d.MCDException;

public	interface	DtsDbPhysicalSegment
	extends MCDDbPhysicalSegment
{
	public	String getDatabaseFile() throws MCDException;

	public	long getObjectID() throws MCDException;

	public	long getStringID() throws MCDException;

};
