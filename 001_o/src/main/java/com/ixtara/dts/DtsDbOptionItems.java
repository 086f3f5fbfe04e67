/*
 * Declares the typed collection of option items, adding AsDts lookups by name and by index that
 * return DtsDbOptionItem, and restating the generic getObjectItemByIndex, which returns any
 * DtsObject. DtsDbOptionItemsImpl implements it.
 */
package com.ixtara.dts;

import asam.d.MCDDbOptionItems;
import asam.d.MCDException;

//------------------------------------------------------------------
//implementation of asam.d.MCDDbOptionItems
//------------------------------------------------------------------
@SuppressWarnings("unused")
public interface DtsDbOptionItems extends MCDDbOptionItems
{
//from interface MCDDbOptionItems
    DtsDbOptionItem getItemByNameAsDts(String name)
        throws MCDException;

    DtsDbOptionItem getItemByIndexAsDts(long index)
        throws MCDException;

//from interface MCDCollection
    DtsObject getObjectItemByIndex(long index)
        throws MCDException;

//from interface MCDObject
    long getObjectID()
        throws MCDException;

}// DtsDbOptionItems
