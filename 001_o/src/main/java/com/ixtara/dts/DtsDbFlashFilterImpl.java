package com.ixtara.dts;

import asam.d.MCDException;

import java.math.BigInteger;

/**
 * Implementation of the interface DtsDbFlashFilter.
 * 
 * The generated access functions use JNI calls to access the raw access layer
 * using the internal handles to the object. For each interface an own
 * implementation is generated.
 * 
 */
public class DtsDbFlashFilterImpl implements ObjMapped,DtsDbFlashFilter,DtsDbObject,DtsNamedObject,DtsObject {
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
        // Release happens only when the collector finalizes this object, and DtsHandle must not be
        // used afterwards.
        ObjMapper.killByHandle(DtsHandle);
    }
    
    /**
     * Constructor for the Java implementation of the interface DtsDbFlashFilter.
     * This constructor is solely called by the ObjMapper as well
     * as by the associated dependent classes.
     */
	DtsDbFlashFilterImpl(long handle) { DtsHandle = handle; }
	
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
        // Passing this alongside the handle keeps the wrapper reachable during the native call, so
        // finalize cannot release the handle mid-call.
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
     * description of method getFilterStart64:
     * This returns the startposition for the filter  without minimizing this 64 bit value
     * Parameters:
     * OUT: (BigInteger)filterStart64
     *      Filter start
     */
	public BigInteger getFilterStart64()
        throws MCDException
	{
        // BigInteger keeps the full 64-bit value, whereas a signed long would read anything at or
        // above 2^63, such as 0x8000_0000_0000_0000, as negative. A null native result makes the
        // constructor throw NullPointerException.
        return new BigInteger(JNIDtsApi.DtsDbFlashFilter_getFilterStart64(DtsHandle, this));
	}
    /**
     * description of method getFilterStart:
     * This returns the startposition for the filter (but minimized to 4 Bytes)
     * Parameters:
     * OUT: (long)filterStart
     *      Filter start
     */
	public long getFilterStart()
        throws MCDException
	{
        // Narrow variant of getFilterStart64. Because the value is cut to 4 bytes, the two methods
        // can disagree for positions past 0xFFFF_FFFF. A long holds any unsigned 4-byte value, up
        // to 4294967295, without going negative.
        return JNIDtsApi.DtsDbFlashFilter_getFilterStart(DtsHandle, this);
	}
    /**
     * description of method getFilterSize64:
     * The filter size contains the range of memory between the startposition and the endposition
     * Parameters:
     * OUT: (BigInteger)filterSize64
     *      Filter Size
     */
	public BigInteger getFilterSize64()
        throws MCDException
	{
        // Uses the same BigInteger conversion as getFilterStart64. Size, start and end come from
        // separate native calls; Java neither computes one from the others nor checks that they
        // agree.
        return new BigInteger(JNIDtsApi.DtsDbFlashFilter_getFilterSize64(DtsHandle, this));
	}
    /**
     * description of method getFilterSize:
     * The filter size contains the range of memory between the startposition and the endposition
     * Parameters:
     * OUT: (long)filterSize
     *      Filter Size
     */
	public long getFilterSize()
        throws MCDException
	{
        // 4-byte variant; use getFilterSize64 when the range may exceed 32 bits.
        return JNIDtsApi.DtsDbFlashFilter_getFilterSize(DtsHandle, this);
	}
    /**
     * description of method getFilterEnd64:
     * The filter end contains the range of memory between the startposition and the endposition
     * Parameters:
     * OUT: (BigInteger)filterEnd64
     *      Filter End
     */
	public BigInteger getFilterEnd64()
        throws MCDException
	{
        // Independent native read with the same NullPointerException case on a null result.
        return new BigInteger(JNIDtsApi.DtsDbFlashFilter_getFilterEnd64(DtsHandle, this));
	}
    /**
     * description of method getFilterEnd:
     * The filter end contains the range of memory between the startposition and the endposition
     * Parameters:
     * OUT: (long)filterEnd
     *      Filter End
     */
	public long getFilterEnd()
        throws MCDException
	{
        // 4-byte variant of getFilterEnd64.
        return JNIDtsApi.DtsDbFlashFilter_getFilterEnd(DtsHandle, this);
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
