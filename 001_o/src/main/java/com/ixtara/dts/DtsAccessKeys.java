/*
 * Adds DTS-specific reads to an access key collection: an item by index, either as a generic
 * DtsObject or typed as DtsAccessKey, plus the native object id.
 */
package com.ixtara.dts;

import asam.d.MCDAccessKeys;
import asam.d.MCDException;

public interface DtsAccessKeys extends MCDAccessKeys {

	public DtsObject getObjectItemByIndex(long index) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsAccessKey getItemByIndexAsDts(long index) throws MCDException;

}
