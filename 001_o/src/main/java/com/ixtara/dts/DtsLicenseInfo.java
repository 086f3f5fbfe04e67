/*
 * Read-only interface for one license record: hardware identity, lending time, license and product
 * name lists, and database encryption entries addressed by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsLicenseInfo
extends DtsObject
{
	public long getDatabaseEncryption(long index) throws MCDException;
	public long getDatabaseEncryptionCount() throws MCDException;
	public String getDatabaseEncryptionName(long index) throws MCDException;
	public long getObjectID() throws MCDException;
	public String getHardwareName() throws MCDException;
	public String getHardwareSerial() throws MCDException;
	public String getHardwareType() throws MCDException;
	public String getLendingTime() throws MCDException;
	public String[] getLicenses() throws MCDException;
	public String[] getProducts() throws MCDException;
}
