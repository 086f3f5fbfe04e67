/*
 * Adds Dts string-ID, object-ID and database-file accessors to MCDDbObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbObject;
import asam.d.MCDException;

public interface DtsDbObject extends MCDDbObject {
	long getStringID() throws MCDException;
	long getObjectID() throws MCDException;
	String getDatabaseFile() throws MCDException;
}
