/*
 * Adds an object ID accessor to the ASAM special-data interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialData;
import asam.d.MCDException;

public abstract interface DtsDbSpecialData extends MCDDbSpecialData {
    long getObjectID() throws MCDException ;
}
