package com.ixtara.dts;

import asam.d.MCDDbFlashFilters;
import asam.d.MCDException;

/**
 * DTS extension of the interface MCDDbFlashFilters.
 * 
 */
public interface DtsDbFlashFilters extends MCDDbFlashFilters {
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
     * OUT: (DtsDbFlashFilter)dbFlashFilter
     */
	public DtsDbFlashFilter getItemByIndexAsDts(long index)
        throws MCDException;
    /**
     * description of method getItemByName:
     * get constraint by name.
     * Parameters:
     * IN: (String)name
     *     termname
     * OUT: (DtsDbFlashFilter)dbFlashFilter
     */
	public DtsDbFlashFilter getItemByNameAsDts(String name)
    		throws MCDException;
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
