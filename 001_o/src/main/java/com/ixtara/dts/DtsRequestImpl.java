/*
 * Wraps a native request handle, and each method passes that handle and this object to a JNIDtsApi
 * call. Getters that return objects receive a handle, pass it to ObjMapper.getObject and cast the
 * result to either a Dts type or the matching MCD type. Both methods of such a pair use the same
 * native call. Entering a PDU sends the value's handle from ObjMapper.getHandle along with the
 * value object itself.
 */
package com.ixtara.dts;

import asam.d.MCDDbRequest;
import asam.d.MCDException;
import asam.d.MCDRequestParameters;
import asam.d.MCDValue;

public class DtsRequestImpl implements ObjMapped, DtsRequest, DtsObject
{
	protected long DtsHandle;

	public boolean hasPDU () throws MCDException
	{
		return JNIDtsApi.DtsRequest_hasPDU(this.DtsHandle, this/*DtsObject*/);
	}

	public DtsRequestParameters getRequestParametersAsDts () throws MCDException
	{
		return (DtsRequestParameters)ObjMapper.getObject(JNIDtsApi.DtsRequest_getRequestParameters(this.DtsHandle, this/*DtsObject*/));
	}

	public MCDRequestParameters getRequestParameters () throws MCDException
	{
		return (MCDRequestParameters)ObjMapper.getObject(JNIDtsApi.DtsRequest_getRequestParameters(this.DtsHandle, this/*DtsObject*/));
	}

	public DtsValue getPDUAsDts () throws MCDException
	{
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsRequest_getPDU(this.DtsHandle, this/*DtsObject*/));
	}

	public MCDValue getPDU () throws MCDException
	{
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsRequest_getPDU(this.DtsHandle, this/*DtsObject*/));
	}

	/**
	 * returns the ObjectType
	 */
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this/*DtsObject*/);
	}

	/**
	 * returns the object ID
	 */
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this/*DtsObject*/);
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	public DtsDbRequest getDbObjectAsDts () throws MCDException
	{
		return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsRequest_getDbObject(this.DtsHandle, this/*DtsObject*/));
	}

	public MCDDbRequest getDbObject () throws MCDException
	{
		return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsRequest_getDbObject(this.DtsHandle, this/*DtsObject*/));
	}

	protected void finalize() throws Throwable
	{
		// Finalization is the only place this class passes its handle to ObjMapper.killByHandle;
		// no method here releases it explicitly.
		ObjMapper.killByHandle(this.DtsHandle);
	}

	public void enterPDUAsDts (DtsValue pdu) throws MCDException
	{
		JNIDtsApi.DtsRequest_enterPDU(this.DtsHandle, this/*DtsObject*/, ObjMapper.getHandle(pdu), pdu);
	}

	public void enterPDU (MCDValue pdu) throws MCDException
	{
		// Passes the same arguments as enterPDUAsDts, so a DtsValue passed as an MCDValue follows
		// the same native path.
		JNIDtsApi.DtsRequest_enterPDU(this.DtsHandle, this/*DtsObject*/, ObjMapper.getHandle(pdu), pdu);
	}

	public DtsValue createValueAsDts () throws MCDException
	{
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsRequest_createValue(this.DtsHandle, this/*DtsObject*/));
	}

	public MCDValue createValue () throws MCDException
	{
		// Makes the same native call as createValueAsDts and differs only in the cast applied to
		// the result.
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsRequest_createValue(this.DtsHandle, this/*DtsObject*/));
	}

	/**
	 * Package-private, so only classes in com.ixtara.dts can create instances from a handle.
	 */
	DtsRequestImpl(long handle)
	{
		// Stores the handle without checks; every method above relies on it.
		this.DtsHandle = handle;
	}
}
