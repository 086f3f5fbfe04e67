/*
 * Extends the ASAM special-data-group interface with Dts-typed caption and item accessors and an
 * object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialDataGroup;
import asam.d.MCDException;

public abstract interface DtsDbSpecialDataGroup extends MCDDbSpecialDataGroup {
    DtsDbSpecialDataGroupCaption getCaptionAsDts() throws MCDException ;
    DtsDbSpecialData getItemByIndexAsDts(long index) throws MCDException ;
    long getObjectID() throws MCDException ;
}
