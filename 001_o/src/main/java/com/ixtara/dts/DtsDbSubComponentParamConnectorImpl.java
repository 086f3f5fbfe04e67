/*
 * Wraps a handle for a sub-component parameter connector and forwards each getter except
 * getDtsHandle to JNIDtsApi, passing the handle and this wrapper. Naming and identity getters
 * return the JNIDtsApi value directly. The out parameters, in parameters and diag-com primitive
 * come back as handles, which ObjMapper.getObject maps to Java objects. Each of these is offered
 * through a Dts-typed method and an asam.d-typed method over the same JNIDtsApi call. finalize
 * passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbRequestParameters;
import asam.d.MCDDbResponseParameters;
import asam.d.MCDException;

public class DtsDbSubComponentParamConnectorImpl
	implements ObjMapped, DtsDbSubComponentParamConnector, DtsDbObject, DtsNamedObject, DtsObject
{
	
	/**
	 * Set by the constructor and read by every JNIDtsApi call and by finalize.
	 */
	protected long DtsHandle;

	public String getUniqueObjectIdentifier()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	public long getStringID()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public int getObjectType()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	public long getDtsHandle()
	{
		return DtsHandle;
	};

	public String getDescriptionID()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * The out side is cast to response parameters, and the in side below is cast to request
	 * parameters. Both forms of each share one JNIDtsApi call and differ only in the cast.
	 */
	public DtsDbResponseParameters getDbSubComponentOutParamsAsDts()
	throws MCDException
	{	
		return (DtsDbResponseParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnector_getDbSubComponentOutParams(DtsHandle, this));
	}

	public MCDDbResponseParameters getDbSubComponentOutParams()
	throws MCDException
	{	
		return (MCDDbResponseParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnector_getDbSubComponentOutParams(DtsHandle, this));
	}

	public DtsDbRequestParameters getDbSubComponentInParamsAsDts()
	throws MCDException
	{	
		return (DtsDbRequestParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnector_getDbSubComponentInParams(DtsHandle, this));
	}

	public MCDDbRequestParameters getDbSubComponentInParams()
	throws MCDException
	{	
		return (MCDDbRequestParameters) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnector_getDbSubComponentInParams(DtsHandle, this));
	}

	/**
	 * The mapped object is cast to DtsDbDiagComPrimitive, which throws ClassCastException if it
	 * lacks that type; a null result comes back as null.
	 */
	public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts()
	throws MCDException
	{	
		return (DtsDbDiagComPrimitive) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnector_getDbDiagComPrimitive(DtsHandle, this));
	}

	public MCDDbDiagComPrimitive getDbDiagComPrimitive()
	throws MCDException
	{	
		return (MCDDbDiagComPrimitive) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponentParamConnector_getDbDiagComPrimitive(DtsHandle, this));
	}

	public String getDatabaseFile()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Called by the garbage collector at no fixed time, so the handle is not handed to
	 * ObjMapper.killByHandle while the wrapper is still reachable.
	 */
	protected void finalize()
	throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbSubComponentParamConnectorImpl(long handle)
	{
		// The only assignment of DtsHandle in this class; the value is stored as given.
		DtsHandle = handle;
	}

}
