/*
 * Wraps a native physical-dimension description identified by a long handle. Each getter passes
 * the handle and this wrapper to one static JNIDtsApi method and returns its int, long or String
 * result unchanged, with no Java-side caching. The seven dimension getters use
 * DtsDbPhysicalDimension_ entry points. Identity and naming accessors use the shared DtsObject_,
 * DtsNamedObject_ and DtsDbObject_ entries. ObjMapper.killByHandle receives the handle on
 * finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbPhysicalDimensionImpl implements ObjMapped, DtsDbPhysicalDimension, DtsDbObject, DtsNamedObject, DtsObject 
{
	/**
	 * Native handle given to every JNIDtsApi call and to killByHandle. It is protected and
	 * non-final, so subclasses and package members can reassign it.
	 */
	protected long DtsHandle;
	
	public int getObjectType() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	public long getStringID() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }
	
	public String getLongNameID() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }
    
    public String getLongName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }
    
	public String getDescriptionID() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }
    
    public String getDescription() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }
    
    public String getShortName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }
    
    public String getUniqueObjectIdentifier() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }
    
	public String getDatabaseFile() throws MCDException 
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	
	/**
	 * Each exponent comes back as an int straight from the native layer. The wrapper applies no
	 * range check or default.
	 */
	public int getLengthExponent() throws MCDException 
	{
		return JNIDtsApi.DtsDbPhysicalDimension_getLengthExponent(DtsHandle, this);
	}
	
	public int getMassExponent() throws MCDException 
	{
		return JNIDtsApi.DtsDbPhysicalDimension_getMassExponent(DtsHandle, this);
	}
	
	public int getTimeExponent() throws MCDException 
	{
		return JNIDtsApi.DtsDbPhysicalDimension_getTimeExponent(DtsHandle, this);
	}
	
	public int getCurrentExponent() throws MCDException 
	{
		return JNIDtsApi.DtsDbPhysicalDimension_getCurrentExponent(DtsHandle, this);
	}
	
	public int getTemperatureExponent() throws MCDException 
	{
		return JNIDtsApi.DtsDbPhysicalDimension_getTemperatureExponent(DtsHandle, this);
	}
	
	public int getMolarAmountExponent() throws MCDException 
	{
		return JNIDtsApi.DtsDbPhysicalDimension_getMolarAmountExponent(DtsHandle, this);
	}
	
	/**
	 * Named without the Exponent suffix, yet called through
	 * DtsDbPhysicalDimension_getLuminousIntensity and returning an int like the six getters above.
	 */
	public int getLuminousIntensity() throws MCDException 
	{
		return JNIDtsApi.DtsDbPhysicalDimension_getLuminousIntensity(DtsHandle, this);
	}
	
	@SuppressWarnings("deprecation")
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle); 
    }
	
	// constructor
	DtsDbPhysicalDimensionImpl(long DtsHandle) 
	{
		// The handle is stored without checks. The package-private constructor limits creation to
		// com.ixtara.dts.
		this.DtsHandle = DtsHandle;
	}
	
	/**
	 * Returns the raw handle. Holding this long does not keep the wrapper reachable, so
	 * finalization may still run.
	 */
	public long getDtsHandle() 
	{
		return DtsHandle;
	}


}
