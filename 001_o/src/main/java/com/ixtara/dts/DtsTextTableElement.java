package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDTextTableElement;

/**
 * Adds Dts-typed interval access, an object ID and a description to the MCD text-table element.
 */
public interface DtsTextTableElement extends MCDTextTableElement {

    public long getObjectID() throws MCDException;
    public DtsInterval getIntervalAsDts() throws MCDException;
    public String getDescription() throws MCDException;
}
