/*
 * Declares the flash data contract on top of MCDDbFlashData, with set and reset calls for a
 * temporary data file name, its getter, the file and database-file names, and getters typed as
 * DtsValue and DtsDatatypeAsciiStrings.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashData;
import asam.d.MCDException;

public interface DtsDbFlashData extends MCDDbFlashData {

	public void setTemporaryDataFileName(String temporaryDataFileName) throws MCDException;

	public void resetTemporaryDataFileName() throws MCDException;

	public long getStringID() throws MCDException;

	public DtsValue getEncryptionCompressionMethodAsDts() throws MCDException;

	public DtsDatatypeAsciiStrings getMatchingFileNamesAsDts() throws MCDException;

	public long getObjectID() throws MCDException;

	public String getDatabaseFile() throws MCDException;

	public String getFileName() throws MCDException;

	public String getDatabaseFileName() throws MCDException;

	public String getTemporaryDataFileName() throws MCDException;

}
