/*
 * Wraps one native interface-connector pin, identified by a long handle, as a Java object. Every
 * getter except getDtsHandle forwards to a static JNIDtsApi method, passing the stored handle and
 * this instance, and returns the native result unchanged, so a failure arrives as the MCDException
 * each call declares. The same handle is read by every call and is handed to
 * ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbInterfaceConnectorPinImpl implements ObjMapped, 
	DtsDbInterfaceConnectorPin 
	,DtsDbObject
	,DtsNamedObject
	,DtsObject
{

	/**
	 * Native handle this wrapper stands for; the same value identifies it to ObjMapper in
	 * finalize.
	 */
	protected long DtsHandle;

	@Override
	public  String getUniqueObjectIdentifier() throws MCDException  {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	@Override
	public  long getStringID() throws MCDException  {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	@Override
	public  String getShortName() throws MCDException  {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public  int getPinType() throws MCDException  {
		return JNIDtsApi.DtsDbInterfaceConnectorPin_getPinType(DtsHandle, this);
	}

	public  long getPinNumberOnVCI() throws MCDException  {
		return JNIDtsApi.DtsDbInterfaceConnectorPin_getPinNumberOnVCI(DtsHandle, this);
	}

	public  long getPinNumber() throws MCDException  {
		return JNIDtsApi.DtsDbInterfaceConnectorPin_getPinNumber(DtsHandle, this);
	}

	@Override
	public  int getObjectType() throws MCDException  {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public  long getObjectID() throws MCDException  {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	@Override
	public  String getLongNameID() throws MCDException  {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	@Override
	public  String getLongName() throws MCDException  {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * Plain field read with no native call, so unlike the other getters it cannot throw
	 * MCDException.
	 */
	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public  String getDescriptionID() throws MCDException  {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	@Override
	public  String getDescription() throws MCDException  {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	@Override
	public  String getDatabaseFile() throws MCDException  {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	@Override
    protected void finalize() throws Throwable {
		// Runs only when the garbage collector finalizes this wrapper, so the timing of the
		// killByHandle call is not under program control.
		ObjMapper.killByHandle(DtsHandle);
    }

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a handle.
	 */
	DtsDbInterfaceConnectorPinImpl(long handle) {
		this.DtsHandle = handle;
	}
}
