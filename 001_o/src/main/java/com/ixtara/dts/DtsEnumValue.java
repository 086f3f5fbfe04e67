/*
 * Adds a native object ID accessor to the MCD enum value interface.
 */
package com.ixtara.dts;

import asam.d.MCDEnumValue;
import asam.d.MCDException;

public interface DtsEnumValue extends MCDEnumValue {
	public long getObjectID() throws MCDException;;

}
