package com.ixtara.dts;

import asam.d.MCDException;

/**
  *  Data object properties backed by a native DTS object. 
  */
public class DtsDbDataObjectPropImpl implements ObjMapped,
	DtsDbDataObjectProp,
	DtsDbObject,
	DtsNamedObject,
	DtsObject
{
	/**
	 * Native handle of the property set, passed with this object on every JNIDtsApi call.
	 */
	protected long DtsHandle;

	/**
	 * True if the physical type is valid. 
	 */
	public boolean isPhysicalTypeValid() throws MCDException
	{
		// Each validity query is a separate native call from the getter it relates to.
		return JNIDtsApi.DtsDbDataObjectProp_isPhysicalTypeValid( DtsHandle, this);
	}
	
	/**
	 * True if highlow byte order is used. 
	 */
	public boolean isHighlowByteOrder() throws MCDException
	{
		return JNIDtsApi.DtsDbDataObjectProp_isHighlowByteOrder( DtsHandle, this);
	}
	
	public boolean isDiagCodedTypeValid() throws MCDException
	{
		return JNIDtsApi.DtsDbDataObjectProp_isDiagCodedTypeValid( DtsHandle, this);
	}
	
	public boolean isDiagCodedLengthTypeValid() throws MCDException
	{
		return JNIDtsApi.DtsDbDataObjectProp_isDiagCodedLengthTypeValid( DtsHandle, this);
	}
	
	public boolean isCompuMethodValid() throws MCDException
	{
		return JNIDtsApi.DtsDbDataObjectProp_isCompuMethodValid( DtsHandle, this);
	}
	
	/**
	 * Get the unique object identifier 
	 */
	public String getUniqueObjectIdentifier() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this);
	}
	
	/**
	 * Get the reference of the short name. 
	 */
	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this);
	}
	
	/**
	 * Method in order to support access to short name information. 
	 */
	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this);
	}
	
	/**
	 * Get the physical type. 
	 */
	public int getPhysicalType() throws MCDException
	{
		return JNIDtsApi.DtsDbDataObjectProp_getPhysicalType( DtsHandle, this);
	}
	
	/**
	 * Get MCD object type 
	 */
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
	}
	
	/**
	 * Method in order to support access to object identifier in a MCD-database. 
	 */
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
	}
	
	/**
	 * get the reference of the long name. 
	 */
	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this);
	}
	
	/**
	 * Get the long name. 
	 */
	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this);
	}
	
	/**
	 * Get the handle to the native DTS object. 
	 */
	public long getDtsHandle()
	{
		// A plain field read with no native call, so it cannot throw MCDException.
		return DtsHandle;
	}
	
	/**
	 * Get the diag coded length type. 
	 */
	public int getDiagCodedLengthType() throws MCDException
	{
		return JNIDtsApi.DtsDbDataObjectProp_getDiagCodedLengthType( DtsHandle, this);
	}
	
	/**
	 * get the reference of the object description. 
	 */
	public String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this);
	}
	
	/**
	 * Method in order to support access to description of the database object. 
	 */
	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this);
	}
	
	/**
	 * Full path of the database file. 
	 */
	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this);
	}
	
	/**
	 * Get the compu method. 
	 */
	public DtsDbCompuMethod getCompuMethod() throws MCDException
	{
		// Only a DTS-typed result is offered. The native result is resolved through
		// ObjMapper.getObject, and the cast throws ClassCastException if the mapped object is not
		// a DtsDbCompuMethod.
		return (DtsDbCompuMethod)ObjMapper.getObject(JNIDtsApi.DtsDbDataObjectProp_getCompuMethod( DtsHandle, this));
	}
	
	public int getCodedType() throws MCDException
	{
		return JNIDtsApi.DtsDbDataObjectProp_getCodedType( DtsHandle, this);
	}

	/**
	 * Package-private constructor that stores the handle without checking it.
	 */
	DtsDbDataObjectPropImpl(long dtsHandle)
	{
		this.DtsHandle = dtsHandle;
	}

	/**
	 * Passes the handle to ObjMapper.killByHandle when the garbage collector finalizes this
	 * wrapper, which may happen late or not at all.
	 */
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}

}
