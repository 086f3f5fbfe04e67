/*
 * Collection interface for interface cables. It adds Dts-typed item lookups by index or name and
 * an untyped DtsObject lookup by index.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceCables;
import asam.d.MCDException;

public interface DtsDbInterfaceCables extends MCDDbInterfaceCables {
	DtsDbInterfaceCable getItemByIndexAsDts(/*IN*/long index) throws MCDException;
	DtsDbInterfaceCable getItemByNameAsDts(/*IN*/String name) throws MCDException;
	long getObjectID() throws MCDException;
	DtsObject getObjectItemByIndex(/*IN*/long index) throws MCDException;
};
