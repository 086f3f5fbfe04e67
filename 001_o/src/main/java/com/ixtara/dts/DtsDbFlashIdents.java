package com.ixtara.dts;

import asam.d.MCDDbFlashIdents;
import asam.d.MCDException;

/**
 * DTS extension of the interface MCDDbFlashIdents.
 * 
 */
public interface DtsDbFlashIdents extends MCDDbFlashIdents {
    /**
     * description of method getObjectItemByIndex:
     * 
     * Parameters:
     * IN: (long)index
     *     Index
     * OUT: (DtsObject)item
     *      Item
     */
	public DtsObject getObjectItemByIndex(long index)
        throws MCDException;
    /**
     * description of method getItemByIndex:
     * get constraint by index.
     * Parameters:
     * IN: (long)index
     *     term index.
     * OUT: (DtsDbFlashIdent)dbFlashIdent
     */
    public DtsDbFlashIdent getItemByIndexAsDts(long index) throws MCDException;
    /**
     * description of method getItemByName:
     * get constraint by name.
     * Parameters:
     * IN: (String)name
     *     termname
     * OUT: (DtsDbFlashIdent)dbFlashIdent
     */
    public DtsDbFlashIdent getItemByNameAsDts(String name) throws MCDException;
    /**
     * description of method getObjectID:
     * 
     * Parameters:
     * OUT: (long)objectID
     *      ObjectID
     */
	public long getObjectID()
        throws MCDException;
}
