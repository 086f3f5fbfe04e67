/*
 * Adds a Dts-typed group accessor, a generic object accessor by index and an object ID to the ASAM
 * group collection.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

public abstract interface DtsDbSpecialDataGroups extends MCDDbSpecialDataGroups {
    DtsDbSpecialDataGroup getItemByIndexAsDts(long Index) throws MCDException ;
    long getObjectID() throws MCDException ;
    DtsObject getObjectItemByIndex(long Index) throws MCDException ;
}
