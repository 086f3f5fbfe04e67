/*
 * Declares a database object for an ODX file that exposes its file name, file version and ODX
 * version alongside the shared ID accessors.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbODXFile extends DtsDbObject {
	String getDatabaseFile() throws MCDException;
	long getObjectID() throws MCDException;
	long getStringID() throws MCDException;
	String getFileVersion() throws MCDException;
	String getFileName() throws MCDException;
	DtsVersion getODXVersion() throws MCDException;
}
