/*
 * Adds getObjectID to the MCDAudience contract for DTS-backed audience objects.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDException;

public interface DtsAudience extends MCDAudience {

	public long getObjectID() throws MCDException;

}
