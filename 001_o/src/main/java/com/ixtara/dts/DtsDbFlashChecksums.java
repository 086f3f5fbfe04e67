/*
 * Declares the checksum collection contract, adding lookups by name and index typed as
 * DtsDbFlashChecksum, an untyped DtsObject lookup by index, and the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashChecksums;
import asam.d.MCDException;

public interface DtsDbFlashChecksums extends MCDDbFlashChecksums {

	public DtsDbFlashChecksum getItemByNameAsDts(String name) throws MCDException;

	public DtsDbFlashChecksum getItemByIndexAsDts(long index) throws MCDException;

	public DtsObject getObjectItemByIndex(long index) throws MCDException;

	public long getObjectID() throws MCDException;

}
