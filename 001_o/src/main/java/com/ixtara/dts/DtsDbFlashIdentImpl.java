package com.ixtara.dts;

import asam.d.MCDDbIdentDescription;
import asam.d.MCDException;
import asam.d.MCDValues;

/**
 * Implementation of the interface DtsDbFlashIdent.
 * 
 * The generated access functions use JNI calls to access the raw access layer
 * using the internal handles to the object. For each interface an own
 * implementation is generated.
 * 
 */
public class DtsDbFlashIdentImpl implements ObjMapped,DtsDbFlashIdent,DtsDbObject,DtsNamedObject,DtsObject {
    /**
     * Handle that is wrapped and used for JNI calls.
     */
	protected long DtsHandle;

    /**
     * This method overrides the finalize method of the Object
     * class. Its purpose is to forward the deletion of the
     * wrapped handle to the raw access.
     */
    protected void finalize()
        throws Throwable
    {
        // Release happens only when the collector finalizes this wrapper, at no fixed time;
        // DtsHandle must not be used afterwards.
        ObjMapper.killByHandle(DtsHandle);
    }
    
    /**
     * Constructor for the Java implementation of the interface DtsDbFlashIdent.
     * This constructor is solely called by the ObjMapper as well
     * as by the associated dependent classes.
     */
	DtsDbFlashIdentImpl(long handle) { DtsHandle = handle; }
	
    /**
     * This method returns the internal handle of the associated raw object. It is exclusively used
     * internally.
     */
	public long getDtsHandle() { return DtsHandle; }
	
    /**
     * description of method getUniqueObjectIdentifier:
     * 
     * Parameters:
     * OUT: (String)uniqueObjectID
     *      UniqueObjectID
     */
	public String getUniqueObjectIdentifier()
        throws MCDException
	{
        // Passing this with the handle keeps the wrapper reachable until the native call returns,
        // so finalize cannot release the handle mid-call.
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
    /**
     * description of method getStringID:
     * 
     * Parameters:
     * OUT: (long)stringID
     *      StringID
     */
	public long getStringID()
        throws MCDException
	{
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
    /**
     * description of method getShortName:
     * 
     * Parameters:
     * OUT: (String)shortName
     *      ShortName
     */
	public String getShortName()
        throws MCDException
	{
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
    /**
     * description of method getReadDbIdentDescription:
     * This identification can be used alternatively
     * Parameters:
     * OUT: (DtsDbIdentDescription)identDescription
     *      DB Identification description
     */
	public DtsDbIdentDescription getReadDbIdentDescriptionAsDts()
        throws MCDException
	{
        // Shares DtsDbFlashIdent_getReadDbIdentDescription with getReadDbIdentDescription, and
        // only the cast differs. The mapped object must implement both DtsDbIdentDescription and
        // MCDDbIdentDescription or a ClassCastException follows.
        return (DtsDbIdentDescription)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdent_getReadDbIdentDescription(DtsHandle, this));
	}
    /**
     * description of method getReadDbIdentDescription:
     * This identification can be used alternatively
     * Parameters:
     * OUT: (MCDDbIdentDescription)identDescription
     *      DB Identification description
     */
	public MCDDbIdentDescription getReadDbIdentDescription()
        throws MCDException
	{
        // MCD-typed counterpart of getReadDbIdentDescriptionAsDts; change both together if the
        // native call changes.
        return (MCDDbIdentDescription)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdent_getReadDbIdentDescription(DtsHandle, this));
	}
    /**
     * description of method getObjectType:
     * 
     * Parameters:
     * OUT: (int)objectType
     *      ObjectType
     */
	public int getObjectType()
        throws MCDException
	{
        // Object type and ID come from the shared DtsObject_ natives used by every wrapper in this
        // package.
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
    /**
     * description of method getObjectID:
     * 
     * Parameters:
     * OUT: (long)objectID
     *      ObjectID
     */
	public long getObjectID()
        throws MCDException
	{
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
    /**
     * description of method getLongNameID:
     * 
     * Parameters:
     * OUT: (String)longNameID
     *      LongNameID
     */
	public String getLongNameID()
        throws MCDException
	{
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
    /**
     * description of method getLongName:
     * 
     * Parameters:
     * OUT: (String)longName
     *      LongName
     */
	public String getLongName()
        throws MCDException
	{
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
    /**
     * description of method getIdentValues:
     * 
     * Parameters:
     * OUT: (DtsValues)identValues
     *      List of idents
     */
	public DtsValues getIdentValuesAsDts()
        throws MCDException
	{
        // One native call feeds both getIdentValuesAsDts and getIdentValues, so the result must
        // satisfy both DtsValues and MCDValues.
        return (DtsValues)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdent_getIdentValues(DtsHandle, this));
	}
    /**
     * description of method getIdentValues:
     * 
     * Parameters:
     * OUT: (MCDValues)identValues
     *      List of idents
     */
	public MCDValues getIdentValues()
        throws MCDException
	{
        // MCDValues view of the same native result as getIdentValuesAsDts.
        return (MCDValues)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdent_getIdentValues(DtsHandle, this));
	}
    /**
     * description of method getDescriptionID:
     * 
     * Parameters:
     * OUT: (String)descriptionID
     *      DescriptionID
     */
	public String getDescriptionID()
        throws MCDException
	{
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
    /**
     * description of method getDescription:
     * 
     * Parameters:
     * OUT: (String)description
     *      Description
     */
	public String getDescription()
        throws MCDException
	{
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
    /**
     * description of method getDatabaseFile:
     * 
     * Parameters:
     * OUT: (String)databaseFile
     *      DatabaseFile
     */
	public String getDatabaseFile()
        throws MCDException
	{
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
}
