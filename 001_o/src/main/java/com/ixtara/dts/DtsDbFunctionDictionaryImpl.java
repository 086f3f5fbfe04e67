package com.ixtara.dts;

import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbFunctionNodeGroups;
import asam.d.MCDDbFunctionNodes;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

/**
 * DtsDbFunctionDictionary
 * 
 */

public class DtsDbFunctionDictionaryImpl
    implements ObjMapped, DtsDbFunctionDictionary, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Native handle of the wrapped dictionary. It is set once in the constructor and sent with
     * this wrapper on every native call.
     */
    protected long DtsHandle;

    /**
     * Returns a unique identifier which is valid for all objects originating from the same database even across releases.
     * @return unique identifier which is valid for all objects originating from the same database even across releases
     * @throws MCDException 
     */
    public java.lang.String getUniqueObjectIdentifier() 
        throws MCDException
    {
        // Comes from the shared database-object call, not a dictionary-specific one.
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    /**
     * Returns the ID for the short-name reference to a string catalog.
     * @return ID for the short-name reference to a string catalog
     * @throws MCDException 
     */
    public long getStringID() 
        throws MCDException
    {
        // The catalog string ID, separate from the object ID returned by getObjectID.
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    /**
     * Returns the short-name of the object.
     * @return short-name of the object
     * @throws MCDException 
     */
    public java.lang.String getShortName() 
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    /** Get the type of the object.
     */
    public int getObjectType() 
        throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Returns the ID for the object.
     * @return the ID of the object
     * @throws MCDException 
     */
    public long getObjectID() 
        throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    /**
     * Returns the long-name-id reference to a string catalog.
     * @return long-name-id reference to a string catalog
     * @throws MCDException 
     */
    public java.lang.String getLongNameID() 
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    /**
     * Returns the long-name of the object.
     * @return long-name of the object
     * @throws MCDException 
     */
    public java.lang.String getLongName() 
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    /**
     * Gives access to the D-System handle of the wrapped object.
     * @return the D-System object handle
     */
    public long getDtsHandle()
    {
        // No native call here, so unlike the other getters it never throws MCDException.
        return DtsHandle;
    }

    /**
     * Returns the description-id reference to a string catalog.
     * @return description-id reference to a string catalog
     * @throws MCDException 
     */
    public java.lang.String getDescriptionID() 
        throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    /**
     * Returns the description of the object.
     * @return description of the object
     * @throws MCDException 
     */
    public java.lang.String getDescription() 
        throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    /**
     * Special data groups of the function dictionary.
     * @return Collection of SDGs.
     */
    public DtsDbSpecialDataGroups getDbSDGsAsDts() 
        throws MCDException
    {
        // Each child getter comes in a typed variant and an MCD variant built on one native call.
        // Change both together.
        return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbSDGs(DtsHandle, this));
    }
    /**
     * Special data groups of the function dictionary.
     * @return Collection of SDGs.
     */
    public MCDDbSpecialDataGroups getDbSDGs() 
        throws MCDException
    {
        // The same native result as getDbSDGsAsDts, cast to the standard interface type.
        return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbSDGs(DtsHandle, this));
    }

    /**
     * Function node structure.
     * @return function nodes collection
     */
    public DtsDbFunctionNodes getDbFunctionNodesAsDts() 
        throws MCDException
    {
        // Returns whatever ObjMapper maps for the native handle. A wrong mapped type shows up as
        // ClassCastException, not MCDException.
        return (DtsDbFunctionNodes) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbFunctionNodes(DtsHandle, this));
    }
    /**
     * Function node structure.
     * @return function nodes collection
     */
    public MCDDbFunctionNodes getDbFunctionNodes() 
        throws MCDException
    {
        // Shares the native call with getDbFunctionNodesAsDts.
        return (MCDDbFunctionNodes) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbFunctionNodes(DtsHandle, this));
    }

    /**
     * Function node group structure.
     * @return function node groups collection
     */
    public DtsDbFunctionNodeGroups getDbFunctionNodeGroupsAsDts() 
        throws MCDException
    {
        // The node groups come from their own native call, separate from the node collection.
        return (DtsDbFunctionNodeGroups) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbFunctionNodeGroups(DtsHandle, this));
    }
    /**
     * Function node group structure.
     * @return function node groups collection
     */
    public MCDDbFunctionNodeGroups getDbFunctionNodeGroups() 
        throws MCDException
    {
        // Same native call as getDbFunctionNodeGroupsAsDts; only the cast differs.
        return (MCDDbFunctionNodeGroups) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbFunctionNodeGroups(DtsHandle, this));
    }

    /**
     * Additional audiences defined in databases.
     * @return List of additional audiences
     */
    public DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts() 
        throws MCDException
    {
        // Additional audiences go through the dictionary entry point, following the same typed and
        // MCD pattern.
        return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbAdditionalAudiences(DtsHandle, this));
    }
    /**
     * Additional audiences defined in databases.
     * @return List of additional audiences
     */
    public MCDDbAdditionalAudiences getDbAdditionalAudiences() 
        throws MCDException
    {
        // Shares the native call with getDbAdditionalAudiencesAsDts.
        return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionary_getDbAdditionalAudiences(DtsHandle, this));
    }

    /**
     * Returns the database filename.
     * @return the database filename
     */
    public String getDatabaseFile() throws MCDException
    {
        // Uses the generic database-object call shared by all database wrappers.
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * Runs at most once, at no fixed time, when this wrapper is collected. It hands the handle to
     * ObjMapper.killByHandle.
     */
    @Override protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private constructor; the handle is kept as given.
     */
    DtsDbFunctionDictionaryImpl(long handle)
    {
        this.DtsHandle = handle;
    }
}
