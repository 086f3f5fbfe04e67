/*
 * Extends the MCD component-connector collection with a Dts-typed item getter, the object ID, and
 * generic DtsObject access by index.
 */
package com.ixtara.dts;

import asam.d.MCDDbComponentConnectors;
import asam.d.MCDException;

public interface DtsDbComponentConnectors extends MCDDbComponentConnectors {
	public DtsDbComponentConnector getItemByIndexAsDts(long itemIndex) throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
