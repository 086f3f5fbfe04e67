/*
 * Adds Dts-typed lookups by name and index, plus the object ID and generic item access, to the MCD
 * response parameter collection interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponseParameters;
import asam.d.MCDException;

public interface DtsDbResponseParameters  extends MCDDbResponseParameters {
    public DtsDbResponseParameter getItemByNameAsDts(String name) throws MCDException;

    public DtsDbResponseParameter getItemByIndexAsDts(long index) throws MCDException;

    public long getObjectID() throws MCDException;

    public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
