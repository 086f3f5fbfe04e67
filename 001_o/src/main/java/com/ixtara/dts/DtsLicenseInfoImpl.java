/*
 * Wraps one native license-info object by its handle. Every getter forwards to a JNIDtsApi call
 * with that handle and this object and returns the result unchanged, and finalize passes the
 * handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLicenseInfoImpl implements ObjMapped, DtsLicenseInfo, DtsObject
{
	public String[] getProducts() throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getProducts(DtsHandle, this);
	}
	public int getObjectType() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	public long getObjectID() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	public String[] getLicenses() throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getLicenses(DtsHandle, this);
	}
	public String getLendingTime() throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getLendingTime(DtsHandle, this);
	}
	public String getHardwareType() throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getHardwareType(DtsHandle, this);
	}
	public String getHardwareSerial() throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getHardwareSerial(DtsHandle, this);
	}
	public String getHardwareName() throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getHardwareName(DtsHandle, this);
	}
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	/**
	 * The index-based encryption getters pass the index straight through; no check is made here
	 * against getDatabaseEncryptionCount, so any out-of-range handling is left to the native side.
	 */
	public String getDatabaseEncryptionName(long index) throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getDatabaseEncryptionName(DtsHandle, this, index);
	}
	public long getDatabaseEncryptionCount() throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getDatabaseEncryptionCount(DtsHandle, this);
	}
	public long getDatabaseEncryption(long databaseEncryptionCheckIndex) throws MCDException 
	{
		return JNIDtsApi.DtsLicenseInfo_getDatabaseEncryption(DtsHandle, this, databaseEncryptionCheckIndex);
	}
	protected void finalize()
		throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}
	/**
	 * Package-private constructor; the handle is stored once and never changed afterwards.
	 */
	DtsLicenseInfoImpl(long handle)
	{
		DtsHandle = handle;
	}
	protected long DtsHandle;
}
