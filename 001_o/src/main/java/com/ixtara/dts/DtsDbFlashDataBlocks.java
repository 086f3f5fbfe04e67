/*
 * Declares the data block collection contract with DtsDbFlashDataBlock lookups by index and name,
 * a DtsObject lookup by index, and the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashDataBlocks;
import asam.d.MCDException;

public interface DtsDbFlashDataBlocks extends MCDDbFlashDataBlocks {

	public DtsDbFlashDataBlock getItemByIndexAsDts(long index) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsDbFlashDataBlock getItemByNameAsDts(String objectName) throws MCDException;

	public DtsObject getObjectItemByIndex(long index) throws MCDException;

}
