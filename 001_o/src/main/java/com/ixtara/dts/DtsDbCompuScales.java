/*
 * Collection of computation scales, reachable by index either as typed DtsDbCompuScale items or as
 * generic DtsObject items.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbCompuScales extends DtsCollection {
	public long getObjectID() throws MCDException;
	public DtsDbCompuScale getItemByIndex(long index) throws MCDException;
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
