/*
 * Extends the MCD response collection interface with Dts-typed lookups by name and index, the
 * object ID and generic item access.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponses;
import asam.d.MCDException;

public interface DtsDbResponses extends MCDDbResponses {
    public DtsDbResponse getItemByNameAsDts(String name) throws MCDException;

    public DtsDbResponse getItemByIndexAsDts(long index) throws MCDException;

    public long getObjectID() throws MCDException;

    public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
