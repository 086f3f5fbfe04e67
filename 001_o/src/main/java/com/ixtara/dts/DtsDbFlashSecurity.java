/*
 * Extends the MCD flash-security entry with Dts-typed access to validity, security method,
 * flashware signature and checksum, plus string ID, object ID and database file.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSecurity;
import asam.d.MCDException;

public interface DtsDbFlashSecurity extends MCDDbFlashSecurity {
	public DtsValue getValidityAsDts() throws MCDException;

	public long getStringID() throws MCDException;

	public DtsValue getSecurityMethodAsDts() throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsValue getFlashwareSignatureAsDts() throws MCDException;

	public DtsValue getFlashwareChecksumAsDts() throws MCDException;

	public String getDatabaseFile() throws MCDException;
}
