/*
 * Collection wrapper for fragments over a native handle, built only by code in this package. Count
 * and names return native values directly, while item lookups pass the native result through
 * ObjMapper.getObject and cast it. The handle reaches ObjMapper.killByHandle when the wrapper is
 * finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbVariantCodingFragmentsImpl implements 
		ObjMapped,
		DtsDbVariantCodingFragments,
		DtsNamedCollection,
		DtsCollection,
		DtsObject
{
	protected long DtsHandle;
	
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(this.DtsHandle);
	}

	DtsDbVariantCodingFragmentsImpl(long handle) {
		this.DtsHandle = handle;
	}

	public long getDtsHandle() {
		return this.DtsHandle;
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( this.DtsHandle, this ); 
	}

	@Override
	public DtsObject getObjectItemByIndex(long aIndex) throws MCDException {
		return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( this.DtsHandle, this, aIndex ));
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( this.DtsHandle, this ); 
	}

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames( this.DtsHandle, this );
	}

	@Override
	public DtsDbVariantCodingFragment getItemByName(String aName)
			throws MCDException {
		// The name goes to the native lookup unchanged; a mapped object of another type makes this
		// cast throw ClassCastException, while a null result is returned as null.
		return (DtsDbVariantCodingFragment) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingFragments_getItemByName( this.DtsHandle, this, aName ));
	}

	@Override
	public DtsDbVariantCodingFragment getItemByIndex(long aIndex)
			throws MCDException {
		return (DtsDbVariantCodingFragment) ObjMapper.getObject( JNIDtsApi.DtsDbVariantCodingFragments_getItemByIndex( this.DtsHandle, this, aIndex ));
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount( this.DtsHandle, this ); 
	}
}
