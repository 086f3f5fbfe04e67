/*
 * Wraps a native data-id item behind both the MCD and the Dts interfaces by forwarding calls to
 * JNIDtsApi. Every accessor except getDtsHandle passes the stored handle and this wrapper to a
 * static native function. For object-valued results, ObjMapper.getObject maps the native result to
 * a Java object, which is then cast to the requested type. The wrapper's life ends in finalize,
 * which hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDConstraint;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDDbUnit;
import asam.d.MCDException;
import asam.d.MCDInterval;
import asam.d.MCDTextTableElements;

public class DtsDbDataIdItemImpl implements ObjMapped,
	DtsDbDataIdItem,
	DtsDbConfigurationItem,
	DtsDbObject,
	DtsNamedObject,
	DtsObject
{
	/**
	 * Set once by the constructor and used as the first argument of each JNIDtsApi call below;
	 * finalize also passes it to ObjMapper.killByHandle.
	 */
	protected long DtsHandle;

	public boolean isComplex() throws MCDException
	{
		return JNIDtsApi.DtsDbConfigurationItem_isComplex( DtsHandle, this);
	}
	
	public String getUniqueObjectIdentifier() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this);
	}
	
	/**
	 * The AsDts and MCD variants call the same native function and differ only in the cast applied
	 * to the result of ObjMapper.getObject, so a mapped object of another type fails here with
	 * ClassCastException.
	 */
	public DtsTextTableElements getTextTableElementsAsDts() throws MCDException
	{
		return (DtsTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getTextTableElements( DtsHandle, this));
	}
	public MCDTextTableElements getTextTableElements() throws MCDException
	{
		return (MCDTextTableElements)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getTextTableElements( DtsHandle, this));
	}
	
	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this);
	}
	
	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this);
	}
	
	/**
	 * Semantic comes from the configuration-item native, not from the DtsDbObject natives used for
	 * the unique identifier and database file.
	 */
	public String getSemantic() throws MCDException
	{
		return JNIDtsApi.DtsDbConfigurationItem_getSemantic( DtsHandle, this);
	}
	
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
	}
	
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
	}
	
	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this);
	}
	
	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this);
	}
	
	public DtsInterval getIntervalAsDts() throws MCDException
	{
		return (DtsInterval)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInterval( DtsHandle, this));
	}
	public MCDInterval getInterval() throws MCDException
	{
		return (MCDInterval)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInterval( DtsHandle, this));
	}
	
	public DtsConstraint getInternalConstraintAsDts() throws MCDException
	{
		return (DtsConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint( DtsHandle, this));
	}
	public MCDConstraint getInternalConstraint() throws MCDException
	{
		return (MCDConstraint)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getInternalConstraint( DtsHandle, this));
	}
	
	/**
	 * Returns the stored field without a native call, so this is the one accessor that declares no
	 * MCDException.
	 */
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	
	public String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this);
	}
	
	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this);
	}
	
	public DtsDbUnit getDbUnitAsDts() throws MCDException
	{
		return (DtsDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbUnit( DtsHandle, this));
	}
	public MCDDbUnit getDbUnit() throws MCDException
	{
		return (MCDDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbUnit( DtsHandle, this));
	}
	
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException
	{
		return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbSDGs( DtsHandle, this));
	}
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException
	{
		return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationItem_getDbSDGs( DtsHandle, this));
	}
	
	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this);
	}
	
	public int getDataType() throws MCDException
	{
		return JNIDtsApi.DtsDbConfigurationItem_getDataType( DtsHandle, this);
	}
	
	/**
	 * Byte position, bit position and bit length are each fetched by a separate native call;
	 * getBytePos and getBitLength return long, while getBitPos returns int.
	 */
	public long getBytePos() throws MCDException
	{
		return JNIDtsApi.DtsDbConfigurationItem_getBytePos( DtsHandle, this);
	}
	
	public int getBitPos() throws MCDException
	{
		return JNIDtsApi.DtsDbConfigurationItem_getBitPos( DtsHandle, this);
	}
	
	public long getBitLength() throws MCDException
	{
		return JNIDtsApi.DtsDbConfigurationItem_getBitLength( DtsHandle, this);
	}

	/**
	 * Package-private, so these wrappers are created only from code inside com.ixtara.dts; the
	 * handle is stored unchecked.
	 */
	DtsDbDataIdItemImpl(long dtsHandle)
	{
		this.DtsHandle = dtsHandle;
	}

	/**
	 * The garbage collector calls this, so ObjMapper.killByHandle runs at an unpredictable time
	 * after the last reference to this wrapper is dropped.
	 */
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}

}
