package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * Implementation of the interface DtsDbFlashData.
 * 
 * The generated access functions use JNI calls to access the raw access layer
 * using the internal handles to the object. For each interface an own
 * implementation is generated.
 * 
 */
public class DtsDbFlashDataImpl implements ObjMapped,DtsDbFlashData,DtsDbObject,DtsNamedObject,DtsObject {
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
        // Runs only when the garbage collector finalizes this wrapper, at no fixed time and
        // possibly never. Native release is therefore late or may not happen at all, and DtsHandle
        // must not be used once this has run.
        ObjMapper.killByHandle(DtsHandle);
    }
    
    /**
     * Constructor for the Java implementation of the interface DtsDbFlashData.
     * This constructor is solely called by the ObjMapper as well
     * as by the associated dependent classes.
     */
	DtsDbFlashDataImpl(long handle) { DtsHandle = handle; }
	
    /**
     * This method returns the internal handle of the associated raw object. It is exclusively used
     * internally.
     */
	public long getDtsHandle() { return DtsHandle; }
	
    /**
     * description of method setTemporaryDataFileName:
     * The system login to the ECU has been done, the used active file name will be replaced by the file name done here.
     * Parameters:
     * IN: (String)fileName
     *     Temporary filename
     */
	public void setTemporaryDataFileName(String fileName)
        throws MCDException
	{
        // Native code receives both the handle and this wrapper. Passing this keeps the wrapper
        // reachable for the whole call, so finalize cannot release the handle while the call is
        // running. fileName is forwarded without any check, null included.
        JNIDtsApi.DtsDbFlashData_setTemporaryDataFileName(DtsHandle, this, fileName);
	}
    /**
     * description of method setActiveFileName:
     * Set active data file name. This method overrides the file name read from the database. The data will be flashed from this file. The use of this method should be strongly restricted.
     * Parameters:
     * IN: (String)fileName
     *     New filename
     */
	public void setActiveFileName(String fileName)
        throws MCDException
	{
        // No validation happens in Java; a null or empty name reaches the native layer unchanged.
        JNIDtsApi.DtsDbFlashData_setActiveFileName(DtsHandle, this, fileName);
	}
    /**
     * description of method resetTemporaryDataFileName:
     * Reset temporary data file name. Reset the file name used during logged-in stated. The use of this method should be carefully done.
     * Parameters:
     * 
     */
	public void resetTemporaryDataFileName()
        throws MCDException
	{
        // Takes no argument beyond the handle, so whatever state it restores is held on the native
        // side.
        JNIDtsApi.DtsDbFlashData_resetTemporaryDataFileName(DtsHandle, this);
	}
    /**
     * description of method isLateBound:
     * Method for checking whether file characteristics have been set.
     * Parameters:
     * OUT: (boolean)isBound
     *      FSC contained in FlashData has been bound.
     */
	public boolean isLateBound()
        throws MCDException
	{
        // Read from native code on every call; nothing is cached in this wrapper.
        return JNIDtsApi.DtsDbFlashData_isLateBound(DtsHandle, this);
	}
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
        // This call and the other DtsDbObject_, DtsNamedObject_ and DtsObject_ calls use the
        // shared base-interface natives, so this handle answers them like any other database
        // object.
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
    /**
     * description of method getTemporaryDataFileName:
     * Get temporary data file name
     * Parameters:
     * OUT: (String)fileName
     */
	public String getTemporaryDataFileName()
        throws MCDException
	{
        // Each file-name getter calls its own native function; Java never derives one name from
        // another.
        return JNIDtsApi.DtsDbFlashData_getTemporaryDataFileName(DtsHandle, this);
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
     * description of method getObjectType:
     * 
     * Parameters:
     * OUT: (int)objectType
     *      ObjectType
     */
	public int getObjectType()
        throws MCDException
	{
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
     * description of method getMatchingFileNames:
     * Get list of all matching file names.
     * Parameters:
     * OUT: (DtsDatatypeAsciiStrings)matchingFileNames
     *      Matching file names
     */
	public DtsDatatypeAsciiStrings getMatchingFileNamesAsDts()
        throws MCDException
	{
        // Uses the same native call as getMatchingFileNames below, and only the cast differs. The
        // object ObjMapper returns must implement both DtsDatatypeAsciiStrings and
        // MCDDatatypeAsciiStrings, or a ClassCastException follows.
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDbFlashData_getMatchingFileNames(DtsHandle, this));
	}
    /**
     * description of method getMatchingFileNames:
     * Get list of all matching file names.
     * Parameters:
     * OUT: (MCDDatatypeAsciiStrings)matchingFileNames
     *      Matching file names
     */
	public MCDDatatypeAsciiStrings getMatchingFileNames()
        throws MCDException
	{
        // MCD-typed counterpart of getMatchingFileNamesAsDts; if the native call changes, keep
        // both methods in step.
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDbFlashData_getMatchingFileNames(DtsHandle, this));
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
     * description of method getFileName:
     * Get original data file name from the database.
     * Parameters:
     * OUT: (String)fileName
     *      Data file name used to create database
     */
	public String getFileName()
        throws MCDException
	{
        return JNIDtsApi.DtsDbFlashData_getFileName(DtsHandle, this);
	}
    /**
     * description of method getEncryptionCompressionMethod:
     * 
     * Parameters:
     * OUT: (DtsValue)encryptionCompressionMethod
     *      EncryptionCompressionMethod
     */
	public DtsValue getEncryptionCompressionMethodAsDts()
        throws MCDException
	{
        // The DtsValue and MCDValue variants share one native call, so the mapped object has to
        // satisfy both casts.
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbFlashData_getEncryptionCompressionMethod(DtsHandle, this));
	}
    /**
     * description of method getEncryptionCompressionMethod:
     * 
     * Parameters:
     * OUT: (MCDValue)encryptionCompressionMethod
     *      EncryptionCompressionMethod
     */
	public MCDValue getEncryptionCompressionMethod()
        throws MCDException
	{
        return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsDbFlashData_getEncryptionCompressionMethod(DtsHandle, this));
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
     * description of method getDatabaseFileName:
     * Get original database file name
     * Parameters:
     * OUT: (String)databaseFileName
     */
	public String getDatabaseFileName()
        throws MCDException
	{
        return JNIDtsApi.DtsDbFlashData_getDatabaseFileName(DtsHandle, this);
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
    /**
     * description of method getDataFormat:
     * Get data format.
     * Parameters:
     * OUT: (int)dataFormat
     *      format
     */
	public int getDataFormat()
        throws MCDException
	{
        // The int is passed through unchanged; its meaning is defined by the native side, not
        // here.
        return JNIDtsApi.DtsDbFlashData_getDataFormat(DtsHandle, this);
	}
    /**
     * description of method getDataFileName:
     * Get data file name registered in the database.
     * Parameters:
     * OUT: (String)dataFileName
     *      Data file name
     */
	public String getDataFileName()
        throws MCDException
	{
        return JNIDtsApi.DtsDbFlashData_getDataFileName(DtsHandle, this);
	}
    /**
     * description of method getActiveFileName:
     * Get used data file name.
     * Parameters:
     * OUT: (String)fileName
     */
	public String getActiveFileName()
        throws MCDException
	{
        // Reports the file actually used, which may differ from getFileName and getDataFileName
        // after setActiveFileName or setTemporaryDataFileName.
        return JNIDtsApi.DtsDbFlashData_getActiveFileName(DtsHandle, this);
	}
}
