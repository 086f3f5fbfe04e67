/*
 * Declares the checksum view that extends the MCDDbFlashChecksum contract with BigInteger forms of
 * sizes and source addresses, identity and database-file getters, and a checksum result typed as
 * DtsValue.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashChecksum;
import asam.d.MCDException;

import java.math.BigInteger;

public interface DtsDbFlashChecksum extends MCDDbFlashChecksum {

	public BigInteger getUncompressedSize64() throws MCDException;

	public long getStringID() throws MCDException;

	public BigInteger getSourceStartAddress64() throws MCDException;

	public BigInteger getSourceEndAddress64() throws MCDException;

	public long getObjectID() throws MCDException;

	public String getDatabaseFile() throws MCDException;

	public BigInteger getCompressedSize64() throws MCDException;

	public DtsValue getChecksumResultAsDts() throws MCDException;

}
