/*
 * Declares the DTS-typed view of a data ID item; DtsDataIdItemImpl answers each call by a native
 * lookup on its handle.
 */
package com.ixtara.dts;

import asam.d.MCDDataIdItem;
import asam.d.MCDException;

public interface DtsDataIdItem extends MCDDataIdItem {

	public DtsDbConfigurationItem getDbObjectAsDts() throws MCDException;

	public long getStringID() throws MCDException;

	public DtsError getErrorAsDts() throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsValue getItemValueAsDts() throws MCDException;

}
