/*
 * Adds an object ID accessor to the ASAM special-data-element interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialDataElement;
import asam.d.MCDException;

public abstract interface DtsDbSpecialDataElement extends MCDDbSpecialDataElement {
    long getObjectID() throws MCDException ;
}
