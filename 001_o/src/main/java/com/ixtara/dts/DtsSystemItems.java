package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDSystemItems;

/**
 * Extends the MCD system-item collection with lookups by name or index that return the Dts-typed
 * item, plus access to the object ID and to generic objects.
 */
public interface DtsSystemItems extends MCDSystemItems {
    
    public DtsSystemItem getItemByNameAsDts(String name) throws MCDException;
    public DtsSystemItem getItemByIndexAsDts(long index) throws MCDException;
    
    public long getObjectID() throws MCDException;
    public DtsObject getObjectItemByIndex(long index) throws MCDException;
    
}
