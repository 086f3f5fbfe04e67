package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Collection of system properties that offers access by index, but no lookup by name, plus
 * createItem to add a new property.
 */
public interface DtsSystemProperties extends DtsCollection {

    public DtsSystemProperty createItem() throws MCDException;
    public DtsSystemProperty getItemByIndex(long index) throws MCDException;
    
    public long getObjectID() throws MCDException;
    public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
