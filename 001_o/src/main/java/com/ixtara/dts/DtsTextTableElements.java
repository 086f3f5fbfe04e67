package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDTextTableElements;

/**
 * Collection of text-table elements that adds a Dts-typed lookup by index, an object ID and
 * generic element access.
 */
public interface DtsTextTableElements extends MCDTextTableElements {
    
    public DtsTextTableElement getItemByIndexAsDts(long index) throws MCDException;
    
    public long getObjectID() throws MCDException;
    public DtsObject getObjectItemByIndex(long index) throws MCDException;
    
}
