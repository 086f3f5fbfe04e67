/*
 * Adds getObjectID to the MCDAccessKey contract for DTS-backed access keys.
 */
package com.ixtara.dts;

import asam.d.MCDAccessKey;
import asam.d.MCDException;

public interface DtsAccessKey extends MCDAccessKey {

	public long getObjectID() throws MCDException;
}
