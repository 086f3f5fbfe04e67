/*
 * Wraps one native collection of item values by its long handle. Count, object type and ID come
 * straight from JNIDtsApi. Lookups by index, key or physical constant value get a handle back,
 * resolve it with ObjMapper.getObject and cast it, and the MCD-typed and Dts-typed forms share
 * each native call.
 */
package com.ixtara.dts;

import asam.d.MCDDbItemValue;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsDbItemValuesImpl implements ObjMapped, 
	DtsDbItemValues 
	,DtsCollection
	,DtsObject
{

	protected long DtsHandle;

    public int getObjectType() throws MCDException {
    	return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
	@Override
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}	

	@Override
	public  long getObjectID() throws MCDException  {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

		@Override
	public  DtsDbItemValue getItemByPhysicalConstantValueAsDts(DtsValue value) throws MCDException  {
		// The search value crosses to native code twice, once as the handle ObjMapper.getHandle
		// gives for it and once as the Java object itself; the matching item's handle is then
		// mapped back to a Java object.
		return (DtsDbItemValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValues_getItemByPhysicalConstantValue(DtsHandle, this, ObjMapper.getHandle(value), value));
	}

	@Override
	public  MCDDbItemValue getItemByPhysicalConstantValue(MCDValue value) throws MCDException  {
		// Takes any MCDValue but resolves it through the same ObjMapper.getHandle lookup as the
		// Dts form above.
		return (MCDDbItemValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValues_getItemByPhysicalConstantValue(DtsHandle, this, ObjMapper.getHandle(value), value));
	}

		@Override
	public  DtsDbItemValue getItemByKeyAsDts(String key) throws MCDException  {
		// The key string is passed as given; the returned handle is mapped and cast to
		// DtsDbItemValue.
		return (DtsDbItemValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValues_getItemByKey(DtsHandle, this, key));
	}

	@Override
	public  MCDDbItemValue getItemByKey(String key) throws MCDException  {
		return (MCDDbItemValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValues_getItemByKey(DtsHandle, this, key));
	}

		@Override
	public  DtsDbItemValue getItemByIndexAsDts(long index) throws MCDException  {
		return (DtsDbItemValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValues_getItemByIndex(DtsHandle, this, index));
	}

	@Override
	public  MCDDbItemValue getItemByIndex(long index) throws MCDException  {
		return (MCDDbItemValue) ObjMapper.getObject(JNIDtsApi.DtsDbItemValues_getItemByIndex(DtsHandle, this, index));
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
    DtsDbItemValuesImpl(long handle) {
		this.DtsHandle = handle;
	}
}
