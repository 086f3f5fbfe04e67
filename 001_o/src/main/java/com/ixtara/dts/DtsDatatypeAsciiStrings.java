package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDException;

/**
 * Adds the native object identifier to the MCD ascii strings datatype.
 */
public interface DtsDatatypeAsciiStrings extends MCDDatatypeAsciiStrings{
	/**
	 * <b> [ DTS ] </b> <br>
	 * <br>
	 * Returns the object identifier.
	 * <br><br>
	 */
	public long getObjectID() throws MCDException;
}
