/*
 * Wraps a native collection of state charts behind DtsDbEcuStateCharts. Lookups by index, name and
 * semantic attribute, along with the count, the names and the semantics list, all forward the
 * stored handle and this wrapper to JNIDtsApi. ObjMapper.getObject maps object results, which are
 * then cast. finalize hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDException;

public class DtsDbEcuStateChartsImpl
 implements ObjMapped, DtsDbEcuStateCharts, DtsNamedCollection, DtsCollection, DtsObject
{

	protected long DtsHandle;
	
	/**
	 * Semantics come back as a mapped string-collection object, whereas getNames below returns a
	 * plain String array straight from native code.
	 */
	public DtsDatatypeAsciiStrings getSemanticsAsDts()
			throws MCDException
	{
		return (DtsDatatypeAsciiStrings)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getSemantics(DtsHandle, this) );
	}


	public MCDDatatypeAsciiStrings getSemantics()
			throws MCDException
	{
		return (MCDDatatypeAsciiStrings)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getSemantics(DtsHandle, this) );
	}


	public int getObjectType()
			throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}


	/**
	 * Goes through the generic collection accessor, so the item is typed only as DtsObject, not as
	 * a state chart.
	 */
	public DtsObject getObjectItemByIndex(long hItemIndex)
			throws MCDException
	{
		return (DtsObject)ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, hItemIndex) );
	}


	public long getObjectID()
			throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}


	public String[] getNames()
			throws MCDException
	{
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}


	/**
	 * Selects a chart by semantic attribute value rather than by name. The string goes to native
	 * code with no null or format check on the Java side.
	 */
	public DtsDbEcuStateChart getItemBySemanticAttributeAsDts(String hItemValue)
			throws MCDException
	{
		return (DtsDbEcuStateChart)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getItemBySemanticAttribute(DtsHandle, this, hItemValue) );
	}


	public MCDDbEcuStateChart getItemBySemanticAttribute(String hItemValue)
			throws MCDException
	{
		return (MCDDbEcuStateChart)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getItemBySemanticAttribute(DtsHandle, this, hItemValue) );
	}


	public DtsDbEcuStateChart getItemByNameAsDts(String hItemName)
			throws MCDException
	{
		return (DtsDbEcuStateChart)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getItemByName(DtsHandle, this, hItemName) );
	}


	public MCDDbEcuStateChart getItemByName(String hItemName)
			throws MCDException
	{
		return (MCDDbEcuStateChart)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getItemByName(DtsHandle, this, hItemName) );
	}


	/**
	 * The AsDts and MCD index lookups share one native call; only the cast on the mapped result
	 * differs.
	 */
	public DtsDbEcuStateChart getItemByIndexAsDts(long hItemIndex)
			throws MCDException
	{
		return (DtsDbEcuStateChart)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getItemByIndex(DtsHandle, this, hItemIndex) );
	}


	public MCDDbEcuStateChart getItemByIndex(long hItemIndex)
			throws MCDException
	{
		return (MCDDbEcuStateChart)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateCharts_getItemByIndex(DtsHandle, this, hItemIndex) );
	}


	public long getDtsHandle()
	{
		return DtsHandle;
	}


	public long getCount()
			throws MCDException
	{
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}


	protected void finalize()
			throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}


	/**
	 * Package-private; only code in com.ixtara.dts creates these wrappers from a handle.
	 */
	DtsDbEcuStateChartsImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}
}
