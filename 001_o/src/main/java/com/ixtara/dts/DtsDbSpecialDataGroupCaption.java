/*
 * Adds database file, object ID and string ID accessors to the ASAM special-data-group caption
 * interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialDataGroupCaption;
import asam.d.MCDException;

public abstract interface DtsDbSpecialDataGroupCaption extends MCDDbSpecialDataGroupCaption {
    String getDatabaseFile() throws MCDException ;
    long getObjectID() throws MCDException ;
    long getStringID() throws MCDException ;
}
