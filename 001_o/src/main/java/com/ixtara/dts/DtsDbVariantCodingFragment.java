/*
 * Declares the queries on one variant-coding fragment: its byte position, optional bit position
 * and bit length, read and write security levels, parameter meta information, meanings and
 * supplement keys by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbVariantCodingFragment  extends  DtsDbObject {
	boolean hasBitPosition() throws MCDException;
	long getWriteSecurityLevel() throws MCDException;
	String getTextTableSupplementKey( long p_lIndex ) throws MCDException;
	long getStringID() throws MCDException;
	long getReadSecurityLevel() throws MCDException;
	DtsParameterMetaInfo getParameterMetaInformation() throws MCDException;
	long getObjectID() throws MCDException;
	DtsDbVariantCodingStrings getFragmentMeanings( boolean p_bReturnSharedMeanings ) throws MCDException;
	String getDatabaseFile() throws MCDException;
	long getBytePosition() throws MCDException;
	long getBitPosition() throws MCDException;
	long getBitLength() throws MCDException;

}
