/*
 * Collection interface for license-info records, adding typed and untyped access by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsLicenseInfos
 extends DtsCollection
{
	public DtsLicenseInfo getItemByIndex(long index) throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
