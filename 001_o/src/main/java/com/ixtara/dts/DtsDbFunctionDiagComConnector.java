package com.ixtara.dts;

import asam.d.MCDDbFunctionDiagComConnector;
import asam.d.MCDException;

/**
 * IDtsDbFunctionDiagComConnector
 * 
 */

public interface DtsDbFunctionDiagComConnector 
    extends MCDDbFunctionDiagComConnector
{
    /**
     * Returns the database filename.
     * @return the database filename
     */
    String getDatabaseFile() throws MCDException;


    /**
     * The DiagComPrimitive to be tunneled
     * @return Primitive to be tunneled
     */
    DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts()
        throws MCDException;

    /**
     * The LogicalLink the Primitive is to be tunneled to
     * @return LogicalLink to be tunneled to
     */
    DtsDbLogicalLink getDbLogicalLinkAsDts()
        throws MCDException;

    /**
     * Returns the ID for the short-name reference to a string catalog.
     * @return ID for the short-name reference to a string catalog
     * @throws MCDException 
     */
    public long getStringID() throws MCDException;

    /**
     * Returns the ID for the object.
     * @return the ID of the object
     * @throws MCDException 
     */
    public long getObjectID() throws MCDException;
 }
