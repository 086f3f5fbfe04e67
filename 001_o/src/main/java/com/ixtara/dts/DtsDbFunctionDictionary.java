package com.ixtara.dts;

import asam.d.MCDDbFunctionDictionary;
import asam.d.MCDException;

/**
 * IDtsDbFunctionDictionary
 * 
 */

public interface DtsDbFunctionDictionary 
    extends MCDDbFunctionDictionary
{
    /**
     * Returns the database filename.
     * @return the database filename
     */
    String getDatabaseFile() throws MCDException;


    /**
     * Additional audiences defined in databases.
     * @return List of additional audiences
     */
    DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts()
        throws MCDException;

    /**
     * Function node group structure.
     * @return function node groups collection
     */
    DtsDbFunctionNodeGroups getDbFunctionNodeGroupsAsDts()
        throws MCDException;

    /**
     * Function node structure.
     * @return function nodes collection
     */
    DtsDbFunctionNodes getDbFunctionNodesAsDts()
        throws MCDException;

    /**
     * Special data groups of the function dictionary.
     * @return Collection of SDGs.
     */
    DtsDbSpecialDataGroups getDbSDGsAsDts()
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
