/*
 * Extends the MCD physical-memory type with a database file, numeric identifiers and a segments
 * accessor that returns the Dts collection type.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalMemory;
import asam.d.MCDException;

public	interface	DtsDbPhysicalMemory
	extends MCDDbPhysicalMemory
{
	public	String getDatabaseFile() throws MCDException;

	public	long getObjectID() throws MCDException;

	public	DtsDbPhysicalSegments	getPhysicalSegmentsAsDts() throws MCDException;

	public	long getStringID() throws MCDException;

};
