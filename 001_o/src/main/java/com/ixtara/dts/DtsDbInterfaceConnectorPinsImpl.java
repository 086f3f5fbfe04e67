/*
 * Wraps one native collection of connector pins by its long handle. Count, names, object type and
 * ID come straight from JNIDtsApi. Item lookups get a handle from JNIDtsApi, resolve it to a Java
 * object with ObjMapper.getObject and cast it. Each lookup exists in an MCD-typed and a Dts-typed
 * form that make the same native call and differ only in the cast.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceConnectorPin;
import asam.d.MCDException;

public class DtsDbInterfaceConnectorPinsImpl implements ObjMapped, 
	DtsDbInterfaceConnectorPins 
	,DtsNamedCollection
	,DtsCollection
	,DtsObject
{

	protected long DtsHandle;

    public int getObjectType() throws MCDException {
    	return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
	@Override
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		// If the object ObjMapper returns for this handle is not a DtsObject, the cast throws
		// ClassCastException.
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}	

	@Override
	public  long getObjectID() throws MCDException  {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	@Override
	public  String[] getNames() throws MCDException  {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

		@Override
	public  DtsDbInterfaceConnectorPin getItemByNameAsDts(String name) throws MCDException  {
		// Same native call as getItemByName below, so for one name both forms return whatever
		// ObjMapper.getObject yields for the same handle.
		return (DtsDbInterfaceConnectorPin) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceConnectorPins_getItemByName(DtsHandle, this, name));
	}

	@Override
	public  MCDDbInterfaceConnectorPin getItemByName(String name) throws MCDException  {
		return (MCDDbInterfaceConnectorPin) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceConnectorPins_getItemByName(DtsHandle, this, name));
	}

	@Override
	public  DtsDbInterfaceConnectorPin getItemByIndexAsDts(long index) throws MCDException  {
		// The index is passed through with no Java-side check against getCount.
		return (DtsDbInterfaceConnectorPin) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceConnectorPins_getItemByIndex(DtsHandle, this, index));
	}

	@Override
	public  MCDDbInterfaceConnectorPin getItemByIndex(long index) throws MCDException  {
		return (MCDDbInterfaceConnectorPin) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceConnectorPins_getItemByIndex(DtsHandle, this, index));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public  long getCount() throws MCDException  {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}



	@Override
    protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so only code in com.ixtara.dts can wrap a handle.
     */
    DtsDbInterfaceConnectorPinsImpl(long handle) {
		this.DtsHandle = handle;
	}
}
