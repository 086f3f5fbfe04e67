package com.ixtara.dts;

import asam.d.MCDDbFunctionInParameter;
import asam.d.MCDException;

/**
 * IDtsDbFunctionInParameter
 * 
 */

public interface DtsDbFunctionInParameter 
    extends MCDDbFunctionInParameter
{
    /**
     * Returns the database filename.
     * @return the database filename
     */
    String getDatabaseFile() throws MCDException;


    /**
     * DiagComConnector through which the data will be transmitted
     * @return DiagComConnector through which the data will be transmitted
     */
    DtsDbFunctionDiagComConnector getDbFunctionDiagComConnectorAsDts()
        throws MCDException;

    /**
     * RequestParameter the in-parameter is to be used as
     * @return RequestParameter the in-parameter is to be used as
     */
    DtsDbRequestParameter getDbRequestParameterAsDts()
        throws MCDException;

    /**
     * Unit for the physical data type
     * @return Unit for the physical data type
     */
    DtsDbUnit getDbUnitAsDts()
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
