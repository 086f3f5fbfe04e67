package com.ixtara.dts;

import asam.d.MCDDbFunctionDictionaries;
import asam.d.MCDException;

/**
 * IDtsDbFunctionDictionaries
 * 
 */

public interface DtsDbFunctionDictionaries 
    extends MCDDbFunctionDictionaries
{
    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    DtsDbFunctionDictionary getItemByIndexAsDts(long index) throws MCDException;


    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    DtsDbFunctionDictionary getItemByNameAsDts(String name) throws MCDException;


    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    DtsObject getObjectItemByIndex(long index) throws MCDException;


    /**
     * Returns the ASAM-ODX <code>ID</code> attribute of the element.
     * @return Value of the <code>ID</code> attribute of the element.
     */
    public long getObjectID() throws MCDException;
 }
