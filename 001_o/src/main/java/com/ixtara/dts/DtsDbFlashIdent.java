package com.ixtara.dts;

import asam.d.MCDDbFlashIdent;
import asam.d.MCDException;

/**
 * DTS extension of the interface MCDDbFlashIdent.
 * 
 */
public interface DtsDbFlashIdent extends MCDDbFlashIdent {
    /**
     * description of method getReadDbIdentDescription:
     * This identification can be used alternatively
     * Parameters:
     * OUT: (DtsDbIdentDescription)identDescription
     *      DB Identification description
     */
	public DtsDbIdentDescription getReadDbIdentDescriptionAsDts()
        throws MCDException;
    /**
     * description of method getIdentValues:
     * 
     * Parameters:
     * OUT: (DtsValues)identValues
     *      List of idents
     */
	public DtsValues getIdentValuesAsDts()
        throws MCDException;
    /**
     * description of method getStringID:
     * 
     * Parameters:
     * OUT: (long)stringID
     *      StringID
     */
	public long getStringID()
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
    /**
     * description of method getDatabaseFile:
     * 
     * Parameters:
     * OUT: (String)databaseFile
     *      DatabaseFile
     */
	public String getDatabaseFile()
        throws MCDException;
}
