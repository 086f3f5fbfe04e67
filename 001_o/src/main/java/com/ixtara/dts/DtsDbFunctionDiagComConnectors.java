package com.ixtara.dts;

import asam.d.MCDDbFunctionDiagComConnectors;
import asam.d.MCDException;

/**
 * IDtsDbFunctionDiagComConnectors
 * 
 */

public interface DtsDbFunctionDiagComConnectors 
    extends MCDDbFunctionDiagComConnectors
{
    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    DtsDbFunctionDiagComConnector getItemByIndexAsDts(long index) throws MCDException;


    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    DtsDbFunctionDiagComConnector getItemByNameAsDts(String name) throws MCDException;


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
