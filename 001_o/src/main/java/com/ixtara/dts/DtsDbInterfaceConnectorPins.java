/*
 * Adds Dts-typed item lookups by index and by long name to the MCD pin collection, plus the object
 * ID and an untyped DtsObject item by index.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceConnectorPins;
import asam.d.MCDException;

public interface DtsDbInterfaceConnectorPins extends MCDDbInterfaceConnectorPins
{	
	long getObjectID() throws MCDException ;
	DtsDbInterfaceConnectorPin getItemByIndexAsDts(long index) throws MCDException ;
	DtsDbInterfaceConnectorPin getItemByNameAsDts(String LongName) throws MCDException ;
    DtsObject getObjectItemByIndex(long index) throws MCDException ;
}
