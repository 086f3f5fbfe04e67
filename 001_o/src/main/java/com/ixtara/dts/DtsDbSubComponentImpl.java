/*
 * Wraps a native handle, kept in DtsHandle, for a database sub-component. Every getter except
 * getDtsHandle passes that handle, together with this wrapper, to a static JNIDtsApi function.
 * Name, ID and description getters return the JNIDtsApi value as is. Getters for related objects
 * get a handle back, turn it into a Java object through ObjMapper.getObject, and cast it. finalize
 * hands the handle to ObjMapper.killByHandle when the collector reclaims the wrapper.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCodeConnectors;
import asam.d.MCDDbEnvDataConnectors;
import asam.d.MCDDbMatchingPatterns;
import asam.d.MCDDbSubComponentParamConnectors;
import asam.d.MCDDbTableRowConnectors;
import asam.d.MCDException;

public class DtsDbSubComponentImpl
	implements ObjMapped, DtsDbSubComponent, DtsDbObject, DtsNamedObject, DtsObject
{
	
	/**
	 * Assigned only by the constructor in this class and read by every getter and by finalize;
	 * being protected, a subclass could still change it.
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

	/**
	 * Unlike the naming getters, the semantic is read through the DtsDbSubComponent-specific
	 * JNIDtsApi entry point rather than a shared DtsNamedObject or DtsDbObject one.
	 */
	public String getSemantic()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbSubComponent_getSemantic(DtsHandle, this);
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

	/**
	 * Returns the stored handle without calling JNIDtsApi, so it is the only member here that
	 * cannot throw MCDException.
	 */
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
	 * This method and getDbTableRowConnectors call the same JNIDtsApi function and differ only in
	 * the cast type. If the mapped object does not implement DtsDbTableRowConnectors, the cast
	 * throws ClassCastException; a null from ObjMapper.getObject passes through the cast
	 * unchanged.
	 */
	public DtsDbTableRowConnectors getDbTableRowConnectorsAsDts()
	throws MCDException
	{	
		return (DtsDbTableRowConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbTableRowConnectors(DtsHandle, this));
	}

	public MCDDbTableRowConnectors getDbTableRowConnectors()
	throws MCDException
	{	
		return (MCDDbTableRowConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbTableRowConnectors(DtsHandle, this));
	}

	/**
	 * The same handle-to-object pattern applies to patterns, parameter connectors,
	 * environment-data connectors and trouble-code connectors. The AsDts form casts to the Dts
	 * subtype and its twin casts to the asam.d interface.
	 */
	public DtsDbMatchingPatterns getDbSubComponentPatternsAsDts()
	throws MCDException
	{	
		return (DtsDbMatchingPatterns) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbSubComponentPatterns(DtsHandle, this));
	}

	public MCDDbMatchingPatterns getDbSubComponentPatterns()
	throws MCDException
	{	
		return (MCDDbMatchingPatterns) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbSubComponentPatterns(DtsHandle, this));
	}

	public DtsDbSubComponentParamConnectors getDbSubComponentParamConnectorsAsDts()
	throws MCDException
	{	
		return (DtsDbSubComponentParamConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbSubComponentParamConnectors(DtsHandle, this));
	}

	public MCDDbSubComponentParamConnectors getDbSubComponentParamConnectors()
	throws MCDException
	{	
		return (MCDDbSubComponentParamConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbSubComponentParamConnectors(DtsHandle, this));
	}

	public DtsDbEnvDataConnectors getDbEnvDataConnectorsAsDts()
	throws MCDException
	{	
		return (DtsDbEnvDataConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbEnvDataConnectors(DtsHandle, this));
	}

	public MCDDbEnvDataConnectors getDbEnvDataConnectors()
	throws MCDException
	{	
		return (MCDDbEnvDataConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbEnvDataConnectors(DtsHandle, this));
	}

	public DtsDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectorsAsDts()
	throws MCDException
	{	
		return (DtsDbDiagTroubleCodeConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbDiagTroubleCodeConnectors(DtsHandle, this));
	}

	public MCDDbDiagTroubleCodeConnectors getDbDiagTroubleCodeConnectors()
	throws MCDException
	{	
		return (MCDDbDiagTroubleCodeConnectors) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponent_getDbDiagTroubleCodeConnectors(DtsHandle, this));
	}

	public String getDatabaseFile()
	throws MCDException
	{	
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Runs only when the garbage collector reclaims this wrapper, so the handle reaches
	 * ObjMapper.killByHandle at no fixed time. While any code still references the wrapper, this
	 * never runs.
	 */
	protected void finalize()
	throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only classes in com.ixtara.dts create these wrappers. The handle is
	 * stored unchecked.
	 */
	DtsDbSubComponentImpl(long handle)
	{
		DtsHandle = handle;
	}

}
