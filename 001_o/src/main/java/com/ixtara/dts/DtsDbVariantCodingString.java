/*
 * Declares queries on one variant-coding string: its part number, optional part version, access
 * level, supplement keys by index and its default value as a DtsValue.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbVariantCodingString extends DtsDbObject {
	boolean HasPartVersion() throws MCDException;
	String getSupplementKey( long aSupplmentIndex ) throws MCDException;
	long getStringID() throws MCDException;
	long getPartVersion() throws MCDException;
	String getPartNumber() throws MCDException;
	long getObjectID() throws MCDException;
	DtsValue getDefaultStringValue() throws MCDException;
	String getDatabaseFile() throws MCDException;
	long getAccessLevel() throws MCDException;

}
