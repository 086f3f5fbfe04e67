/*
 * Holds a native handle for a configurable named object and forwards every getter and setter to a
 * JNIDtsApi function, passing the handle and this object. The name and description accessors use
 * the DtsNamedObjectConfig native functions, while type and id use the generic DtsObject ones.
 * When the wrapper is finalized, its handle is passed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsNamedObjectConfigImpl
		implements ObjMapped, DtsNamedObjectConfig
{
	protected long DtsHandle;

	/**
	 * The new value goes to the native side unchanged, with no Java-side copy. getShortName reads
	 * the value back from the native side, not from any field.
	 */
	public void setShortName(String shortName)
			throws MCDException
	{
		JNIDtsApi.DtsNamedObjectConfig_setShortName(this.DtsHandle, this, shortName);
	}

	public void setLongName(String longName)
			throws MCDException
	{
		JNIDtsApi.DtsNamedObjectConfig_setLongName(this.DtsHandle, this, longName);
	}

	public void setDescription(String description)
			throws MCDException
	{
		JNIDtsApi.DtsNamedObjectConfig_setDescription(this.DtsHandle, this, description);
	}

	public String getShortName()
			throws MCDException
	{
		return JNIDtsApi.DtsNamedObjectConfig_getShortName(this.DtsHandle, this);
	}

	public int getObjectType()
			throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
	}

	public long getObjectID()
			throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
	}

	public String getLongName()
			throws MCDException
	{
		return JNIDtsApi.DtsNamedObjectConfig_getLongName(this.DtsHandle, this);
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	public String getDescription()
			throws MCDException
	{
		return JNIDtsApi.DtsNamedObjectConfig_getDescription(this.DtsHandle, this);
	}

	protected void finalize()
			throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}

	DtsNamedObjectConfigImpl(long handle)
	{
		this.DtsHandle = handle;
	}
}
