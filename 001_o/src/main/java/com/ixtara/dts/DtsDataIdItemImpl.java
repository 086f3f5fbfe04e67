package com.ixtara.dts;

import asam.d.MCDDbConfigurationItem;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDValue;

/*
*	Description
*	DtsDataIdItemImpl
*
*	Java DTS implementation for the DtsDataIdItem class
*/
public class DtsDataIdItemImpl implements ObjMapped, DtsDataIdItem, DtsConfigurationItem, DtsNamedObject, DtsObject {
	
	// the DTS handle
	protected long DtsHandle = 0;
	
	/*
	*	public boolean hasError()
	*	Method of the DataIdItem class
	*/ 	
	public boolean hasError() throws MCDException
	{
		// Every accessor passes the stored handle and this wrapper to JNIDtsApi. Nothing is cached
		// on the Java side, so each call reads the current native state.
		return JNIDtsApi.DtsConfigurationItem_hasError(DtsHandle, this);
	}
	
	/*
	 * public long getStringID();
	 */
	@Override
	public long getStringID() throws MCDException {
		// Name-related values use the DtsNamedObject functions, while value, error and database
		// object use the DtsConfigurationItem ones.
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	
	/*
	*	public String getShortName()
	*	Method of the DataIdItem class
	*/ 	
	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	
	/*
	*	public int getObjectType()
	*	Method of the DataIdItem class
	*/ 	
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	/*
	*	public long getObjectID()
	*	Method of the DataIdItem class
	*/ 	
	@Override
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	/*
	*	public String getLongName()
	*	Method of the DataIdItem class
	*/ 	
	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	
	/*
	 * public DtsValue getItemValueAsDts();
	 */
	@Override
	public DtsValue getItemValueAsDts() throws MCDException {
		// The Dts and MCD variants call the same native function and differ only in the cast
		// applied to the mapped object.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getItemValue(DtsHandle, this));
	}
	
	/*
	 * public MCDValue getItemValue();
	 */
	public MCDValue getItemValue() throws MCDException {
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getItemValue(DtsHandle, this));
	}
	
	/*
	 * public DtsError getErrorAsDts();
	 */
	@Override
	public DtsError getErrorAsDts() throws MCDException {
		return (DtsError)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getError(DtsHandle, this));
	}
	
	/*
	 * public MCDError getError();
	 */
	public MCDError getError() throws MCDException {
		return (MCDError)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getError(DtsHandle, this));
	}
	
	/*
	*	public long getDtsHandle()
	*	Method of the DataIdItem class
	*/ 	
	@Override
	public long getDtsHandle()
	{
		// Returns the stored handle without a native call, so it cannot throw MCDException.
		return DtsHandle;
	}
	
	/*
	 * public String getDescription()
	 */ 
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	
	/*
	 * public DtsDbConfigurationItem getDbObjectAsDts()
	 */ 
	@Override
	public DtsDbConfigurationItem getDbObjectAsDts() throws MCDException {
		return (DtsDbConfigurationItem)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getDbObject(DtsHandle, this));
	}
	
	/*
	 * public MCDDbConfigurationItem getDbObject()
	 */ 
	public MCDDbConfigurationItem getDbObject() throws MCDException {
		return (MCDDbConfigurationItem)ObjMapper.getObject(JNIDtsApi.DtsConfigurationItem_getDbObject(DtsHandle, this));
	}
	
	/*
	*	protected void finalize()
	*	Method of the DataIdItem class
	*	
	*	Overridden method finalize()
	*/ 	
	@Override
	protected void finalize() throws Throwable
	{
		// kill this object in the active object list
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/*
	 * Constructor to create an instance of this class for an already existing native DTS instance.
	 */
	DtsDataIdItemImpl(long DtsHandle)
	{
		// Wraps an existing native instance; the handle is stored as given, with no check for 0.
		this.DtsHandle = DtsHandle;
	}
}
